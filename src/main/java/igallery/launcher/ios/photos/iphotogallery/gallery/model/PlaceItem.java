/*
 * Mutable value holder for one place name with its latitude and longitude, read and changed
 * through plain getters and setters.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.model;
import kotlin.jvm.internal.Intrinsics;


/**
 * Latitude and longitude are stored as given, with no range check; only place goes through Intrinsics.checkNotNullParameter.
 */
public final class PlaceItem {

    private double latitude;
    private double longitude;
    /**
     * Never null, since both the constructor and setPlace check it.
     */
    private String place;

    public PlaceItem(double latitude, double longitude, String place) {
        Intrinsics.checkNotNullParameter(place, "place");

        this.latitude = latitude;
        this.longitude = longitude;
        this.place = place;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getPlace() {
        return this.place;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setPlace(String place) {
        // Applies the same null check as the constructor, so a null place is rejected here too.
        Intrinsics.checkNotNullParameter(place, "<set-?>");
        this.place = place;
    }

}
