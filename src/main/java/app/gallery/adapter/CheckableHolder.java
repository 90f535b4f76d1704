/*
 * Holds one checkable cell's four views; the constructor only passes the row view on, so each
 * field stays null until assigned.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckableHolder extends RecyclerView.ViewHolder {
    public TextView durationText;
    public TextView titleText;
    public ImageView thumbnail;
    public CheckBox checkBox;

    public CheckableHolder(View view) {
        super(view);
    }
}
