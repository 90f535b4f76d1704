// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (written api.FailedListener).
package api;

public interface FailedListener {
}
