/*
 * Packs many unrelated background jobs into one Callable chosen by an integer mode. The
 * constructor stores the mode and two untyped objects, and call() casts them to whatever that mode
 * expects. The jobs include a consent-gated app instance id lookup, reading and caching the
 * WebView user agent, configuring WebSettings, Room reads and inserts of video and photo items,
 * bounded waits on pending results, and merging futures into one JSON array. Objects that don't
 * match the mode fail with a ClassCastException inside call(). finalize() releases the Room query
 * held in mode 6.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.DD;
import com.google.android.gms.internal.ads.Gm;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.P4_2;
import com.google.android.gms.internal.ads.PD;
import com.google.android.gms.internal.ads.Qn;
import com.google.android.gms.internal.ads.Qq;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.Rn;
import com.google.android.gms.internal.ads.S4;
import com.google.android.gms.internal.ads.Vn;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.fD;
import com.google.android.gms.internal.ads.gE;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.j4_2;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.nn;
import com.google.android.gms.internal.ads.tc;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.ads.xc;
import com.google.android.gms.internal.ads.y7;
import com.google.android.gms.internal.ads.yD;
import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.play_billing.B_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.config.AdFlags;
import app.ads.config.ViewModelDelegate;
import app.ads.log.AdLog;
import app.ads.log.AdLogging;
import app.ads.log.LogSink;
import app.ads.signals.SignalsInterface;
import app.base.Require;
import app.concurrent.TaskFuture;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import app.media.PhotoItem;
import app.media.PlaceDao;
import app.media.VideoItem;
import app.platform.AdServices;
import kotlin.Unit;

public final class ConcurrentTaskCallable implements Callable {
    public final int mode;
    /**
     * arg is the main input and another is the owner or second input; the concrete type of each
     * depends on mode.
     */
    public final Object arg;
    public final Object another;


    /**
     * The owner comes first here and goes into another; the four-argument overload takes arg first
     * and owner second.
     */
    public ConcurrentTaskCallable(Object owner, int what, Object arg) {
        super();
        this.mode = what;
        this.arg = arg;
        this.another = owner;
    }

    public ConcurrentTaskCallable(Object arg, Object owner, int what, boolean flag) {
        this.mode = what;
        this.arg = arg;
        this.another = owner;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        // persist turns true only when the user agent comes from the app's own preferences.
        // outFlag stays null unless mode 2 passes its consent check, and it is also what the
        // default branch returns when nothing was collected.
        boolean persist = false;
        Object outFlag = null;
        switch (this.mode) {
            case 0: {
                // Wraps the processor's data for the request's app id in a ResultHolder.
                ServiceBinder client1 = (ServiceBinder) this.another;
                client1.dataProcessor.checkReady();
                AppInfo request = (AppInfo) this.arg;
                return new ResultHolder(client1.dataProcessor.fetchFor(request.appId));
            }
            case 1: {
                ServiceBinder client2 = (ServiceBinder) this.another;
                client2.dataProcessor.checkReady();
                DataStore cache = client2.dataProcessor.store;
                DataProcessor.checkInitialized(cache);
                String result1 = (String) this.arg;
                return cache.loadForApp(result1);
            }
            // The app instance id is returned only when analytics storage is granted twice: by the
            // stored consent for this app and by the request's consent string parsed with 100. If
            // either denies it, the denial is logged and null is returned.
            case 2: {
                AppInfo request = (AppInfo) this.arg;
                String appId = request.appId;
                Require.notNull(appId);
                DataProcessor processor = (DataProcessor) this.another;
                ConsentState consent = processor.getConsentState(appId);
                ConsentType storage = ConsentType.ANALYTICS_STORAGE;

                if (consent.isGranted(storage) && ConsentState.parse(100, request.consentString).isGranted(storage)) {
                    outFlag = processor.getAppRecord(request).getAppInstanceId();
                } else {
                    MeasurementLogger logger = processor.getLogger();
                    logger.info.log("Analytics storage consent denied. Returning null app instance id");
                }
                return outFlag;
            }
            case 3: {
                // arg is an optional second context. When it is present, its preferences are read
                // and never written. When it is null, the app context's preferences are used as a
                // local cache that gets filled on a miss.
                Context context3 = (Context) this.arg;
                Context context = (Context) this.another;
                SharedPreferences preferences;
                if (context3 != null) {
                    AdLog.debug("Attempting to read user agent from Google Play Services.");
                    preferences = context3.getSharedPreferences("admob_user_agent", 0);
                } else {
                    AdLog.debug("Attempting to read user agent from local cache.");
                    preferences = context.getSharedPreferences("admob_user_agent", 0);
                    persist = true;
                }

                // A missing or empty stored value falls back to the WebView default for the app
                // context. For example, with arg null and no cached entry, the value is read from
                // WebSettings and saved, so the next such call finds it in the cache.
                String result2 = preferences.getString("user_agent", "");
                if (TextUtils.isEmpty(result2)) {
                    AdLog.debug("Reading user agent from WebSettings");
                    result2 = WebSettings.getDefaultUserAgent(context);
                    if (persist) {
                        preferences.edit().putString("user_agent", result2).apply();
                        AdLog.debug("Persisting user agent.");
                    }
                }
                return result2;
            }
            case 4: {
                LogSink logs = AdLogging.sink;
                // Points WebView storage at the ads database file in the app's database directory
                // and turns on database and DOM storage. It allows gesture zoom while hiding the
                // on-screen controls, and blocks content access. Text zoom is pinned to 100 only
                // when the registry flag is true.
                Context context = (Context) this.another;
                String path = context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) this.arg;
                webSettings.setDatabasePath(path);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                y7 zoom = B7.G0;
                if ((Boolean) AdFlags.instance.registry.get(zoom)) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 5: {
                // arg is the signals interface; another is the string handed to getClickSignals.
                SignalsInterface client2 = (SignalsInterface) this.arg;
                String closesBad = (String) this.another;
                return client2.getClickSignals(closesBad);
            }
            case 6: {
                PlaceDao pos1 = (PlaceDao) this.another;
                RoomDatabase database1 = pos1.database;
                RoomSQLiteQuery log = (RoomSQLiteQuery) this.arg;
                Intrinsics.checkNotNullExpressionValue(database1, "db");
                Cursor cursor = database1.query(log, null);

                try {
                    // Column indexes are looked up by name once, before the loop, so each row is
                    // read by index. The id1 column is not a constructor argument and is set as
                    // extraId afterwards.
                    String name1 = "uri";
                    int uri = B_2.i(cursor, name1);
                    name1 = "id";
                    int i = B_2.i(cursor, name1);
                    name1 = "path";
                    int path1 = B_2.i(cursor, name1);
                    name1 = "type";
                    int type = B_2.i(cursor, name1);
                    name1 = "name";
                    int name = B_2.i(cursor, name1);
                    name1 = "date";
                    int date = B_2.i(cursor, name1);
                    name1 = "duration";
                    int duration = B_2.i(cursor, name1);
                    name1 = "size";
                    int size = B_2.i(cursor, name1);
                    name1 = "id1";
                    int position = B_2.i(cursor, name1);
                    // Pre-sized to the row count, so adding every row needs no regrowth.
                    ArrayList<VideoItem> result3 = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String path1Text = cursor.getString(uri);
                        long data = cursor.getLong(i);
                        String filePath = cursor.getString(path1);
                        String fileType = cursor.getString(type);
                        String fileName = cursor.getString(name);
                        String fileDate = cursor.getString(date);
                        long dataDuration = cursor.getLong(duration);
                        String dataSize = cursor.getString(size);
                        VideoItem videoItem=new VideoItem(path1Text,data,filePath,fileType,fileName,fileDate,dataDuration,dataSize);
                        videoItem.extraId = cursor.getInt(position);

                        result3.add(videoItem);
                    }

                    return result3;
                } finally {
                    // The cursor is closed even when a row fails to map. The query object itself
                    // is released later, in finalize.
                    cursor.close();
                }
            }
            case 7: {
                PlaceDao place = (PlaceDao) this.another;
                Object item = this.arg;
                RoomDatabase dbM = place.database;
                // setTransactionSuccessful is reached only if the insert returns normally.
                // endTransaction then commits on success and rolls back if the insert threw.
                // Unit.INSTANCE is returned for Kotlin callers.
                dbM.beginTransaction();

                try {
                    place.videoInsert.insert((VideoItem) item);
                    dbM.setTransactionSuccessful();
                } finally {
                    dbM.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                PlaceDao photoPlaceDao = (PlaceDao) this.another;
                Object photo = this.arg;
                RoomDatabase photoDb = photoPlaceDao.database;
                // Same transaction pattern as the video insert, applied to a PhotoItem.
                photoDb.beginTransaction();

                try {
                    photoPlaceDao.photoInsert.insert((PhotoItem) photo);
                    photoDb.setTransactionSuccessful();
                } finally {
                    photoDb.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Waits for the optional pending job first, so its work is finished before the
                // response bytes are read. The bytes are then handed to the target while holding a
                // lock on that same object. A PD or NullPointerException during that hand-off is
                // caught, and null is still returned.
                Future job = ((a5_2) this.arg).k;
                if (job != null) {
                    job.get();
                }

                fD response = ((a5_2) this.arg).j;
                if (response != null) {
                    try {
                        j4_2 list = (j4_2) this.another;
                        synchronized(list) {
                            DD target = (j4_2) this.another;
                            byte[] bytes = response.d();
                            yD readType = yD.a;
                            gE cacheFile = gE.c;
                            target.a(bytes, yD.b);
                        }

                    } catch (PD | NullPointerException e) {
                    }
                }

                return null;
            }
            case 10: {
                // Keeps one cached entry per context in a WeakHashMap, so the map doesn't keep
                // contexts alive. The entry is reused when its stored time plus the configured
                // offset is not before now. For example, with a stored time of 1000 and an offset
                // of 500, a now of 1400 passes, since 1500 >= 1400, and the cached data is used;
                // at 1600 it is refetched. Either way, the map entry is replaced with one built
                // from the returned info.
                S4 adIdInfo = (S4) this.another;
                WeakHashMap<Context, xc> cachedInfo = (WeakHashMap) adIdInfo.x;
                Context context1 = (Context)this.arg;
                Object cached = cachedInfo.get(context1);
                wc info1;
                if (cached != null) {
                    xc cacheData = (xc)cached;
                    long l = (Long) R7.a.q();
                    long l1 = cacheData.a;
                    long ts = l1 + l;
                    AdServices.instance.clock.getClass();

                    long now = System.currentTimeMillis();
                    if (ts >= now) {
                        vc infoClient = new vc(context1, cacheData.b);
                        info1 = infoClient.a();
                    } else {
                        vc infoClient = new vc(context1);
                        info1 = infoClient.a();
                    }
                } else {
                    vc infoClient = new vc(context1);
                    info1 = infoClient.a();
                }

                ((WeakHashMap)adIdInfo.x).put(context1, new xc(info1));
                return info1;
            }
            case 11: {
                ld adStatsProvider1 = (ld) this.arg;
                Context context4 = (Context)this.another;
                return (String) adStatsProvider1.h(context4, "getAppInstanceId");
            }
            case 12: {
                Gm loader = (Gm)this.arg;
                loader.e.b(Boolean.TRUE);
                Xt stream = (Xt)this.another;
                stream.s(true);
                loader.p.b(stream.m());
                return null;
            }
            case 13: {
                // Under the handler's lock, only the first call records the attribution info and
                // starts the work; later calls reuse the same pending result. Every caller then
                // blocks for up to the flag's number of seconds, and get throws TimeoutException
                // if nothing has arrived by then.
                id cheatMetrics = (id)this.arg;
                tc attributionInfo = (tc)this.another;
                ln handler1 = (ln) cheatMetrics.z;
                Ld pending;
                synchronized(handler1.x) {
                    if (handler1.y) {
                        pending = handler1.w;
                    } else {
                        handler1.y = true;
                        handler1.A = attributionInfo;
                        handler1.B.n();
                        handler1.w.a(new kn(handler1, 0), Kd.f);
                        nn.b(handler1.D, handler1.w, handler1.E);
                        pending = handler1.w;
                    }
                }
                y7 e5 = B7.e5;
                // The flag is stored as an Integer count of seconds and widened to long for the
                // timed get.
                long timeout = ((Integer) AdFlags.instance.registry.get(e5)).intValue();
                return (yn) pending.w.get(timeout, TimeUnit.SECONDS);
            }
            case 14: {
                P4_2 version = (P4_2) this.arg;
                return version.b.e((Context) this.another);
            }
            case 15: {
                // Same bounded wait as mode 13, but the pending result comes from the handler's c
                // method, called with the supplied info.
                tc fallbackMetrics = (tc)this.another;
                ln context7 = (ln)((ViewModelDelegate) this.arg).target;
                TaskFuture pending = context7.c(fallbackMetrics);
                y7 e5 = B7.e5;
                long timeout = ((Integer) AdFlags.instance.registry.get(e5)).intValue();
                return (yn) ((Ld) pending).w.get(timeout, TimeUnit.SECONDS);
            }
            case 16: {
                // Blocks on both futures in turn. The second future's result is fetched twice,
                // once for each field.
                Vn gps = (Vn) ((TaskFuture) this.arg).get();
                Future mobileCarrier = (TaskFuture) this.another;
                return new Rn(gps, ((Qn) mobileCarrier.get()).b, ((Qn) mobileCarrier.get()).a);
            }
            default: {
                // Waits on every future in list order and keeps each non-null JSON object. If
                // nothing is kept, the call returns null; otherwise it returns a Qq built from the
                // array text, 3 and the bundle in another.
                JSONArray array = new JSONArray();
                List futures = (List) this.arg;
                Iterator iterator = futures.iterator();

                while (iterator.hasNext()) {
                    Future future = (TaskFuture) iterator.next();
                    JSONObject obj = (JSONObject) future.get();
                    if (obj != null) {
                        array.put(future.get());
                    }
                }

                return array.length() != 0 ? new Qq(array.toString(), 3, (Bundle) this.another) : outFlag;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only mode 6 holds a RoomSQLiteQuery, released here when the callable is finalized; every
        // other mode defers to the inherited finalize.
        int mode = this.mode;
        switch(mode) {
            case 6:
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.arg;
                query.release();
                return;
            default:
                super.finalize();
        }
    }
}
