// Stand-in for Play services' ObjectWrapper with IObjectWrapper.Stub (written wrappers.ObjectWrapper): it wraps an object for a binder call and unwraps it in the same process.
package wrappers;

import android.os.IBinder;
import android.os.IInterface;

import binders.BinderStub;

public class ObjectWrapper extends BinderStub implements RemoteObject {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        super(DESCRIPTOR, 0);
        this.wrapped = wrapped;
    }

    public static RemoteObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteObject) {
            return (RemoteObject) local;
        }
        return new Remote(binder);
    }

    /**
     * Only a direct ObjectWrapper unwraps here. Play services also finds the wrapped field of a
     * same-process binder by reflection before throwing.
     */
    public static Object unwrap(RemoteObject remote) {
        if (remote instanceof ObjectWrapper) {
            return ((ObjectWrapper) remote).wrapped;
        }
        throw new IllegalArgumentException("The object is in another process");
    }

    private static final class Remote implements RemoteObject {
        private final IBinder binder;

        Remote(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
