/*
 * Shows one grid cell per photo group, with the thumbnail of the group's first file and a caption
 * from labels. The caller fills activity, keys, groups and labels before the list binds. The item
 * count follows groups, but binding acts only on positions inside keys, so both must hold the same
 * entries for every cell to be filled. Tapping a cell passes the adapter, position and holder to
 * PhotoItemClickListener.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GroupedPhotoAdapter extends RecyclerView.Adapter {
	/**
	 * Captions are read by position and cycle when there are fewer labels than groups.
	 */
	public ArrayList labels;
	/**
	 * The title cursor of the last bind; titles past the labels cycle by position.
	 */
	public int index;
	
	public Activity activity;

	/**
	 * Group keys in display order: position n shows groups.get(keys.get(n)).
	 */
	public ArrayList keys;
	
	/**
	 * Maps each key to its MediaFile list. Each list needs at least one file, because binding
	 * reads its first entry.
	 */
	public HashMap groups;

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
	  Intrinsics.checkNotNullParameter(parent, "parent");
	  LayoutInflater inflater= LayoutInflater.from(activity);

	  View oView= inflater.inflate(R.layout.one_cache_inside, parent, false);
	  Intrinsics.checkNotNull(oView);
	  ThumbTitleHolder vh=new ThumbTitleHolder(oView);

	  // Each lookup throws if the view is missing, so one_cache_inside must contain photo,
	  // photo_title and Title_Layout.
	  View findViewById = oView.findViewById(R.id.photo);
	  Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
	  ImageView photo_image=(ImageView)(findViewById);
	  vh.image = photo_image;

	  View findViewById2 = oView.findViewById(R.id.photo_title);
	  Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
	  TextView photo_title=(TextView) findViewById2;
	  vh.title = photo_title;

	  View findViewById3 = oView.findViewById(R.id.Title_Layout);
	  Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
	  LinearLayout Title_Layout=(LinearLayout)(findViewById3);

	  return vh;
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ThumbTitleHolder viewHolder = (ThumbTitleHolder)holder;

	ArrayList keyStrings=this.keys;

    // A position past the end of keys is not bound, so the recycled holder keeps what it showed
    // before.
    if (position < keyStrings.size()) 
	{
      RequestManager requestManager = Glide.with(this.activity);
      ArrayList<MediaFile> keyList = (ArrayList<MediaFile>) this.groups.get(keyStrings.get(position));
	  Intrinsics.checkNotNull(keyList);
      String path = ((MediaFile) keyList.get(0)).getPath();
      // Loads the first file of the group, cropped to fill the cell, with a half-size thumbnail
      // shown first.
      RequestBuilder reqBuilder =(RequestBuilder) requestManager.load(path).centerCrop();
      
	  reqBuilder.thumbnail(0.5F).into(viewHolder.image);
      
	  ArrayList titles= this.labels;
	  
      // Past the end of the labels, keep cycling through them
      if (position < titles.size())
        this.index = position;
      else {
        // With 3 labels, positions 3, 4 and 5 get labels 0, 1 and 2. An
        // empty labels list throws here.
        this.index = position % titles.size();
      } 
      CharSequence title = (CharSequence)titles.get(this.index);
      viewHolder.title.setText(title);
	  viewHolder.itemView.setOnClickListener(new PhotoItemClickListener(this, position, viewHolder));
    } 
  }
  
  public int getItemCount() 
  {
    HashMap groupMap = this.groups;
    return groupMap.values().size();
  }
}
