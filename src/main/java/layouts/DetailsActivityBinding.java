/*
 * Plain holder of the details screen's views. The constructor stores the seven references as
 * given, with no lookup or null check, so each field is exactly what the caller found.
 */
package layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of details_activity (DetailsActivity looks its views up itself).
 */
public final class DetailsActivityBinding {
    public final LinearLayout rootView;
    public final ImageView previewImage;
    public final TextView pathText;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView sizeText;

    /**
     * The order is root, preview, then the path, time, name, date and size texts; swapping two of
     * the texts compiles but fills the wrong fields.
     */
    public DetailsActivityBinding(LinearLayout rootView, ImageView previewImage, TextView pathText, TextView timeText,
            TextView nameText, TextView dateText, TextView sizeText) {
        this.rootView = rootView;
        this.previewImage = previewImage;
        this.pathText = pathText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.sizeText = sizeText;
    }
}
