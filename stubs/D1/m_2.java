// Stand-in for the billing library's PurchasesResponseListener (R8 name D1.m_2).
package D1;

import java.util.List;

public interface m_2 {
    void a(g_2 billingResult, List purchases);
}
