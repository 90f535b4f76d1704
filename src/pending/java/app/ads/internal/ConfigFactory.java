/*
 * One class implements many single-method callbacks, most of them with fixed answers; only
 * getFlagValue uses the mode given at construction. getFlagValue reads one measurement flag chosen
 * by mode. parseConfig returns default settings that expire an hour after the call.
 * createDataSource builds a framework database helper from a DbConfig, and writeToFile copies an
 * animated drawable's decoder buffer into a file. The other members return constants, delegate
 * once, or do nothing.
 */
package app.ads.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.json.JSONObject;

import app.components.Releasable;
import app.core.Disposable;
import app.db.DbCallback;
import app.db.framework.FrameworkDbHelper;
import app.db.open.DbHelper;
import app.db.open.DbHelperFactory;
import app.image.cache.DiskStore;
import app.image.engine.StateFactory;
import app.image.gif.AnimatedDrawable;
import app.image.gif.FrameLoader;
import app.image.lifecycle.ListenerLifecycle;
import app.image.lifecycle.StartListener;
import app.image.load.CacheKey;
import app.image.load.KeyUpdater;
import app.image.load.LoadOptions;
import app.image.load.ResourceWriter;
import app.image.pool.BitmapStore;
import app.image.resource.EngineEntry;
import app.image.resource.FeatureFlags;
import app.image.resource.ResourceHolder;
import app.image.target.CanvasGate;
import app.image.util.BufferFiles;
import app.logging.Loggable;
import app.platform.ComponentLookup;
import app.registry.ComponentCreator;
import app.settings.SettingsData;
import app.settings.SettingsParser;
import app.tasks.Mapper;
import app.values.IntPair;

public final class ConfigFactory implements FlagSource, Disposable, Mapper, ComponentCreator,
        KeyUpdater, CanvasGate, DbHelperFactory, DiskStore, Releasable, Loggable, StateFactory, SettingsParser, ResourceWriter, ListenerLifecycle {

    /**
     * Chooses the flag read by getFlagValue and affects no other method.
     */
    public final int mode;


    public ConfigFactory(int i) {
        this.mode = i;
    }

    /**
     * Returns the defaults whatever obj holds, so two parsed results differ only in their expiry
     * time.
     */
    @Override
    public SettingsData parseConfig(ConfigFactory factory, JSONObject obj) {
        return ConfigFactory.createDefaultConfig(factory);
    }

    /**
     * The expiry is the current wall-clock time plus 3600000 ms, one hour. For example, a call at
     * 1000000 gives 4600000. Every other value is fixed.
     */
    public static SettingsData createDefaultConfig(ConfigFactory factory) {
        IntPair arr = new IntPair(8, 2);
        FeatureFlags cfg = new FeatureFlags(true, false, false);
        // Dereferences factory, so a null argument fails with NullPointerException before anything
        // is built.
        factory.getClass();
        return new SettingsData(System.currentTimeMillis() + 3600000L, arr, cfg, 10.0, 1.2, 60);
    }

    /**
     * Each mode takes a config singleton from its supplier and then reads one static flag holder.
     * Modes 0, 1 and 8 share one config and return a String, a Long and a String; every other mode
     * returns a Boolean. Any mode outside 0 to 9 falls to the default flag.
     */
    @Override
    public Object getFlagValue() {
        f3_2 config;
        Object result;

        switch(this.mode){
            case 0:
                // getClass() serves only to throw if the supplier returned null; the value itself
                // comes from the static holder.
                config = (f3_2) (g3_2) d3_2.x.get();
                config.getClass();
                result = (String) f3_2.J.a();
                break;
            case 1:
                config = (f3_2) (g3_2) d3_2.x.get();
                config.getClass();
                result = (Long) f3_2.H.a();
                break;

            case 2:
                config = (f3_2) (g3_2) d3_2.x.get();
                config.getClass();
                result = (Boolean) f3_2.z.a();
                break;
            case 3:
                h4_2 config4 = (h4_2) (i4_2) f4_2.x.get();
                config4.getClass();
                result = (Boolean) h4_2.a.a();
                break;
            case 4:
                b4_2 config6 = (b4_2) (c4_2) Z3_2.x.get();
                config6.getClass();
                result = (Boolean) b4_2.a.a();
                break;
            case 5:
                y4_2 config8 = (y4_2) (v4_2) w4_2.x.get();
                config8.getClass();
                result = (Boolean) y4_2.a.a();
                break;
            case 6:
                x3_2 config10 = (x3_2) (y3_2) v3_2.x.get();
                config10.getClass();
                result = (Boolean) x3_2.b.a();
                break;
            case 7:
                n4_2 config12 = (n4_2) (o4_2) l4_2.x.get();
                config12.getClass();
                result = (Boolean) n4_2.a.a();
                break;
            case 8:
                config = (f3_2) (g3_2) d3_2.x.get();
                config.getClass();
                result = (String) f3_2.E.a();
                break;
            case 9:
                t4_2 config15 = (t4_2) (u4) r4_2.x.get();
                config15.getClass();
                result = (Boolean) t4_2.e.a();
                break;
            default:
                a4 config17 = (a4) (X3_2) Y3_2.x.get();
                config17.getClass();
                result = (Boolean) a4.a.a();
        }

        return result;
    }

    @Override
    public Object apply(Object obj) {
        // Input of any other type fails the cast before b() is called.
        com.google.android.gms.internal.play_billing.P0_2 holderOfVoi = (com.google.android.gms.internal.play_billing.P0_2) obj;
        Object rewardedClient = holderOfVoi.b();
        return rewardedClient;
    }

    @Override
    public Object createComponent(ComponentLookup container) {
        // Delegates to the analytics connector registrar's component factory with the given
        // lookup.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void onReset()  {
    }

    @Override
    public DbHelper createDataSource(DbConfig params) {
        // Each DbConfig field is cast to the type the helper constructor expects, and option is
        // passed as its last argument.
        String url = (String)params.name;
        DbCallback headers = (DbCallback) params.callback;
        Context context = (Context) params.context;
        boolean preferMinimal = params.option;
        return new FrameworkDbHelper(context, url, headers, preferMinimal);
    }

    @Override
    public File getCacheFile(CacheKey key) {
        return null;
    }

    @Override
    public void destroy() {
    }


    @Override
    public void onCacheRead(CacheKey key, CacheWriter writer) {
    }

    @Override
    public void release() {
    }

    @Override
    public boolean writeToFile(Object data, File output, LoadOptions options) {
        // c turns 1 only after BufferFiles.write returns, so an IOException yields false and a
        // finished write yields true. Other exceptions, such as a failed cast, propagate.
        AnimatedDrawable breedId = (AnimatedDrawable)((ResourceHolder)data).get();
        int c = 0;
        try {
            FrameLoader rewardedClient = (FrameLoader)breedId.state.frameLoader;
            // asReadOnlyBuffer gives a view with its own position and limit, so writing it out
            // leaves the decoder's buffer position unchanged.
            ByteBuffer byteBuffer = rewardedClient.decoder.buffer.asReadOnlyBuffer();
            BufferFiles.write(byteBuffer, output);
            c = 1;
        } catch (IOException localIOException) {
            return c != 0;
        }
        return c != 0;
    }

    /**
     * Returns 1 whatever the options.
     */
    @Override
    public int getPriority(LoadOptions options) {
        return 1;
    }

    /**
     * Adds nothing to the digest, so this updater does not change any cache key.
     */
    @Override
    public void updateDigest(byte[] link, Object mrEntry, MessageDigest alg) {
    }

    @Override
    public void onBitmapReady(BitmapStore model, Bitmap bitmap) {
    }

    /**
     * Each call builds a new EngineEntry, so callers never share state.
     */
    @Override
    public Object createState() {
        EngineEntry state = new EngineEntry();
        return state;
    }

    /**
     * Starting goes straight to the target's onStart; detaching does nothing.
     */
    @Override
    public void startTarget(StartListener target) {
        target.onStart();
    }

    @Override
    public void onDetached(StartListener target) {
    }

    /**
     * Reports every canvas as drawable.
     */
    @Override
    public boolean canDraw(Canvas canvas) {
        return true;
    }

    /**
     * Returns this instance whatever the enabled value, so logging settings do not change it.
     */
    @Override
    public Loggable withLogging(boolean enabled) {
        return this;
    }
}
