// Stand-in for R8-merged listener E3.f_2: the served Tasks OnSuccessListener (q is onSuccess) and the billing library's ProductDetailsResponseListener (a).
package E3;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

public interface f_2 extends OnSuccessListener<Object> {

    void q(Object result);

    @Override
    default void onSuccess(Object result) {
        q(result);
    }

    /**
     * Has an empty body here, so an implementer that does not override it silently drops
     * product-details responses; in the billing library this callback is abstract.
     */
    default void a(D1.g_2 billingResult, ArrayList productDetailsList) {
    }
}
