/*
 * Drives three list layouts from one adapter class, chosen by the kind that each constructor sets.
 * Kind 0 shows checkable rows of MediaImageFile items, and their ticks come from
 * DuplicateActivity.selectedItems. Kind 1 shows MediaImageGroup entries, each either a count
 * header or a row that holds a nested kind-0 adapter over that group's images. Kind 2 shows
 * numbered thumbnails of MediaFile paths. getItemViewType, onCreateViewHolder and onBindViewHolder
 * must agree on the holder class for each kind, because binding casts the holder without checking
 * it.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.actionbar.HostActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaImageFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaImageGroup;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * kind is fixed for each instance, and items holds MediaImageFile, MediaImageGroup or MediaFile
 * objects depending on kind; a mismatch shows up as a ClassCastException during binding.
 */
public final class DuplicateAdapter extends RecyclerView.Adapter {
    public final int kind;
    public List items;
    /**
     * Kind 0 casts this to HostActivity when it creates and binds rows, and a kind-1 group row
     * casts its adapter's context the same way; kind 2 only passes it to Glide.
     */
    public Context context;

    @Override
    public final int getItemCount() {
        int kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.kind) {
            case 0:
                return -1L;
            case 1:
                return -1L;
            default:
                return super.getItemId(position);
        }
    }
    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                if (position < items.size() && ((MediaImageGroup) items.get(position)).isGroupCount()) {
                    return 0;
                } else {
                    return 1;
                }
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean checked;
        int kind = this.kind;
        List items;
        switch (kind) {
            case 0: {
                items = this.items;
                CheckableHolder checkableHolder = (CheckableHolder) holder;
                checked = (position != 0) ? true : false;
                checkableHolder.checkBox.setChecked(checked);
                // The tick is recomputed from the shared selection list on every bind, so a
                // recycled row never keeps the previous item's state.
                checkableHolder.checkBox.setChecked(DuplicateActivity.selectedItems.contains(
                        items.get(position)));

                // Throws ClassCastException unless context is a HostActivity.
                HostActivity baseActivity = (HostActivity) this.context;

                Glide.with(baseActivity).load(((MediaImageFile) items.get(position)).getUri()).into(checkableHolder.thumbnail);
                // The duration slot shows the file size and the title slot shows the file name,
                // both turned into text by string concatenation.
                checkableHolder.durationText.setText("" + ((MediaImageFile) items.get(position)).getSize());
                checkableHolder.titleText.setText("" + ((MediaImageFile) items.get(position)).getName());
                // Listeners are rebuilt on each bind so that they capture the current position;
                // code 0 goes on the checkbox and code 1 on the whole row.
                checkableHolder.checkBox.setOnClickListener(new PhotoItemClickListener(checkableHolder,this,position,0));

                checkableHolder.itemView.setOnClickListener(new PhotoItemClickListener(checkableHolder,this,position,1));
                break;
            }
            case 1: {
                switch (holder.getItemViewType()) {
                    case 0: {
                        GroupHeaderHolder headerHolder = (GroupHeaderHolder) holder;
                        items = this.items;
                        MediaImageGroup mediaImageGroup = (MediaImageGroup) items.get(position);
                        // For a group count of 3 the header reads "3 items".
                        String str = mediaImageGroup.getGroupCount() + " items";
                        headerHolder.title.setText(str);

                        mediaImageGroup.getGroupCount();
                        break;
                    }

                    case 1: {
                        GroupHolder groupHolder = (GroupHolder) holder;
                        items = this.items;
                        ArrayList<MediaImageFile> images = ((MediaImageGroup) items.get(position)).getImages();

                        Context context = groupHolder.adapter.context;
                        // Orientation 1 is LinearLayoutManager.VERTICAL. Every bind installs a
                        // fresh layout manager and a fresh adapter over this group's images, so a
                        // recycled row shows only the newly bound group.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
                        groupHolder.recyclerView.setLayoutManager(layoutManager);
                        HostActivity baseActivity = (HostActivity) groupHolder.adapter.context;
                        HostActivity activity = baseActivity;
                        // The no-arg constructor yields kind 0, so each image inside a group
                        // appears as a checkable row tied to DuplicateActivity.selectedItems.
                        DuplicateAdapter adapter = new DuplicateAdapter();
                        adapter.context = activity;
                        adapter.items = images;
                        groupHolder.recyclerView.setAdapter(adapter);
                        groupHolder.recyclerView.setHasFixedSize(true);
                        break;
                    }
                }
                break;
            }

            default: {
                items = this.items;
                LabeledImageHolder labeledImageHolder = (LabeledImageHolder) holder;

                ((MediaFile) items.get(position)).getPath();

                ((RequestBuilder) Glide.with(this.context).load(((MediaFile) items.get(position)).getPath()).thumbnail(0.2f).centerCrop()).into(labeledImageHolder.image);
                // Labels are 1-based: position 0 shows "1".
                labeledImageHolder.label.setText(String.valueOf(position + 1));

                break;
            }

        }



    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int kind = this.kind;
        RecyclerView.ViewHolder viewHolder;
        switch (kind) {
            case 0: {
                // Kind 0 inflates with the adapter's context cast to HostActivity, while kinds 1
                // and 2 use the parent's context.
                View inflate = LayoutInflater.from((HostActivity) this.context).inflate(R.layout.row_video_selection, viewGroup, false);
                CheckableHolder checkableHolder = new CheckableHolder(inflate);
                View thumbnailView = inflate.findViewById(R.id.thumbnail);
                checkableHolder.thumbnail = (ImageView) thumbnailView;
                View titleView = inflate.findViewById(R.id.title_text);
                checkableHolder.titleText = (TextView) titleView;
                View durationView = inflate.findViewById(R.id.duration_text);
                checkableHolder.durationText = (TextView) durationView;
                View albumsView = inflate.findViewById(R.id.albums_text);
                TextView textView = (TextView) albumsView;
                View checkBoxView = inflate.findViewById(R.id.checkBox);
                checkableHolder.checkBox = (CheckBox) checkBoxView;
                return checkableHolder;
            }
            case 1: {
                    if (viewType == 0) {
                        // Inflate the layout for group_count_view.xml
                        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.group_count_view, viewGroup, false);
                        viewHolder = new GroupHeaderHolder(inflate);
                    } else if (viewType == 1) {
                        // Inflate the layout for row_recyclerview.xml
                        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_recyclerview, viewGroup, false);
                        viewHolder = new GroupHolder(this,inflate);
                    } else {
                        throw new IllegalArgumentException("Invalid view type");
                    }
                    return viewHolder;
            }

            default: {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selected_duplicates_item, viewGroup, false);
                return new LabeledImageHolder(inflate);
            }

        }

    }

    /**
     * Leaves context and items null, so the caller must assign both before the adapter is
     * attached.
     */
    public DuplicateAdapter() {
        super();
        this.kind = 0;
    }

    /**
     * Kind 1: groups must hold MediaImageGroup objects, and context must be the HostActivity that
     * the nested adapters reuse.
     */
    public DuplicateAdapter(HostActivity context, List groups) {
        super();
        this.kind = 1;
        this.context = context;
        this.items = groups;
    }


    /**
     * Kind 2: arrayList must hold MediaFile objects, whose paths Glide loads.
     */
    public DuplicateAdapter(ArrayList arrayList, ViewPager2 viewPager2, Context context) {
        super();
        this.kind = 2;
        this.context = context;
        this.items = arrayList;

    }
}
