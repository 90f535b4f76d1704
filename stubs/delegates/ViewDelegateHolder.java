// Stand-in for Google Maps' BitmapDescriptorFactory delegate holder (written delegates.ViewDelegateHolder).
package delegates;

import parcels.ViewDelegate;

public final class ViewDelegateHolder {
    public static ViewDelegate delegate;

    private ViewDelegateHolder() {
    }
}
