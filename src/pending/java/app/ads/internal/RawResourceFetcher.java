/*
 * Serves Android resources to an image-loading pipeline and offers two helpers that reach the
 * measurement hub's logger. buildLoader returns a ContextResourceLoader for any mode other than 1
 * to 3. For modes 1 and 2 it returns a ContextLoader that uses this object as its raw-resource
 * opener, and for mode 3 a ContextLoader over the registry's Integer-to-InputStream loader.
 * openResource, closeResource and getDataClass agree on type: mode 1 works with
 * AssetFileDescriptor and every other mode with InputStream, so a resource must be closed by an
 * instance of the same mode.
 */
package app.ads.internal;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

import app.base.Require;
import app.image.loader.ContextLoader;
import app.image.loader.ContextResourceLoader;
import app.image.loader.DataLoader;
import app.image.loader.LoaderFactory;
import app.image.loader.LoaderRegistry;
import app.image.loader.RawResourceOpener;

public final class RawResourceFetcher implements LoaderFactory, RawResourceOpener {
    public final int mode;
    public final Context context;

    /**
     * Fixes mode 0 and checks the context with Require.notNull; the two-argument constructor
     * stores both arguments without that check.
     */
    public RawResourceFetcher(Context context) {
        this.mode = 0;
        Require.notNull(context);
        this.context = context;
    }

    public RawResourceFetcher(Context context, int i) {
        this.mode  = i;
        this.context = context;
    }

    /**
     * Both helpers look up the hub for this context on every call, passing null for its other two
     * arguments, and check that the logger is initialized before using or returning it.
     */
    public void logServiceStartup() {
        MeasurementHub hub = MeasurementHub.getInstance(this.context, null, null);
        MeasurementLogger logger = hub.logger;
        MeasurementHub.checkInitialized(logger);
        logger.info.log("Local AppMeasurementService is starting up");
    }

    public MeasurementLogger getLogger() {
        MeasurementHub hub = MeasurementHub.getInstance(this.context, null, null);
        MeasurementLogger logger = hub.logger;
        MeasurementHub.checkInitialized(logger);
        return logger;
    }

    @Override
    public final DataLoader buildLoader(LoaderRegistry popupManager) {
        switch(this.mode) {
            default:
                Context context = this.context;
                return new ContextResourceLoader(context, 1);

            case 1:
                Context context1 = this.context;

                return new ContextLoader(context1, this);
            case 2:
                Context context2 = this.context;

                return new ContextLoader(context2, this);
            case 3:
                // Mode 3 wraps a loader built by the registry for Integer ids and InputStream
                // data, rather than using this object as the opener.
                DataLoader fetcher = popupManager.build(Integer.class, InputStream.class);
                Context context3 = this.context;

                return new ContextLoader(context3, fetcher);
        }
    }

    @Override
    public final Class getDataClass() {
        switch(this.mode) {
            case 0:
                return InputStream.class;
            case 1:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    /**
     * i is a resource id, and theme is not consulted. openRawResourceFd works only for resources
     * stored uncompressed in the APK, whereas openRawResource returns a stream for any raw
     * resource.
     */
    @Override
    public final Object openResource(Resources resources, int i, Resources.Theme theme) {
        switch(this.mode) {
            case 0:
                return resources.openRawResource(i);
            case 1:
                return resources.openRawResourceFd(i);
            default:
                return resources.openRawResource(i);
        }
    }

    /**
     * Casts to the type openResource returns for the same mode, so closing an object opened under
     * the other mode fails the cast.
     */
    @Override
    public final void closeResource(Object obj) throws IOException {
        switch(this.mode) {
            case 0:
                InputStream inputStream = (InputStream) obj;
                inputStream.close();
                return;
            case 1:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                assetFileDescriptor.close();
                return;
            default:
                InputStream inputStream1 = (InputStream) obj;
                inputStream1.close();
        }
    }
}
