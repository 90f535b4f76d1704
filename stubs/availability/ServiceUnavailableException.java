// Stand-in for Play services' GooglePlayServicesNotAvailableException (written availability.ServiceUnavailableException; the served class is final): errorCode says why.
package availability;

public class ServiceUnavailableException extends Exception {
    public final int errorCode;

    public ServiceUnavailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
