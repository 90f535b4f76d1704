// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (written api.ConnectedListener).
package api;

public interface ConnectedListener {
}
