/*
 * Creates FragmentPagerSavedState from a Parcel, forwarding whatever class loader the platform
 * supplies so the state can read its contents with it.
 */
package F;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.FragmentPagerSavedState;

/**
 * The Parcelable.ClassLoaderCreator that FragmentPagerSavedState names by kind 6: the state reads itself with the
 * given class loader, or with none.
 */
public final class d_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new FragmentPagerSavedState(parcel, loader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loader-less path passes null, leaving the choice of loader to
        // FragmentPagerSavedState's constructor.
        return new FragmentPagerSavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized for the caller to fill; every slot starts as null.
        return new FragmentPagerSavedState[size];
    }
}
