/*
 * One RecyclerView adapter serves six item layouts, selected by the constant type field: drawable
 * resources (0), media file thumbnails (1), filter thumbnails (2), a fixed pair of cells (3),
 * square cells with a duration (4), and small selectable thumbnails (any other value).
 * onCreateViewHolder and onBindViewHolder branch on the same type, so each holder class only
 * reaches its own bind code. The two listener constructors build types 0 and 2, while the other
 * types go through the int constructor and need activity, items and, for type 3, callback assigned
 * afterwards. showSlideshow separately turns the first three files of a list into a
 * SlideshowFragment and shows it.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actionbar.HostActivity;
import app.dialog.DialogDismissListener;
import androidx.fragment.app.FragmentManager;
import app.player.PlayerCallback;
import app.slides.SlideImage;
import app.slideshow.SlideshowFragment;
import app.ui.TextHolder;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every MediaAdapter instance. The default layout shows the selection icon only on
     * the item at this position, so a change appears only after the items are rebound.
     */
    public static int selectedIndex;
    // Selects which item layout this adapter inflates and binds
    public final int type;
    /**
     * Serves as the Context for Glide and LayoutInflater. Types 1 and 3 and showSlideshow cast it
     * to HostActivity, so there it must be one.
     */
    public Activity activity;
    /**
     * The element type depends on type: Integer drawable resource IDs for types 0 and 2, and
     * MediaFile for all the others.
     */
    public ArrayList items;
    /**
     * Holds the click listener for types 0 and 2. Type 3 instead reads it as a second ArrayList of
     * MediaFile, whose first entry fills the second cell.
     */
    public Object callback;

    public MediaAdapter(int i) {
        this.type = i;
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                // Type 3 always has exactly two cells, whatever the size of items, and their
                // content comes from the first entry of each of the two lists.
                return 2;
            case 4:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.type) {
            case 0:
                SingleImageHolder singleImageHolder = (SingleImageHolder) holder;
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.activity);
                // The resource ID is loaded through asDrawable so that Glide decodes the local
                // drawable resource.
                Integer resId = (Integer) this.items.get(i);
                com.bumptech.glide.RequestBuilder builder = requestManager.asDrawable();
                builder.load(resId).into(singleImageHolder.imageView);
                // The last argument differs per branch (0, 7, 8, 10, 12), letting the shared
                // listener tell the layouts apart.
                singleImageHolder.itemView.setOnClickListener(new GalleryClickListener(this, i, 0));
                return;
            case 1:
                ImageHolder2 imageHolder2 = (ImageHolder2) holder;
                // This cast throws ClassCastException if activity is not a HostActivity.
                HostActivity hostActivity = (HostActivity) this.activity;
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(hostActivity).load(((MediaFile) this.items.get(i)).getPath()).thumbnail(0.2f).centerCrop()).into(imageHolder2.imageView);
                imageHolder2.imageView.setOnClickListener(new GalleryClickListener(this, i, 7));
                return;
            case 2:
                ImageHolder imageHolder = (ImageHolder) holder;
                com.bumptech.glide.RequestManager filterManager = com.bumptech.glide.Glide.with(this.activity);
                // Unlike type 0, filter thumbnails are center-cropped, and their click listener
                // carries the constant 8.
                Integer filterRes = (Integer) this.items.get(i);
                com.bumptech.glide.RequestBuilder filterBuilder = filterManager.asDrawable();
                ((com.bumptech.glide.RequestBuilder) filterBuilder.load(filterRes).centerCrop()).into(imageHolder.imageView);
                imageHolder.imageView.setOnClickListener(new GalleryClickListener(this, i, 8));
                return;
            case 3:
                ThumbImageHolder thumbImageHolder = (ThumbImageHolder) holder;
                // Both lists must be non-empty. Otherwise the cell is left unbound, with no image
                // load and no click listener set.
                if (!this.items.isEmpty() && !((ArrayList) this.callback).isEmpty()) {
                    HostActivity editedHost = (HostActivity) this.activity;
                    // Position 0 shows the first file of items and position 1 the first file of
                    // the callback list; getItemCount never produces any other position.
                    if (i == 0) {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(editedHost).load(((MediaFile) this.items.get(0)).getPath()).centerCrop()).into(thumbImageHolder.imageView);
                    } else if (i == 1) {
                        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(editedHost).load(((MediaFile) ((ArrayList) this.callback).get(0)).getPath()).centerCrop()).into(thumbImageHolder.imageView);
                    }
                    // This branch uses the listener constructor that takes the position first,
                    // unlike every other branch.
                    thumbImageHolder.imageView.setOnClickListener(new GalleryClickListener(i, this));
                    return;
                }
                return;
            case 4:
                ImageTitleLayoutHolder videoHolder = (ImageTitleLayoutHolder) holder;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // The screen width is read again on every bind, and cells are sized from it rather
                // than from the RecyclerView's own width.
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Three square cells per row
                int i2 = displayMetrics.widthPixels / 3;
                // Both sides are set to a third of the width. A 1080 px screen gives 360 px, and
                // 1081 px also gives 360 because integer division truncates.
                videoHolder.thumbnail.getLayoutParams().height = i2;
                videoHolder.thumbnail.getLayoutParams().width = i2;
                // Builds HH:MM:SS from the millisecond duration by taking whole hours out of the
                // minutes and whole minutes out of the seconds. For example, 3,725,000 ms gives 1
                // h, 62−60=2 min and 3725−3720=5 s, which prints "01:02:05". %02d only pads, so a
                // duration of 100 hours or more prints three hour digits.
                videoHolder.durationText.setText(String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(((MediaFile) this.items.get(i)).getDuration())), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(((MediaFile) this.items.get(i)).getDuration()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(((MediaFile) this.items.get(i)).getDuration()))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(((MediaFile) this.items.get(i)).getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(((MediaFile) this.items.get(i)).getDuration())))}));
                // The changed layout params take effect only after this layout request.
                videoHolder.thumbnail.requestLayout();
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(((MediaFile) this.items.get(i)).getPath()).thumbnail(0.2f).centerCrop()).into(videoHolder.thumbnail);
                // Items whose type is "1" hide the duration with INVISIBLE (4), which keeps its
                // space, and every other item shows it (VISIBLE, 0). The image load just above
                // uses the application context, so it is not tied to the activity's lifecycle.
                videoHolder.durationText.setVisibility(Intrinsics.areEqual(((MediaFile) this.items.get(i)).getType(), "1") ? 4 : 0);
                videoHolder.container.setOnClickListener(new GalleryClickListener(this, i, 10));
                return;
            default:
                TripleImageHolder tripleImageHolder = (TripleImageHolder) holder;
                // This is the same type "1" check as in type 4: INVISIBLE hides the play icon but
                // keeps its place in the layout.
                if (Intrinsics.areEqual(((MediaFile) this.items.get(i)).getType(), "1")) {
                    tripleImageHolder.playIcon.setVisibility(4);
                } else {
                    tripleImageHolder.playIcon.setVisibility(0);
                }
                // Only the item at the shared selectedIndex shows the icon; every other position
                // uses GONE (8), which removes the icon from the layout.
                if (selectedIndex == i) {
                    tripleImageHolder.selectionIcon.setVisibility(0);
                } else {
                    tripleImageHolder.selectionIcon.setVisibility(8);
                }
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity).load(((MediaFile) this.items.get(i)).getPath()).thumbnail(0.25f).centerCrop()).apply(new com.bumptech.glide.request.RequestOptions().override(30, 50)).into(tripleImageHolder.thumbnail);
                // The load above asks for a 30 by 50 pixel image through override, with a
                // quarter-size thumbnail shown first.
                tripleImageHolder.itemView.setOnClickListener(new GalleryClickListener(this, i, 12));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // As in binding, the viewType argument is ignored and type picks one of the six layouts.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(this.activity).inflate(2131492974, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                SingleImageHolder singleImageHolder = new SingleImageHolder(inflate);
                View findViewById = inflate.findViewById(2131296740);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                singleImageHolder.imageView = (ImageView) findViewById;
                return singleImageHolder;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from((HostActivity) this.activity).inflate(2131492977, viewGroup, false);
                Intrinsics.checkNotNull(inflate2);
                ImageHolder2 imageHolder2 = new ImageHolder2(inflate2);
                View findViewById2 = inflate2.findViewById(2131296632);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                imageHolder2.imageView = (ImageView) findViewById2;
                return imageHolder2;
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate3 = LayoutInflater.from(this.activity).inflate(2131492960, viewGroup, false);
                Intrinsics.checkNotNull(inflate3);
                ImageHolder imageHolder = new ImageHolder(inflate3);
                View findViewById3 = inflate3.findViewById(2131296746);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                imageHolder.imageView = (ImageView) findViewById3;
                return imageHolder;
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate4 = LayoutInflater.from((HostActivity) this.activity).inflate(2131492978, viewGroup, false);
                Intrinsics.checkNotNull(inflate4);
                ThumbImageHolder thumbImageHolder = new ThumbImageHolder(inflate4);
                View findViewById4 = inflate4.findViewById(2131296657);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                thumbImageHolder.imageView = (ImageView) findViewById4;
                return thumbImageHolder;
            case 4:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate5 = LayoutInflater.from(this.activity).inflate(2131492983, viewGroup, false);
                Intrinsics.checkNotNull(inflate5);
                ImageTitleLayoutHolder videoHolder = new ImageTitleLayoutHolder(inflate5);
                View findViewById5 = inflate5.findViewById(2131296747);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                videoHolder.thumbnail = (ImageView) findViewById5;
                View findViewById6 = inflate5.findViewById(2131296745);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                videoHolder.durationText = (TextView) findViewById6;
                View findViewById7 = inflate5.findViewById(2131296748);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                videoHolder.container = (RelativeLayout) findViewById7;
                return videoHolder;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate6 = LayoutInflater.from(this.activity).inflate(2131492986, viewGroup, false);
                Intrinsics.checkNotNull(inflate6);
                TripleImageHolder tripleImageHolder = new TripleImageHolder(inflate6);
                View findViewById8 = inflate6.findViewById(2131296752);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                tripleImageHolder.thumbnail = (ImageView) findViewById8;
                View findViewById9 = inflate6.findViewById(2131296754);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                tripleImageHolder.playIcon = (ImageView) findViewById9;
                View findViewById10 = inflate6.findViewById(2131296753);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
                tripleImageHolder.selectionIcon = (ImageView) findViewById10;
                return tripleImageHolder;
        }
    }

    /**
     * Replaces the contents of the existing items list in place and rebinds everything. Because
     * items is cleared before copying, the argument must be a different list object, or the
     * adapter ends up empty.
     */
    public void setImages(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "listt");
        ArrayList arrayList2 = this.items;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        // This is a full refresh with no diff, so every visible item rebinds and no item
        // animations run.
        notifyDataSetChanged();
    }

    /**
     * Wraps the paths of the first three MediaFile entries in SlideImage objects and shows them in
     * a SlideshowFragment. The list needs at least three entries: a shorter one throws
     * IndexOutOfBoundsException, which the catch rethrows because it is not a ParseException.
     */
    public void showSlideshow(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        ArrayList arrayList3 = new ArrayList();
        arrayList3.clear();
        // The loop count is fixed at three, so any entries past the third are ignored.
        for (int i2 = 0; i2 < 3; i2++) {
            try {
                String path = ((MediaFile) arrayList.get(i2)).getPath();
                SlideImage slideImage = new SlideImage();
                slideImage.path = path;
                arrayList3.add(slideImage);
            } catch (Exception e) {
                // Only parse failures are skipped; anything else propagates
                if (!(e instanceof ParseException)) {
                    throw e;
                }
                e.printStackTrace();
            }
        }
        // activity must be a HostActivity here to supply the support FragmentManager.
        FragmentManager fragmentRegistry = ((HostActivity) this.activity).getSupportFragmentManager();
        // The arguments carry the SlideImage list, a DURATION of 5000, a start index of 0, an
        // IS_RTL flag of false and a header holder whose text is null.
        Bundle bundle = new Bundle();
        TextHolder textHolder = new TextHolder();
        // The list goes in as a Serializable, so parceling the bundle needs each SlideImage to be
        // serializable.
        bundle.putSerializable("IMAGES", arrayList3);
        bundle.putLong("DURATION", 5000);
        textHolder.text = null;
        PlayerCallback playerCallback = new PlayerCallback(8);
        DialogDismissListener dialogDismissListener = new DialogDismissListener();
        bundle.putInt("STARTING_INDEX", 0);
        bundle.putBoolean("IS_RTL", false);
        // The playback fields are reset one by one before showing: an empty entries list, position
        // 0, not paused and no touch or swipe in progress.
        SlideshowFragment slideshowFragment = new SlideshowFragment();
        ArrayList arrayList4 = new ArrayList();
        slideshowFragment.entries = arrayList4;
        slideshowFragment.stepDuration = 2000;
        slideshowFragment.currentPosition = 0;
        slideshowFragment.previousPosition = 0;
        slideshowFragment.paused = false;
        slideshowFragment.touching = false;
        slideshowFragment.touchStartTime = 0;
        slideshowFragment.swiping = false;
        slideshowFragment.touchX = 0.0f;
        slideshowFragment.touchY = 0.0f;
        bundle.putSerializable("HEADER_INFO", textHolder);
        slideshowFragment.setArguments(bundle);
        slideshowFragment.playerCallback = playerCallback;
        slideshowFragment.dismissListener = dialogDismissListener;
        slideshowFragment.cancelable = false;
        slideshowFragment.showsDialog = true;
        // The fragment is shown through the activity's support FragmentManager under the tag "e",
        // with cancelable set to false and showsDialog to true just before.
        slideshowFragment.show(fragmentRegistry, "e");
    }

    /**
     * Builds a type 0 adapter whose items are drawable resource IDs and whose callback is the
     * AdjustmentItemListener. All three arguments are null-checked first.
     */
    public MediaAdapter(Activity activity, ArrayList arrayList, AdjustmentItemListener adjustmentItemListener) {
        this(0);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "imagelist");
        Intrinsics.checkNotNullParameter(adjustmentItemListener, "onAdjustmentsClick");
        this.activity = activity;
        // The list is kept by reference, not copied, so a later setImages call also changes the
        // caller's list.
        this.items = arrayList;
        this.callback = adjustmentItemListener;
    }

    /**
     * Builds a type 2 adapter for filter thumbnails, null-checks all three arguments and keeps the
     * FilterItemListener as callback.
     */
    public MediaAdapter(Activity activity, ArrayList arrayList, FilterItemListener filterItemListener) {
        this(2);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "filterthumblist");
        Intrinsics.checkNotNullParameter(filterItemListener, "onFilterClick");
        this.activity = activity;
        this.items = arrayList;
        this.callback = filterItemListener;
    }
}
