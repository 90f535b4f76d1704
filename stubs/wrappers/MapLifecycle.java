// Stand-in for Play services' LifecycleDelegate (written wrappers.MapLifecycle), the same interface as l3.b_2.
package wrappers;

public interface MapLifecycle extends l3.b_2 {
}
