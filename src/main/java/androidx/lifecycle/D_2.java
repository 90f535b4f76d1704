/*
 * Mutable LiveData. g forwards to postValue, which may be called from any thread. setValue and
 * postValue become public overrides that just call LiveData's own.
 */
package androidx.lifecycle;

/** androidx.lifecycle.MutableLiveData under its short name: g(value) is postValue(value). */
public class D_2 extends C_2 {
    public D_2() {
        super();
    }

    public D_2(Object value) {
        super(value);
    }

    public final void g(Object value) {
        postValue(value);
    }

    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }
}
