// Stand-in for Play services' Api.ClientKey (written callbacks.PlayerCallback; the int is R8's class-merge selector): the key that names the telemetry API's client.
package callbacks;

public final class PlayerCallback {
    public final int kind;

    public PlayerCallback(int kind) {
        this.kind = kind;
    }
}
