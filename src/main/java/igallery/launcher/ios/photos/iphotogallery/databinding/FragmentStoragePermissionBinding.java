/*
 * Immutable holder whose single-letter fields are filled from descriptively named constructor
 * parameters. The two orders differ: the second parameter, grantButton, lands in c and the third,
 * introLayout, in b. The first goes to a, and the last four go to d through g in order.
 */
package igallery.launcher.ios.photos.iphotogallery.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of fragment_storage_permission, under the field names StoragePermissionFragment
 * reads: a the root, b the intro, c the grant prompt, d the status icon, e the second icon, f the
 * extra row, g the permission block.
 */
public final class FragmentStoragePermissionBinding {
    public final LinearLayout a;
    public final LinearLayout b;
    public final TextView c;
    public final ImageView d;
    public final ImageView e;
    public final LinearLayout f;
    public final LinearLayout g;

    public FragmentStoragePermissionBinding(LinearLayout root, TextView grantButton, LinearLayout introLayout,
            ImageView permissionIcon, ImageView secondIcon, LinearLayout extraLayout, LinearLayout permissionLayout) {
        this.a = root;
        this.b = introLayout;
        this.c = grantButton;
        this.d = permissionIcon;
        this.e = secondIcon;
        this.f = extraLayout;
        this.g = permissionLayout;
    }
}
