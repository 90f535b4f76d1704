// Stand-in for Play services' TelemetryData (written service.TelemetryRequest).
package service;

public class TelemetryRequest {
}
