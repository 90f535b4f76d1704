// Stand-in for a DeferredLifecycleHelper step of Google Maps (R8 name l3.e_2): step 0 is onCreate, 1 is onResume.
package l3;

public final class e_2 {
    public final v3.e_2 helper;
    public final int step;

    public e_2(v3.e_2 helper, int step) {
        this.helper = helper;
        this.step = step;
    }

    public void run(b_2 delegate) {
        if (step == 0) {
            delegate.onCreate();
        } else {
            delegate.onResume();
        }
    }
}
