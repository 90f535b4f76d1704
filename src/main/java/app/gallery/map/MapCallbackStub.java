/*
 * Receives binder calls from the maps service on behalf of one adapter item. Kind 0 is registered
 * through MapViewWrapper.getMapAsync. When the map delegate arrives, it builds two camera updates
 * from the item's coordinates and passes both to the map, sends a series of flag values to the map
 * and its UI settings, and registers a second stub of kind 1 on the same map. Kind 1 carries the
 * map-click descriptor and opens AlbumImagesActivity for the item's address. Camera updates need
 * the factory that AppUtils.initializeRenderer stores, so that method must have succeeded before a
 * map arrives.
 */
package app.gallery.map;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.maps.model.LatLng;

import app.gallery.adapter.MapAndPhotoAdapter;
import app.gallery.adapter.MapReadyCallback;

import binders.BinderStub;

import kotlin.jvm.internal.Intrinsics;

import preconditions.DuplicateDeleteRoutine;

import igallery.launcher.ios.photos.iphotogallery.gallery.model.MediaFileLocation;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.AlbumImagesActivity;

import java.util.ArrayList;

import mapsinternal.GoogleMapDelegate;
import mapsinternal.UiSettingsDelegate;

import parcels.ParcelUtils;

import shared.MapRuntimeException;

import wrappers.ObjectWrapper;
import wrappers.RemoteObject;

public final class MapCallbackStub extends BinderStub {
    /**
     * 0 selects the map-ready handling in onTransact; any other value selects the click handling.
     */
    public final int kind;
    /**
     * Supplies the adapter and item position that both handlers read.
     */
    public final MapReadyCallback holder;

    public MapCallbackStub(MapReadyCallback mapReadyCallback, int i) {
        // 1 gets the map-click listener descriptor and every other value the map-ready one; the
        // descriptor must match the interface the remote side calls.
        super(i == 1 ? "com.google.android.gms.maps.internal.IOnMapClickListener" : "com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
        this.kind = i;
        this.holder = mapReadyCallback;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        GoogleMapDelegate googleMapDelegate;
        RemoteObject factory;
        if (i != 1) {
            return false;
        }
        Object obj = null;
        switch (this.kind) {
            case 0:
                // A local object that implements the delegate interface is used directly;
                // otherwise a GoogleMapDelegate proxy is built around the binder. A null binder
                // leaves the delegate null.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    if (queryLocalInterface instanceof GoogleMapDelegate) {
                        googleMapDelegate = (GoogleMapDelegate) queryLocalInterface;
                    } else {
                        googleMapDelegate = new GoogleMapDelegate(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
                    }
                } else {
                    googleMapDelegate = null;
                }
                ParcelUtils.checkPreamble(parcel);
                Gt mapDelegateWrapper = new Gt(googleMapDelegate);
                GoogleMapDelegate googleMapDelegate2 = (GoogleMapDelegate) mapDelegateWrapper.x;
                MapAndPhotoAdapter mapAndPhotoAdapter = this.holder.adapter;
                Intrinsics.checkNotNullParameter(mapAndPhotoAdapter, "this$0");
                ArrayList arrayList = mapAndPhotoAdapter.items;
                int i2 = this.holder.position;
                // Both coordinates of the item at holder.position must be non-null, otherwise
                // Intrinsics.checkNotNull throws, so items without a location must not reach this
                // path.
                Double latitude = ((MediaFileLocation) arrayList.get(i2)).getLatitude();
                Intrinsics.checkNotNull(latitude);
                double doubleValue = latitude.doubleValue();
                Double longitude = ((MediaFileLocation) arrayList.get(i2)).getLongitude();
                Intrinsics.checkNotNull(longitude);
                LatLng latLng = new LatLng(doubleValue, longitude.doubleValue());
                // If AppUtils.initializeRenderer never stored the factory, this null check fails.
                try {
                    y5_2 cameraFactory = com.bumptech.glide.c_2.j;
                    DuplicateDeleteRoutine.checkNotNull(cameraFactory, "CameraUpdateFactory is not initialized");
                    Parcel obtainParcel = cameraFactory.E2();
                    ParcelUtils.writeParcelable(obtainParcel, latLng);
                    // Call 8 with the LatLng returns a binder that is wrapped through
                    // ObjectWrapper.asInterface; the reply parcel is recycled only after the
                    // binder has been read from it.
                    Parcel transactForResult = cameraFactory.S(obtainParcel, 8);
                    RemoteObject cameraUpdate = ObjectWrapper.asInterface(transactForResult.readStrongBinder());
                    transactForResult.recycle();
                    DuplicateDeleteRoutine.requireNonNull(cameraUpdate);
                    factory = cameraUpdate;
                } catch (RemoteException e) {
                    throw new MapRuntimeException(e);
                }
                try {
                    // Each remote step uses the parcel returned by E2, writes its argument, and
                    // passes it to w3 with a code; here the first update goes out under code 4.
                    Parcel obtainParcel2 = googleMapDelegate2.E2();
                    ParcelUtils.writeStrongInterface(obtainParcel2, factory);
                    googleMapDelegate2.w3(obtainParcel2, 4);
                    try {
                        y5_2 zoomFactory = com.bumptech.glide.c_2.j;
                        DuplicateDeleteRoutine.checkNotNull(zoomFactory, "CameraUpdateFactory is not initialized");
                        Parcel obtainParcel3 = zoomFactory.E2();
                        ParcelUtils.writeParcelable(obtainParcel3, latLng);
                        // The same LatLng plus 11.0f under code 9 gives a second update, which is
                        // sent to the map under code 4 like the first.
                        obtainParcel3.writeFloat(11.0f);
                        Parcel transactForResult2 = zoomFactory.S(obtainParcel3, 9);
                        RemoteObject asInterface = ObjectWrapper.asInterface(transactForResult2.readStrongBinder());
                        transactForResult2.recycle();
                        DuplicateDeleteRoutine.requireNonNull(asInterface);
                        try {
                            Parcel obtainParcel4 = googleMapDelegate2.E2();
                            ParcelUtils.writeStrongInterface(obtainParcel4, asInterface);
                            googleMapDelegate2.w3(obtainParcel4, 4);
                            try {
                                Parcel obtainParcel5 = googleMapDelegate2.E2();
                                // Flag values follow: 1 to the map delegate under code 16, then 0
                                // to four UI settings calls under codes 1, 5, 4 and 20, each on a
                                // delegate read again from the wrapper.
                                obtainParcel5.writeInt(1);
                                googleMapDelegate2.w3(obtainParcel5, 16);
                                UiSettingsDelegate uiSettingsDelegate = (UiSettingsDelegate) mapDelegateWrapper.g().delegate;
                                try {
                                    Parcel obtainParcel6 = uiSettingsDelegate.E2();
                                    obtainParcel6.writeInt(0);
                                    uiSettingsDelegate.w3(obtainParcel6, 1);
                                    UiSettingsDelegate uiSettingsDelegate2 = (UiSettingsDelegate) mapDelegateWrapper.g().delegate;
                                    try {
                                        Parcel obtainParcel7 = uiSettingsDelegate2.E2();
                                        obtainParcel7.writeInt(0);
                                        uiSettingsDelegate2.w3(obtainParcel7, 5);
                                        UiSettingsDelegate uiSettingsDelegate3 = (UiSettingsDelegate) mapDelegateWrapper.g().delegate;
                                        try {
                                            Parcel obtainParcel8 = uiSettingsDelegate3.E2();
                                            obtainParcel8.writeInt(0);
                                            uiSettingsDelegate3.w3(obtainParcel8, 4);
                                            UiSettingsDelegate uiSettingsDelegate4 = (UiSettingsDelegate) mapDelegateWrapper.g().delegate;
                                            try {
                                                Parcel obtainParcel9 = uiSettingsDelegate4.E2();
                                                obtainParcel9.writeInt(0);
                                                uiSettingsDelegate4.w3(obtainParcel9, 20);
                                                // The click stub gets its own MapReadyCallback for
                                                // the same adapter and position, so a later click
                                                // opens the album for this item.
                                                MapReadyCallback mapReadyCallback = new MapReadyCallback(mapAndPhotoAdapter, i2);
                                                try {
                                                    Parcel obtainParcel10 = googleMapDelegate2.E2();
                                                    ParcelUtils.writeStrongInterface(obtainParcel10, new MapCallbackStub(mapReadyCallback, 1));
                                                    googleMapDelegate2.w3(obtainParcel10, 28);
                                                    // Success is written only after every step has gone
                                                    // through; this case never falls through, because
                                                    // each path returns or throws.
                                                    parcel2.writeNoException();
                                                    return true;
                                                } catch (RemoteException e2) {
                                                    throw new MapRuntimeException(e2);
                                                }
                                            } catch (RemoteException e3) {
                                                throw new MapRuntimeException(e3);
                                            }
                                        } catch (RemoteException e4) {
                                            throw new MapRuntimeException(e4);
                                        }
                                    } catch (RemoteException e5) {
                                        throw new MapRuntimeException(e5);
                                    }
                                } catch (RemoteException e6) {
                                    throw new MapRuntimeException(e6);
                                }
                            } catch (RemoteException e7) {
                                throw new MapRuntimeException(e7);
                            }
                        } catch (RemoteException e8) {
                            throw new MapRuntimeException(e8);
                        }
                    } catch (RemoteException e9) {
                        throw new MapRuntimeException(e9);
                    }
                } catch (RemoteException e10) {
                    throw new MapRuntimeException(e10);
                }
            // Every kind other than 0 lands here; i == 1 always holds, because other codes have
            // already returned false.
            default:
                if (i == 1) {
                    // A nonzero int means a LatLng follows; with 0, obj stays null and the
                    // not-null check below throws.
                    if (parcel.readInt() != 0) {
                        obj = (LatLng) LatLng.CREATOR.createFromParcel(parcel);
                    }
                    ParcelUtils.checkPreamble(parcel);
                    MapAndPhotoAdapter mapAndPhotoAdapter2 = this.holder.adapter;
                    Intrinsics.checkNotNullParameter(mapAndPhotoAdapter2, "this$0");
                    Intrinsics.checkNotNullParameter((LatLng) obj, "it");
                    // The clicked position is not read further: the intent carries album "place"
                    // and the address of the item at holder.position, and it is handed to the
                    // adapter's launchWithAd.
                    Intent putExtra = new Intent(mapAndPhotoAdapter2.activity, AlbumImagesActivity.class).putExtra("album", "place");
                    putExtra.putExtra("place", ((MediaFileLocation) mapAndPhotoAdapter2.items.get(this.holder.position)).getAddress());
                    mapAndPhotoAdapter2.launchWithAd(putExtra);
                    parcel2.writeNoException();
                    return true;
                }
                return false;
        }
    }
}
