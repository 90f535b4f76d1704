// Stand-in for the BlurView library's BlurAlgorithm (written blur.BlurAlgorithm; the same as P5.a_2).
package blur;

public interface BlurAlgorithm extends P5.a_2 {
}
