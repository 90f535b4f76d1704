/*
 * Adapts a list of DMYModel entries into date cells. Each cell shows a center-cropped image that
 * Glide loads from the entry's path, along with the entry's date text. setDates replaces the
 * backing list and redraws everything, and getItemCount and onBindViewHolder read only that list.
 * setFilteredDates fills a second list the same way. onCreateViewHolder inflates the cell and
 * caches its views in a DateHolder, which binding then fills and wires to a click listener that
 * carries the position.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.actionbar.HostActivity;
import igallery.launcher.ios.photos.iphotogallery.gallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.DMYModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DateAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList dates;
    public final ArrayList filteredDates;
    public final String title;

    /**
     * Both lists start empty, so the adapter reports zero items until setDates is called.
     */
    public DateAdapter(HostActivity hostActivity, String str) {
        this.activity = hostActivity;
        this.title = str;
        this.dates = new ArrayList();
        this.filteredDates = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        // The cast holds because onCreateViewHolder only makes DateHolder instances.
        DateHolder dateHolder = (DateHolder) viewHolder;
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder)
                Glide.with(this.activity).load(((DMYModel) this.dates.get(i2)).getPath())
                        .centerCrop());
        ImageView imageView = dateHolder.thumbnail;
        requestBuilder.into(imageView);
        dateHolder.dateText.setText(((DMYModel) this.dates.get(i2)).getDate());
        // The listener gets this adapter, the position known at bind time and the value 5.
        imageView.setOnClickListener(new GalleryClickListener(this, i2, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent supplies layout params while RecyclerView itself
        // attaches the view.
        View inflate =
                LayoutInflater.from(this.activity)
                        .inflate(R.layout.dateitem,
                        viewGroup,
                        false);
        Intrinsics.checkNotNull(inflate);
        DateHolder dateHolder = new DateHolder(inflate);
        View findViewById = inflate.findViewById(R.id.date_thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        dateHolder.thumbnail = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.date_tvdate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        dateHolder.dateText = (TextView) findViewById2;
        return dateHolder;
    }

    public final void setFilteredDates(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        // Clearing before copying means that passing filteredDates itself would leave it empty.
        this.filteredDates.clear();
        this.filteredDates.addAll(arrayList);
        notifyDataSetChanged();
    }

    public final void setDates(ArrayList arrayList) {
        this.dates.clear();
        this.dates.addAll(arrayList);
        notifyDataSetChanged();
    }
}
