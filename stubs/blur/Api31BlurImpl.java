// Stand-in for the BlurView library's RenderEffectBlur (written blur.Api31BlurImpl; the same as P5.f_2).
package blur;

public class Api31BlurImpl extends P5.f_2 implements BlurAlgorithm {
}
