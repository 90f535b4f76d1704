// Stand-in for the billing library's QueryProductDetailsParams.Builder (R8 name y1.c_2; the int is R8's class-merge selector): x the product list.
package y1;

public class c_2 {
    public Object x;

    public c_2(int kind, boolean unused) {
    }
}
