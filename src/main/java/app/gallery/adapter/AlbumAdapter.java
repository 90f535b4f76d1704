/*
 * Shows a list of MediaAlbumFile albums in a RecyclerView, either as rows or as grid cells, chosen
 * by the type fixed at construction. onCreateViewHolder inflates the matching layout and wires its
 * four views into an AlbumRowHolder or AlbumGridHolder. onBindViewHolder then fills in the title,
 * the count and a Glide-loaded thumbnail, and attaches a GalleryClickListener. The albums and host
 * fields must be assigned before the RecyclerView asks for counts or views, because nothing in
 * this class sets them.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.media.PlacesViewModel;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaAlbumFile;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends RecyclerView.Adapter {
    public PlacesViewModel activity;
    /**
     * Holds the MediaAlbumFile entries, and adapter position i reads index i of this list. If it
     * is still null, the first getItemCount call throws.
     */
    public ArrayList albums;
    /**
     * Serves as the Context for both LayoutInflater and Glide, so image loads are tied to this
     * activity's lifecycle.
     */
    public Activity host;
    // Selects row (0) or grid item layout
    public final int type;

    public AlbumAdapter(int i) {
        this.type = i;
    }

    @Override
    public final int getItemCount() {
        // Both layouts show one item per album, so the count is the list size whatever the type.
        switch (this.type) {
            case 0:
                return this.albums.size();
            default:
                return this.albums.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.type) {
            case 0:
                // The cast holds because onCreateViewHolder picks its holder class from the same
                // type value, so row and grid holders never mix within one adapter.
                AlbumRowHolder albumRowHolder = (AlbumRowHolder) holder;
                // The title, the count and the thumbnail all read the same album at index i. The
                // thumbnail request center-crops the thumb path and shows a 0.2-size copy while
                // the full image loads.
                albumRowHolder.titleText.setText(((MediaAlbumFile) this.albums.get(i)).getBucket());
                albumRowHolder.countText.setText(((MediaAlbumFile) this.albums.get(i)).getCount());
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.host).load(((MediaAlbumFile) this.albums.get(i)).getThumb()).centerCrop()).thumbnail(0.2f).into(albumRowHolder.thumbnail);
                // The listener gets the adapter and the position plus the constant 1, while the
                // grid branch passes 2, so the two layouts can be told apart.
                albumRowHolder.container.setOnClickListener(new GalleryClickListener(this, i, 1));
                return;
            default:
                AlbumGridHolder albumGridHolder = (AlbumGridHolder) holder;
                albumGridHolder.titleText.setText(((MediaAlbumFile) this.albums.get(i)).getBucket());
                albumGridHolder.countText.setText(((MediaAlbumFile) this.albums.get(i)).getCount());
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.host).load(((MediaAlbumFile) this.albums.get(i)).getThumb()).centerCrop()).thumbnail(0.2f).into(albumGridHolder.thumbnail);
                albumGridHolder.container.setOnClickListener(new GalleryClickListener(this, i, 2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument i is ignored and type alone picks the layout, so every item in one
        // adapter uses the same holder class.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Passing the parent with attachToRoot false gives the view layout params from the
                // RecyclerView but leaves attaching it to the RecyclerView.
                View inflate = LayoutInflater.from(this.host).inflate(2131492975, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                AlbumRowHolder albumRowHolder = new AlbumRowHolder(inflate);
                View findViewById = inflate.findViewById(2131296743);
                // Fails fast with a NullPointerException if the inflated layout has no view with
                // this ID.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                albumRowHolder.titleText = (TextView) findViewById;
                View findViewById2 = inflate.findViewById(2131296742);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                albumRowHolder.thumbnail = (ImageView) findViewById2;
                View findViewById3 = inflate.findViewById(2131296741);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                albumRowHolder.countText = (TextView) findViewById3;
                View findViewById4 = inflate.findViewById(2131296744);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                albumRowHolder.container = (RelativeLayout) findViewById4;
                return albumRowHolder;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The grid layout is searched with the same four view IDs as the row layout, so
                // both layouts must define all of them.
                View inflate2 = LayoutInflater.from(this.host).inflate(2131492976, viewGroup, false);
                Intrinsics.checkNotNull(inflate2);
                AlbumGridHolder albumGridHolder = new AlbumGridHolder(inflate2);
                View findViewById5 = inflate2.findViewById(2131296743);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                albumGridHolder.titleText = (TextView) findViewById5;
                View findViewById6 = inflate2.findViewById(2131296742);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                albumGridHolder.thumbnail = (ImageView) findViewById6;
                View findViewById7 = inflate2.findViewById(2131296741);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                albumGridHolder.countText = (TextView) findViewById7;
                View findViewById8 = inflate2.findViewById(2131296744);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                albumGridHolder.container = (RelativeLayout) findViewById8;
                return albumGridHolder;
        }
    }
}
