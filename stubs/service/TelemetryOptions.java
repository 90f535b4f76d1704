// Stand-in for Play services' TelemetryLoggingOptions (written service.TelemetryOptions): api names the calling API.
package service;

public class TelemetryOptions {
    public String api;
}
