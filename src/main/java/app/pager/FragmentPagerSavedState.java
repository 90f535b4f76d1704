/*
 * Carries a pager's current position and its adapter's own saved state through view state saving
 * and restoring. The parcel constructor reads position and then adapterState, the same order
 * writeToParcel writes them after the superclass state.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentPagerSavedState extends androidx.customview.view.AbsSavedState {
  public static final Parcelable.Creator<FragmentPagerSavedState> CREATOR =
      new F.d_2(6);
  public int position;
  public ClassLoader loader;
  public Parcelable adapterState;

  public FragmentPagerSavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    // A null loader falls back to this class's loader so the nested adapter state can still be
    // read, and the loader actually used is kept in the field.
    if (loader == null) {
      loader = FragmentPagerSavedState.class.getClassLoader();
    }

    this.position = parcel.readInt();
    this.adapterState = parcel.readParcelable(loader);
    this.loader = loader;
  }

  @Override
  public final String toString() {
    return "FragmentPager.SavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " position="
        + this.position
        + "}";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeInt(this.position);
    parcel.writeParcelable(this.adapterState, flags);
  }

  public FragmentPagerSavedState(Parcelable parcelable) {
    super(parcelable);
  }
}
