// Stand-in for R8-merged class billing.ResponseData: the billing library's BillingResult (code is its response code) and the web-view library's WebMessageCompat (code 0 = string data, 1 = array buffer).
package billing;

public class ResponseData {
    public final int code;
    public final String data;
    public final byte[] arrayBuffer;

    public ResponseData(int responseCode, String debugMessage) {
        this.code = responseCode;
        this.data = debugMessage;
        this.arrayBuffer = null;
    }

    public ResponseData(String data) {
        this.code = 0;
        this.data = data;
        this.arrayBuffer = null;
    }

    public ResponseData(byte[] arrayBuffer) {
        this.code = 1;
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
