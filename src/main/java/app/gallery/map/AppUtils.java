/*
 * Collects static helpers for the gallery's map screens. The task helpers build already-finished
 * AppUpdateTasks, combine a list of tasks, block on a task, or submit work to an executor. The
 * others start a coroutine, probe image headers with a list of Glide parsers, do small geometry
 * and time formatting, and build components and a preference store. The waiting helpers all follow
 * one pattern: register one callback as success listener, failure listener and queued
 * ForwardingCallback, call flush, then read the outcome through getResult. initializeRenderer owns
 * the class's only mutable fields and stores the renderer factory in the static field that
 * MapCallbackStub reads, so it must succeed before a map is delivered.
 */
package app.gallery.map;

import versioning.ComponentFactory;

import tasks.AppUpdateTask;
import tasks.BlockingCallback;
import tasks.CountdownCallback;
import tasks.ForwardingCallback;
import tasks.ListenerExecutors;
import tasks.TaskListener;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.CoroutineScope;

import androidx.core.view.WindowCompat;

import streams.DuplicateScanRoutine;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.Ny;

import preconditions.DuplicateDeleteRoutine;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

import components.Component;
import components.ComponentBuilder;
import components.ComponentFactoryImpl;
import components.Dependency;
import components.NamedFactory;

import versions.LibraryVersion;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.util.ByteBufferUtil;

import mapsloader.MapsLoader;

import mapsinternal.MapsCreator;
import mapsinternal.RendererFactory;

import availability.ServiceUnavailableException;

import parcels.ParcelUtils;
import parcels.ViewDelegate;

import delegates.ViewDelegateHolder;

import wrappers.ObjectWrapper;

import shared.MapRuntimeException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import preferencestore.EmptyMigrations;
import preferencestore.PreferenceStoreDelegate;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class AppUtils {

    /**
     * From API 30 the choice goes to WindowCompat, with show as the decor-fits flag. Older
     * versions clear the 0x700 bits of the decor view's system UI visibility when show is true and
     * set them when it is false, keeping every other bit.
     */
    public static void setFullScreen(Window window, boolean show) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, show);
        } else {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(show ? visibility & ~0x700 : visibility | 0x700);
        }
    }

    /**
     * Runs the suspending lambda invocable at once on the calling thread, with continuation2 as
     * receiver and the scope coroutine as completion, then tries to complete that coroutine with
     * the outcome. COROUTINE_SUSPENDED is returned both when the lambda suspended and when
     * completion must wait for children. Otherwise the unboxed final state is returned, or its
     * failure cause is thrown.
     */
    public static final Object startCoroutineUndispatched(ScopeCoroutine continuation, Object continuation2, Function2 invocable) throws Throwable {
        Object invokeSuspend;
        try {
            // Verifies that the function object takes two arguments before it is invoked with two.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(invocable, 2);
            invokeSuspend = invocable.invoke(continuation2, continuation);
        } catch (Throwable th) {
            // A throw from the lambda is turned into a failed state so it goes through the same
            // completion path as a normal result.
            invokeSuspend = new CompletedExceptionally(th, false);
        }
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (invokeSuspend != coroutineSingletons) {
            Object afterResume = continuation.makeCompletingOnce$kotlinx_coroutines_core(invokeSuspend);
            if (afterResume != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (afterResume instanceof CompletedExceptionally) {
                    throw ((CompletedExceptionally) afterResume).cause;
                }
                return JobSupportKt.unboxState(afterResume);
            }
            return coroutineSingletons;
        }
        return coroutineSingletons;
    }

    /**
     * Returns a task that finishes once every task in list has reported, driven by a
     * CountdownCallback sized to list.size(). A null or empty list gives an already successful
     * task with a null result. All elements are null-checked before any listener is attached, so a
     * null element throws NullPointerException without leaving listeners on the earlier tasks.
     */
    public static AppUpdateTask whenAll(List list) {
        if (list == null || list.isEmpty()) {
            return forResult(null);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((AppUpdateTask) it.next()) == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        AppUpdateTask appUpdateTask = new AppUpdateTask();
        CountdownCallback countdownCallback = new CountdownCallback(list.size(), appUpdateTask);
        for (AppUpdateTask task : (List<AppUpdateTask>) list) {
            task.addOnSuccessListener(ListenerExecutors.executor, countdownCallback);
            task.addOnFailureListener(ListenerExecutors.executor, countdownCallback);
            // The same countdown callback is also enqueued on the task's listener queue through a
            // ForwardingCallback, followed by flush; await and awaitWithTimeout repeat these four
            // steps for their BlockingCallback.
            ForwardingCallback forwardingCallback = new ForwardingCallback(ListenerExecutors.executor, (TaskListener) countdownCallback);
            task.listeners.enqueue(forwardingCallback);
            task.flush();
        }
        return appUpdateTask;
    }

    /**
     * Reads the outcome of a task that is already complete. The checks run in order success, then
     * canceled, then failure, so a canceled task throws CancellationException and any other
     * unsuccessful task throws ExecutionException wrapping getException().
     */
    public static Object getResult(AppUpdateTask appUpdateTask) throws ExecutionException {
        if (appUpdateTask.isSuccessful()) {
            return appUpdateTask.getResult();
        }
        if (appUpdateTask.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(appUpdateTask.getException());
    }

    /**
     * Blocks the calling thread until the task completes and returns its result. After the thread
     * and null checks, a task that is already complete is answered directly; otherwise a
     * BlockingCallback is wired in as in whenAll and its latch is awaited with no time limit.
     * Every throwable, including checked ExecutionException and InterruptedException, is rethrown
     * unchanged through sneakyThrow, although the method declares none.
     */
    public static Object await(AppUpdateTask appUpdateTask) {
        try {
            DuplicateDeleteRoutine.checkNotOnMainThread("Must not be called on the main application thread");
            DuplicateDeleteRoutine.checkBackgroundSafe();
            DuplicateDeleteRoutine.checkNotNull(appUpdateTask, "Task must not be null");
            if (appUpdateTask.isComplete()) {
                return getResult(appUpdateTask);
            }
            BlockingCallback blockingCallback = new BlockingCallback();
            appUpdateTask.addOnSuccessListener(ListenerExecutors.executor, blockingCallback);
            appUpdateTask.addOnFailureListener(ListenerExecutors.executor, blockingCallback);
            ForwardingCallback forwardingCallback = new ForwardingCallback(ListenerExecutors.executor, (TaskListener) blockingCallback);
            appUpdateTask.listeners.enqueue(forwardingCallback);
            appUpdateTask.flush();
            blockingCallback.latch.await();
            return getResult(appUpdateTask);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Works like await except that the latch wait is bounded. If latch.await returns false before
     * the timeout passes, TimeoutException is thrown. A task that is complete on entry returns at
     * once, even with a timeout of zero. Checked exceptions are declared here instead of being
     * passed through sneakyThrow.
     */
    public static Object awaitWithTimeout(AppUpdateTask appUpdateTask, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException,
            TimeoutException {
        DuplicateDeleteRoutine.checkNotOnMainThread("Must not be called on the main application thread");
        DuplicateDeleteRoutine.checkBackgroundSafe();
        DuplicateDeleteRoutine.checkNotNull(appUpdateTask, "Task must not be null");
        DuplicateDeleteRoutine.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (appUpdateTask.isComplete()) {
            return getResult(appUpdateTask);
        }
        BlockingCallback blockingCallback = new BlockingCallback();
        appUpdateTask.addOnSuccessListener(ListenerExecutors.executor, blockingCallback);
        appUpdateTask.addOnFailureListener(ListenerExecutors.executor, blockingCallback);
        ForwardingCallback forwardingCallback = new ForwardingCallback(ListenerExecutors.executor, (TaskListener) blockingCallback);
        appUpdateTask.listeners.enqueue(forwardingCallback);
        appUpdateTask.flush();
        if (blockingCallback.latch.await(timeout, timeUnit)) {
            return getResult(appUpdateTask);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * Creates a pending task, hands the executor a runnable built from that task and the callable,
     * and returns the task. Only executor is null-checked here.
     */
    public static AppUpdateTask submit(Executor executor, Callable callable) {
        DuplicateDeleteRoutine.checkNotNull(executor, "Executor must not be null");
        AppUpdateTask appUpdateTask = new AppUpdateTask();
        executor.execute(new Ny(appUpdateTask, 17, callable));
        return appUpdateTask;
    }

    /**
     * Builds a component that exposes one fixed LibraryVersion made from the two strings, with
     * builder type 1 and a ComponentFactoryImpl over that instance.
     */
    public static Component buildComponent(String str, String str2) {
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ComponentFactoryImpl(libraryVersion, 0);
        return builder.build();
    }

    /**
     * Euclidean distance through Math.hypot: from (0,0) to (3,4), dx=3 and dy=4, giving 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.hypot(dx, dy);
    }

    /**
     * Largest distance from (x, y) to the corners of a width by height rectangle at the origin.
     * For x=1, y=1, width=4, height=3: tl≈1.41, tr≈3.16, br≈3.61, bl≈2.24. The first two tests
     * fail, br > bl holds, and 3.61 is returned. Comparisons are strict, so on ties a later corner
     * is returned with the same value.
     */
    public static float maxCornerDistance(float x, float y, float width, float height) {
        float tl = distance(x, y, 0f, 0f);
        float tr = distance(x, y, width, 0f);
        float br = distance(x, y, width, height);
        float bl = distance(x, y, 0f, height);
        if (tl > tr && tl > br && tl > bl) return tl;
        if (tr > br && tr > bl) return tr;
        if (br > bl) return br;
        return bl;
    }

    /**
     * Linear interpolation without clamping: amount 0 gives start, 1 gives stop, and values
     * outside 0..1 extrapolate. For start 10, stop 20, amount 0.25: 0.25*20 + 0.75*10 = 12.5.
     */
    public static float lerp(float start, float stop, float amount) {
        return amount * stop + (1.0f - amount) * start;
    }

    /**
     * Builds a PreferenceStoreDelegate for name with the given corruption handler, no migrations,
     * and its own scope on the background dispatcher. A SupervisorJob is used so that a failing
     * child does not cancel the scope or its siblings.
     */
    public static PreferenceStoreDelegate createNamedScope(String name, ReplaceFileCorruptionHandler handler) {
        EmptyMigrations migrations = EmptyMigrations.INSTANCE;
        CoroutineContext dispatcher = CoroutineDispatchers.background;
        CoroutineContext job = SupervisorKt.SupervisorJob(null);
        // A SupervisorJob is never EmptyCoroutineContext, so this always combines the job with the
        // dispatcher.
        CoroutineScope scope = Coroutines.createScope(job != EmptyCoroutineContext.INSTANCE ? job.plus(dispatcher) : dispatcher);
        return new PreferenceStoreDelegate(name, handler, migrations, scope);
    }

    public static AppUpdateTask failedTask(Exception e) {
        AppUpdateTask appUpdateTask = new AppUpdateTask();
        appUpdateTask.setException(e);
        return appUpdateTask;
    }

    /**
     * The result may be null; whenAll relies on this for an empty list.
     */
    public static AppUpdateTask forResult(Object obj) {
        AppUpdateTask appUpdateTask = new AppUpdateTask();
        appUpdateTask.setResult(obj);
        return appUpdateTask;
    }

    /**
     * Like buildComponent, but the component declares a required Context dependency and gets its
     * instance from a NamedFactory built with packageName, the constant 5 and lazy.
     */
    public static Component buildContextComponent(String packageName, ComponentFactory lazy) {
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new NamedFactory(packageName, 5, lazy);
        return builder.build();
    }

    /**
     * Formats millis as two-digit minutes and seconds, with a minus sign only when negative is
     * true. Minutes are not wrapped into hours. For example, 125000 ms gives 2 minutes and 125 -
     * 120 = 5 seconds, which prints as "02:05"; 3725000 ms prints as "62:05". The sign comes only
     * from the flag, so millis is expected to be non-negative.
     */
    public static String formatDuration(boolean negative, long millis) {
        Locale locale = Locale.getDefault();
        String sign = negative ? "-" : "";
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        return String.format(locale, "%s%02d:%02d", new Object[]{sign, minutes, seconds});
    }

    /**
     * Asks each parser in list order for the orientation and returns the first value other than
     * -1. The result is -1 for a null stream, an empty list, or when no parser recognises the
     * data. An IOException from a parser ends the loop and propagates, so later parsers are not
     * tried.
     */
    public static int getStreamOrientation(ArrayList list, InputStream inputStream, ArrayPool renderScriptBlur) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        InputStream inputStream2 = inputStream;
        // Every parser attempt ends with reset, so a stream without mark support is wrapped first
        // (using the array pool) and the wrapper is used from here on.
        if (!inputStream.markSupported()) {
            inputStream2 = new DuplicateScanRoutine(inputStream, renderScriptBlur);
        }
        // Marks once with a 5 MiB (5 x 1024 x 1024 bytes) read limit; a parser that reads past it
        // can make the following reset fail.
        inputStream2.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser headerParser = (ImageHeaderParser) list.get(i);
            try {
                int orientation = headerParser.getOrientation(inputStream2, renderScriptBlur);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs after a match, a miss or a throw, so the next parser and the caller both
                // start from the marked position.
                inputStream2.reset();
            }
        }
        return -1;
    }

    /**
     * Same scheme as getStreamOrientation but for the image type, with UNKNOWN taking the place of
     * -1.
     */
    public static ImageHeaderParser.ImageType getStreamImageType(List list, InputStream inputStream, ArrayPool renderScriptBlur) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream inputStream2 = inputStream;
        if (!inputStream.markSupported()) {
            inputStream2 = new DuplicateScanRoutine(inputStream, renderScriptBlur);
        }
        inputStream2.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser headerParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = headerParser.getType(inputStream2);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream2.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * No marking is needed for a buffer: ByteBufferUtil.rewind runs after each parser, so every
     * one reads from the start. A null buffer, an empty list or no match gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getBufferImageType(List list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser headerParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = headerParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Set once the renderer factory and view delegate have been stored; while it is false,
     * initializeRenderer repeats its full setup.
     */
    public static boolean rendererReady = false;
    /**
     * Starts at 1 and becomes 2 only when the creator's reply in initializeRenderer says so.
     */
    public static int rendererType = 1;

    /**
     * Loads the maps creator and returns 0, or the error code of a ServiceUnavailableException
     * raised while loading. The method is synchronized and guarded by rendererReady, so once setup
     * succeeds, later calls return 0 without repeating it. The view delegate is stored in
     * ViewDelegateHolder only if none is set yet.
     */
    public static synchronized int initializeRenderer(Context context) {
        DuplicateDeleteRoutine.checkNotNull(context, "Context is null");
        String str = "null";
        "preferredRenderer: ".concat(str);
        if (!rendererReady) {
            MapsCreator creator;
            try {
                creator = MapsLoader.load(context);
            } catch (ServiceUnavailableException e2) {
                return e2.errorCode;
            }
            try {
                RendererFactory rendererFactory = creator.getRendererSelector();
                DuplicateDeleteRoutine.requireNonNull(rendererFactory);
                // MapCallbackStub reads its camera factory from this static field when a map is
                // delivered.
                com.bumptech.glide.c_2.j = rendererFactory;
                ViewDelegate viewDelegate = creator.getViewDelegate();
                if (ViewDelegateHolder.delegate == null) {
                    DuplicateDeleteRoutine.checkNotNull(viewDelegate, "delegate must not be null");
                    ViewDelegateHolder.delegate = viewDelegate;
                }
            } catch (RemoteException e) {
                // Thrown before rendererReady is set, so the next call starts the setup over.
                throw new MapRuntimeException(e);
            }
            // The flag is set before the optional query below, so a failure there does not cause
            // the setup to repeat.
            rendererReady = true;
            try {
                // The int in the reply decides rendererType: 2 switches it, and any other value
                // leaves it unchanged. A RemoteException in this block is caught and ignored.
                Parcel reply = creator.S(creator.E2(), 9);
                int readInt = reply.readInt();
                reply.recycle();
                if (readInt == 2) {
                    rendererType = 2;
                }
                // The context is wrapped and sent with a trailing 0; no reply is read.
                ObjectWrapper wrap = new ObjectWrapper(context);
                Parcel obtainParcel = creator.E2();
                ParcelUtils.writeStrongInterface(obtainParcel, wrap);
                obtainParcel.writeInt(0);
                creator.w3(obtainParcel, 10);
            } catch (RemoteException unused) {
            }
            int i = rendererType;
            if (i == 1) {
                str = "LEGACY";
            } else if (i == 2) {
                str = "LATEST";
            }
            "loadedRenderer: ".concat(str);
        }
        return 0;
    }

    /**
     * Kotlin's lazy() in its default mode runs resultFunction at most once, on the first read of
     * value, with synchronized initialisation.
     */
    public static Lazy createCallbackHolder(Function0 resultFunction) {
        return LazyKt.lazy(resultFunction);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so javac accepts the throw without a
        // throws clause. The return type only lets callers write throw sneakyThrow(th); no value
        // is ever returned.
        throw (T) thrown;
    }
}
