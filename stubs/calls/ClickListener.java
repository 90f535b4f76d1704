// Stand-in for the RemoteCall that the telemetry client's send hands to its TaskApiCall (written listeners.ClickListener, the name of the favourites' selection receiver too; the int is R8's class-merge selector): it holds the TelemetryData to log; with no Play services on the device no call runs it.
package calls;

import service.TelemetryRequest;

public final class ClickListener {
    public final TelemetryRequest request;
    public final int kind;

    public ClickListener(TelemetryRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
