/*
 * Holds a date cell's thumbnail and label, left null here and assigned by
 * DateAdapter.onCreateViewHolder.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DateHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView dateText;

    public DateHolder(View view) {
        super(view);
    }
}
