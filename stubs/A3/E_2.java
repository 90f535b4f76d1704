// Stand-in for the billing library's PendingPurchasesParams (R8 name A3.E_2; the int is R8's class-merge selector).
package A3;

public class E_2 {
    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }
}
