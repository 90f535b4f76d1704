/*
 * Vertical LinearLayout that inflates the map_view_row layout into itself. It keeps the MapView
 * and the location TextView from that layout in public fields, which callers read or replace
 * through the getters and setters.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import igallery.launcher.ios.photos.iphotogallery.gallery.R;
import kotlin.jvm.internal.Intrinsics;


public final class MapViewListItemView extends LinearLayout {

    public MapView mapView;
    public TextView locationView;

    public MapViewListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
        // With a non-null root, inflate attaches the layout's views to this view and returns this
        // view, so the lookups below search its new children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.map_view_row, this);


        // findViewById returns null when the layout has no view with the id, leaving the field
        // null.
        this.mapView = inflate.findViewById(R.id.mapView);
        this.locationView = inflate.findViewById(R.id.map_location_view);
        // Called after super has read the attributes, so it overrides any orientation set in XML.
        setOrientation(LinearLayout.VERTICAL);
    }

    public final MapView getMMapView() {
        return this.mapView;
    }

    /**
     * Only replaces the stored reference; the given view is not added to this layout.
     */
    public final void setMMapView(MapView mapView) {
        this.mapView = mapView;
    }

    public final TextView getTv_location() {
        return this.locationView;
    }

    public final void setTv_location(TextView textView) {
        this.locationView = textView;
    }
}
