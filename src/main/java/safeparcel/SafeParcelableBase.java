// Play services' AbstractSafeParcelable (served) under the written name safeparcel.SafeParcelableBase.
package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
