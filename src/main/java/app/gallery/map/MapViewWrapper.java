/*
 * Hosts a remote map view inside a container ViewGroup and forwards lifecycle and map requests to
 * its MapViewDelegate. onCreate must run before the view exists: it sends an empty Bundle, fetches
 * the view, and makes it the container's only child. getMapAsync registers a MapCallbackStub of
 * kind 0, whose onTransact later sets up the map. Remote failures are rethrown as
 * MapRuntimeException.
 */
package app.gallery.map;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import app.gallery.adapter.MapReadyCallback;

import preconditions.DuplicateDeleteRoutine;

import mapsinternal.BundleHelper;
import mapsinternal.MapViewDelegate;

import parcels.ParcelUtils;

import shared.MapRuntimeException;

import wrappers.MapLifecycle;
import wrappers.ObjectWrapper;
import wrappers.RemoteObject;

public final class MapViewWrapper implements MapLifecycle {
    public final ViewGroup container;
    public final MapViewDelegate delegate;
    /**
     * Null until onCreate succeeds.
     */
    public View mapView;

    public MapViewWrapper(ViewGroup viewGroup, MapViewDelegate mapViewDelegate) {
        this.delegate = mapViewDelegate;
        DuplicateDeleteRoutine.requireNonNull(viewGroup);
        this.container = viewGroup;
    }

    public final void getMapAsync(MapReadyCallback mapReadyCallback) {
        try {
            MapViewDelegate mapViewDelegate = this.delegate;
            MapCallbackStub mapCallbackStub = new MapCallbackStub(mapReadyCallback, 0);
            Parcel obtainParcel = mapViewDelegate.E2();
            ParcelUtils.writeStrongInterface(obtainParcel, mapCallbackStub);
            mapViewDelegate.w3(obtainParcel, 9);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }
    }

    @Override
    public final void onCreate() {
        MapViewDelegate mapViewDelegate = this.delegate;
        ViewGroup viewGroup = this.container;
        try {
            Bundle bundle = new Bundle();
            Parcel obtainParcel = mapViewDelegate.E2();
            ParcelUtils.writeParcelable(obtainParcel, bundle);
            mapViewDelegate.w3(obtainParcel, 2);
            // The same Bundle object is handed to BundleHelper after it has been sent.
            BundleHelper.initializeBundle(bundle, null);
            Parcel transactForResult = mapViewDelegate.S(mapViewDelegate.E2(), 8);
            RemoteObject remoteView = ObjectWrapper.asInterface(transactForResult.readStrongBinder());
            transactForResult.recycle();
            this.mapView = (View) ObjectWrapper.unwrap(remoteView);
            // Existing children are removed first, so the container holds only the map view even
            // if onCreate runs twice.
            viewGroup.removeAllViews();
            viewGroup.addView(this.mapView);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            MapViewDelegate mapViewDelegate = this.delegate;
            mapViewDelegate.w3(mapViewDelegate.E2(), 3);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }
    }
}
