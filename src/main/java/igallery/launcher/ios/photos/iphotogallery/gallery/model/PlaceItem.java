package igallery.launcher.ios.photos.iphotogallery.gallery.model;

import v6.g_2;

/**
 * Latitude and longitude are stored as given, with no range check; only place goes through g_2.e.
 */
public final class PlaceItem {

    private double latitude;
    private double longitude;
    private String place;

    public PlaceItem(double latitude, double longitude, String place) {
        g_2.e(place, "place");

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
        g_2.e(place, "<set-?>");
        this.place = place;
    }

}
