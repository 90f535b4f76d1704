/*
 * Holder for a kind-1 DuplicateAdapter group row. It keeps the outer adapter, whose context
 * binding reuses, and the inner RecyclerView that gets a fresh adapter for each group.
 */
package app.gallery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import igallery.launcher.ios.photos.iphotogallery.R;

public final class GroupHolder extends RecyclerView.ViewHolder {
    public final DuplicateAdapter adapter;
    public final RecyclerView recyclerView;

    public GroupHolder(DuplicateAdapter adapter, View view) {
        super(view);
        this.adapter= adapter;
        View findViewById = view.findViewById(R.id.recyclerView);
        this.recyclerView = (RecyclerView) findViewById;
    }
}
