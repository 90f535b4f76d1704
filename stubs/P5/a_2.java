// Stand-in for the BlurView library's BlurAlgorithm (R8 name P5.a_2).
package P5;

public interface a_2 {
}
