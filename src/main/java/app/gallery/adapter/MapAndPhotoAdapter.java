/*
 * One adapter class with two modes, chosen by the constructor. Mode 0 lists places: each row is a
 * map item that shows a cleaned address and asks its map for a ready callback. Mode 1 pages
 * through media files as zoomable photos, with a play button on files whose type is not "1". Both
 * modes read the same items list, which setItems and replaceItems refill in place. launchWithAd
 * opens an intent, showing a loaded interstitial first if there is one.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actionbar.HostActivity;
import app.gallery.scan.AppDirs;
import app.ui2.AdDismissAction;

import ads.banner.AdBannerHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.maps.MapView;

import igallery.launcher.ios.photos.iphotogallery.R;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFile;
import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation;
import igallery.launcher.ios.photos.iphotogallery.gallery.utils.MapViewListItemView;

import java.io.File;
import java.util.ArrayList;

import adtools.AdManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.InterstitialLoader;
import utils.CursorUtils;

public final class MapAndPhotoAdapter extends RecyclerView.Adapter {
	/**
	 * Holds MediaFileLocation entries in mode 0 and MediaFile entries in mode 1. The list is
	 * replaced by content, never reassigned.
	 */
	public ArrayList items;
	/**
	 * 0 for the map list and 1 for the photo pager. Fixed by the constructor and checked on
	 * create, bind and count.
	 */
	public final int viewType;
	public Activity activity;
	
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
	  Intrinsics.checkNotNullParameter(parent, "parent");
	  
	  if (this.viewType == 0) {
		  MapViewListItemView oView21;

		  Activity actiVity=this.activity;
		  oView21 = new MapViewListItemView(actiVity, null);
		
		  MapView mapView=oView21.mapView;
		  if(mapView!=null){
			  // The map is driven through its lifecycle holder. The create step passes 0, and
			  // binding later passes 1 through the same call.
			  v3.e_2 lifecycleHolder = mapView.w;
			  // The map's creation touches the disk, so the thread policy is relaxed meanwhile
			  StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
			  StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
			  try {
				lifecycleHolder.getClass();
				l3.e_2 pa= new l3.e_2(lifecycleHolder, 0);
				lifecycleHolder.q(pa);
				
				if ((l3.b_2) lifecycleHolder.a == null)
				{
					v3.e_2.o(mapView);
				}
			  } finally {
				// The old policy is restored in finally, so an exception during map creation can't
				// leave the thread permissive.
				StrictMode.setThreadPolicy(oldPolicy);
			  }
		  }

		MapViewHolder vh = new MapViewHolder(oView21);
	    MapViewListItemView mapViewListItemView6 = oView21;
	    vh.mapItem = mapViewListItemView6;
      
      return vh;
    } 
	
	//photo gallery
      LayoutInflater inflater = LayoutInflater.from(this.activity);
      // Photo mode: each page is a zoomable PhotoView with a play button drawn over it.
      View oView2 = inflater.inflate(R.layout.picture_gesture, parent, false);
      Intrinsics.checkNotNull(oView2);
      PhotoViewHolder vh2 = new PhotoViewHolder(oView2);
	  View findViewById = oView2.findViewById(R.id.gesturePhoto);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
      PhotoView pic_gesture_image = (PhotoView)findViewById;
      vh2.photoView = pic_gesture_image;
      View findViewById2 = oView2.findViewById(R.id.play);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
      ImageView pic_gesture_play_button = (ImageView)findViewById2;
	  vh2.image = pic_gesture_play_button;
      return vh2;
  }
  
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) 
  {
	  if (this.viewType == 0) {
	
  	RecyclerView.ViewHolder viewHolder=holder;
    
    MapViewListItemView mapItem;
	  
	  ArrayList locs=this.items;

    // Rows past the end of items are left as they were recycled.
    if (position < locs.size()) 
	{
		
		MapViewListItemView mapView21=((MapViewHolder)viewHolder).mapItem;
		MapView mapView210=mapView21.mapView;
		if(mapView210!=null)
		{
			v3.e_2 lifecycleHolder = mapView210.w;
			lifecycleHolder.getClass();
			l3.e_2 pa= new l3.e_2(lifecycleHolder, 1);
			lifecycleHolder.q(pa);
		}
	  
      String addressToShow;
	  
      ArrayList<MediaFileLocation> followingList = locs;
      ArrayList target = followingList;
        // Addresses of unresolved parts come as "null"
        if (Intrinsics.areEqual(((MediaFileLocation) target.get(position)).getAddress(), "null ,null")) {
          addressToShow = "unknown";
        } else {
          // Example: "null ,Paris" becomes "Paris", and "null ,null" alone becomes "unknown".
          boolean nullWithComma = StringsKt.contains(((MediaFileLocation) target.get(position)).getAddress(), "null ,", false);
          addressToShow = ((MediaFileLocation)target.get(position)).getAddress();
          if (nullWithComma) {
            addressToShow = StringsKt.replace(addressToShow, "null ,", "", false);
          }
        } 
	  
      TextView tvLocation = mapView21.getTv_location();
      Intrinsics.checkNotNull(tvLocation);
      tvLocation.setText((CharSequence)addressToShow);
      MapView mapView = mapView21.getMMapView();
      Intrinsics.checkNotNull(mapView);
           
      // The callback carries the row position, so the ready map can be matched to its location.
      MapReadyCallback callBack=new MapReadyCallback(this, position);
	  
	  // Hand the callback to the map now, or queue it until the map exists
	  e3.D_2.d("getMapAsync() must be called on the main thread");
	  v3.e_2 lifecycleHolder4 = mapView.w;
	  l3.b_2 mapDelegate = (l3.b_2)lifecycleHolder4.a;
	  if (mapDelegate != null) {
		((app.gallery.map.MapViewWrapper) mapDelegate).getMapAsync(callBack);
	  } else {
		lifecycleHolder4.h.add(callBack);
	  }

      mapItem=mapView21;
	  
		// Taps on the row go to GalleryClickListener with this row's position.
		mapItem.setOnClickListener(new GalleryClickListener(this, position, 11));
    } 
	  }else
	  {
      int cur_pos = position;
      PhotoViewHolder viewHolder1 = (PhotoViewHolder)holder;
      RequestManager requestManager = Glide.with(this.activity);
      RequestBuilder reqBuilder = (RequestBuilder) requestManager.load(((MediaFile)(this.items).get(position)).getPath()).centerCrop();
      reqBuilder.thumbnail(0.25F).into(viewHolder1.photoView);
      // Resets any zoom left over from the page this holder showed before.
      viewHolder1.photoView.setScale(1.0F);
      // Type "1" hides the play button. INVISIBLE keeps its space in the layout.
      if (Intrinsics.areEqual(((MediaFile)(this.items).get(position)).getType(), "1")) {
        viewHolder1.image.setVisibility(View.INVISIBLE);
      } else {
        viewHolder1.image.setVisibility(View.VISIBLE);
        // The lookup starts at the play button itself, which has this id, so play is the same
        // view.
        View findViewById = viewHolder1.image.findViewById(R.id.play);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView play = (ImageView)findViewById;
        play.setOnClickListener(new GalleryClickListener(this, cur_pos, 14));
      }
    }
  }

  /**
   * Copies into the existing list instead of keeping the caller's list, and then redraws every
   * row.
   */
  public void setItems(ArrayList items) {
    final ArrayList listt =  items;

	ArrayList goods= this.items;
    goods.clear();
	goods.addAll(listt);
    notifyDataSetChanged();
  }

  public void replaceItems(ArrayList listt) {
    Intrinsics.checkNotNullParameter(listt, "listt");
    (this.items).clear();
    (this.items).addAll(listt);
    notifyDataSetChanged();
  }

  // Shows a loaded interstitial before the intent; without one, loads an ad and starts the intent directly
  public void launchWithAd(Intent intent) {
    M2.a_2 interstitialAd = AdBannerHelper.interstitialAd;
    Activity activity = this.activity;
    if (interstitialAd != null) {
      // The intent goes to AdDismissAction with the ad, so it is not started here in this branch.
      interstitialAd.c(activity);
      interstitialAd = AdBannerHelper.interstitialAd;
      Intrinsics.checkNotNull(interstitialAd);
      AdDismissAction admissact=new AdDismissAction(this, 7, intent);
	  
	  interstitialAd.b(admissact);
    } else {
      if (interstitialAd == null) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getLocalClassName();
		File file=AppDirs.root;
        // With no ad ready, one is loaded for next time (for non-premium users only), and the
        // intent starts without delay.
        if (!CursorUtils.isPremium(activity)) {
          AdManager applovin_ = new AdManager(1);
          String adId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
          InterstitialLoader.load(activity, activity, adId, new A2.f_2(applovin_));
        }
      } 
      activity.startActivity(intent);
    } 
  }

  public int getItemCount() 
  {
	  if (this.viewType == 0) {
		  return this.items.size();
	  } else {
		  return this.items.size();
	  }
  }
  
	/**
	 * Map mode starts with an empty list and the host activity.
	 */
	public MapAndPhotoAdapter(HostActivity activity) {
		super();
		this.viewType = 0;
		this.activity = activity;
		this.items = new ArrayList();
	}
	
	/**
	 * Photo mode assigns neither items nor activity, so both must be set before binding, setItems
	 * or replaceItems.
	 */
	public MapAndPhotoAdapter() {
		super();
		this.viewType = 1;
	}
	
}
