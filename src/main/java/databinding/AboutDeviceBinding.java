/*
 * Holds the device tab's views in final fields the constructor sets once, with no lookup or null
 * checks. The header parameter is stored in headerMediafrom, and firstRow and secondRow share a
 * type, so swapping them compiles and binds the wrong rows.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_about_device, the device tab.
 */
public final class AboutDeviceBinding {
    public final ConstraintLayout root;
    public final TextView deviceModel;
    public final View divider;
    public final RelativeLayout headerMediafrom;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;

    public AboutDeviceBinding(ConstraintLayout root, TextView deviceModel, View divider, RelativeLayout header,
            LinearLayout firstRow, LinearLayout secondRow) {
        this.root = root;
        this.deviceModel = deviceModel;
        this.divider = divider;
        this.headerMediafrom = header;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }
}
