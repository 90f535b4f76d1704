// Stand-in for the billing library's BillingClient (R8 name D1.b_2): it connects, answers that nothing was bought and offers nothing for sale. There is no billing service behind it (d.y stays null), so a purchase flow stops at its first check. Only a test's own call (setPurchasesForTest, setProductsForTest) gives it a purchase or a product.
package D1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import billing.BillingStateListener;
import billing.ResponseData;

public class b_2 {
    /**
     * Static, so what a test sets is seen by every client in the process until the next set call.
     */
    private static final ArrayList testPurchases = new ArrayList();
    private static final ArrayList testProducts = new ArrayList();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "billing");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Library version. */
    public final String b = "7.1.1";
    /** Handler of the calling (main) thread. */
    public final Handler c = new Handler(Looper.getMainLooper());
    /** Connection to the billing service; y is the bound service, none here. */
    public final Connection d = new Connection();
    /** Context. */
    public final Context e;
    /** Feature flags, set once connected: i subscriptions, k extra params, l pending purchases, m offer tokens, n package names, o multi-item, p product details, u alternative billing. */
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean u;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    public b_2(A3.E_2 pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.purchasesUpdatedListener = listener;
    }

    /** For tests only: the purchases that queryPurchasesAsync answers with. */
    public static void setPurchasesForTest(List purchases) {
        testPurchases.clear();
        if (purchases != null) {
            testPurchases.addAll(purchases);
        }
    }

    /** For tests only: the product details (D1.l_2) that a product query answers with. */
    public static void setProductsForTest(List products) {
        testProducts.clear();
        if (products != null) {
            testProducts.addAll(products);
        }
    }

    /** The products a test set. */
    public static List productsSetByTest() {
        return new ArrayList(testProducts);
    }

    /** isReady. */
    public boolean a() {
        // Once any startConnection call has run this stays true for the life of the client, since
        // nothing here sets it back to false; the library's client turns not ready after a
        // disconnect or endConnection.
        return ready;
    }

    /** queryPurchasesAsync: OK with the purchases a test set, none otherwise. */
    public void b(QueryPurchasesParams params, final m_2 listener) {
        final g_2 result = ready ? w_2.a(w_2.OK, "") : w_2.j;
        final ArrayList purchases = ready ? new ArrayList(testPurchases) : new ArrayList();
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.a(result, purchases);
            }
        });
    }

    /** startConnection. */
    public void c(final c_2 listener) {
        connect();
        c.post(new Runnable() {
            @Override
            public void run() {
                // Every call reports OK through the main-thread handler, even a repeated one; the
                // library's client can report a failed setup or a disconnect, which never happens
                // here.
                listener.i(w_2.a(w_2.OK, ""));
            }
        });
    }

    /** startConnection, for a listener written against billing.BillingStateListener. */
    public void c(final BillingStateListener listener) {
        connect();
        c.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingResult(new ResponseData(w_2.OK, ""));
            }
        });
    }

    private void connect() {
        ready = true;
        i = true;
        k = true;
        l = true;
        m = true;
        n = true;
        o = true;
        p = true;
    }

    /** Handler that results are delivered on. */
    public Handler d() {
        return c;
    }

    /** Reports a failed purchase flow to the purchases listener. */
    public void e(final g_2 billingResult) {
        if (purchasesUpdatedListener == null) {
            return;
        }
        c.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(billingResult, null);
            }
        });
    }

    /** The result that matches the connection state. */
    public BillingResult f() {
        return ready ? w_2.a(w_2.OK, "") : w_2.j;
    }

    /** Runs work off the main thread; onTimeout runs on handler if it has not finished in time. */
    public Future g(Callable work, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        final Future future = executor.submit(work);
        if (onTimeout != null && handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
        }
        return future;
    }

    /** Logs a billing event; nothing is recorded. */
    public void h(Object event) {
    }

    /** The bundle a purchase request gets with no store behind the client. */
    public static Bundle billingUnavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", w_2.BILLING_UNAVAILABLE);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }

    public static final class Connection {
        public Object y;
    }
}
