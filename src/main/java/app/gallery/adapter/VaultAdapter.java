/*
 * Shows VaultItem media as a three-column grid of square thumbnails, each with a duration label
 * and a selection overlay. The selection state lives in static fields, so every VaultAdapter
 * instance sees the same mode and positions, and onBindViewHolder reads them again on each bind.
 * Clicks and long clicks go to GalleryClickListener and GalleryLongClickListener with the adapter
 * and the position. updateItems swaps in a new list through DiffUtil.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.VaultItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class VaultAdapter extends RecyclerView.Adapter {
    /**
     * Stores the adapter positions of the selected cells as Integer values. Because they are keyed
     * by position, after the list changes they point to whatever item now sits at each index.
     */
    public static HashSet selectedPositions = new HashSet();
    /**
     * When this is false, every selection overlay is GONE whatever selectedPositions holds.
     */
    public static boolean selectionMode = false;
    public static ArrayList selectedItems = new ArrayList();
    public GalleryActivity callback;
    public Activity activity;
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Each ID equals the position, so an item's ID changes whenever the item moves.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // There is only one view type, and onCreateViewHolder ignores its viewType argument.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VaultViewHolder vaultViewHolder = (VaultViewHolder) holder;
        if (selectionMode) {
            vaultViewHolder.selectionIcon.setVisibility(0);
            if (selectedPositions.contains(Integer.valueOf(i))) {
                // Selected cells get a drawable background on the overlay. Unselected cells clear
                // it with resource 0 but keep the overlay VISIBLE.
                vaultViewHolder.selectionIcon.setBackgroundResource(2131165603);
            } else {
                vaultViewHolder.selectionIcon.setBackgroundResource(0);
            }
        } else {
            vaultViewHolder.selectionIcon.setVisibility(8);
        }
        // Long clicks carry the constant 3 and plain clicks the constant 13, each together with
        // this position.
        vaultViewHolder.container.setOnLongClickListener(new GalleryLongClickListener(this, i, 3));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Three square cells per row
        int i2 = displayMetrics.widthPixels / 3;
        vaultViewHolder.thumbnail.getLayoutParams().height = i2;
        vaultViewHolder.thumbnail.getLayoutParams().width = i2;
        // The overlay gets the same side length as the thumbnail, so it covers the whole cell.
        vaultViewHolder.selectionIcon.getLayoutParams().height = i2;
        vaultViewHolder.selectionIcon.getLayoutParams().width = i2;
        // Uses the same HH:MM:SS arithmetic as MediaAdapter type 4. For example, 59,999 ms prints
        // "00:00:59" because each unit conversion truncates.
        vaultViewHolder.durationText.setText(String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(((VaultItem) this.items.get(i)).getDuration())), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(((VaultItem) this.items.get(i)).getDuration()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(((VaultItem) this.items.get(i)).getDuration()))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(((VaultItem) this.items.get(i)).getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(((VaultItem) this.items.get(i)).getDuration())))}));
        vaultViewHolder.thumbnail.requestLayout();
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(((VaultItem) this.items.get(i)).getPath()).thumbnail(0.2f).centerCrop()).into(vaultViewHolder.thumbnail);
        // Items whose type is "1" hide the duration but keep its space (INVISIBLE); all others
        // show it.
        vaultViewHolder.durationText.setVisibility(Intrinsics.areEqual(((VaultItem) this.items.get(i)).getType(), "1") ? 4 : 0);
        vaultViewHolder.container.setOnClickListener(new GalleryClickListener(this, i, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.activity).inflate(2131492982, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        VaultViewHolder vaultViewHolder = new VaultViewHolder(inflate);
        View findViewById = inflate.findViewById(2131296747);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        vaultViewHolder.thumbnail = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(2131297088);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        vaultViewHolder.selectionIcon = (ImageView) findViewById2;
        View findViewById3 = inflate.findViewById(2131296745);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        vaultViewHolder.durationText = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(2131296748);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        vaultViewHolder.container = (RelativeLayout) findViewById4;
        return vaultViewHolder;
    }

    /**
     * Computes the diff between the current list and the new one before touching items, because
     * MediaDiffCallback is given items itself and clearing it first would leave nothing to
     * compare. For the same reason, the argument must not be items itself.
     */
    public final void updateItems(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "newlist");
        ArrayList arrayList2 = this.items;
        MediaDiffCallback mediaDiffCallback = new MediaDiffCallback(arrayList2, arrayList, 3);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(mediaDiffCallback);
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        // Dispatching the diff sends fine-grained change events. The notifyDataSetChanged after it
        // then marks everything changed and rebinds all visible cells.
        diffResult.dispatchUpdatesTo(this);
        notifyDataSetChanged();
    }
}
