// Stand-in for the billing library's event-log factory (R8 name D1.u_2): a(reason, operation, result) makes the logged event.
package D1;

public final class u_2 {
    public final int reason;
    public final int operation;
    public final g_2 result;

    private u_2(int reason, int operation, g_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static u_2 a(int reason, int operation, g_2 result) {
        return new u_2(reason, operation, result);
    }
}
