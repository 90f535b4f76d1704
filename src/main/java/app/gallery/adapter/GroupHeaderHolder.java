/*
 * Holder for a kind-1 DuplicateAdapter header row; it keeps the group_count TextView, which
 * binding fills with the group's item count.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igallery.launcher.ios.photos.iphotogallery.R;

public final class GroupHeaderHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public GroupHeaderHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.group_count);
        this.title = (TextView) findViewById;
    }
}
