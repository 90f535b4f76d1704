// Stand-in for the BlurView library's RenderEffectBlur for API 31 and up (R8 name P5.f_2).
package P5;

public class f_2 implements a_2 {
}
