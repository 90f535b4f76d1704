/*
 * A one-argument callback for the media viewer whose behaviour is picked by an action code; its
 * argument is cast to Throwable but not read. Codes 0 and 2 replace the activity's media list with
 * the collection in the shared holder and pass it to setMediaList, code 1 posts a UiTaskRunnable
 * with code 14 to the UI thread, and any other code launches updateFavouriteIcon on the main
 * dispatcher. Each path returns Unit.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import app.ui.UiTaskRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.Collection;

public final class MediaShowErrorHandler extends Lambda implements Function1 {
    public final int action;
    public final MediaShowActivity activity;
    /**
     * Shared holder; its element must be a Collection for codes 0 and 2, and it is also handed on
     * to the UI task and the icon update.
     */
    public final Ref.ObjectRef holder;

    public MediaShowErrorHandler(MediaShowActivity activity, Ref.ObjectRef holder, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object th) {
        Unit unit = Unit.INSTANCE;

        Ref.ObjectRef ph = holder;
        MediaShowActivity act = activity;
        Throwable throwable = (Throwable) th;

    switch (action){
        case 0:
    // Clear then addAll keeps the same list object, so anyone holding act.mediaList sees the new
    // contents; e.g. 5 old items and 3 held items leave 3.
    act.mediaList.clear();
    Collection valuefx = (Collection) ph.element;
    ArrayList resultfx= act.mediaList;
    resultfx.addAll(valuefx);
        act.setMediaList(resultfx);

        break;
        case 1:
            // 12+2 evaluates to 14, the code passed to UiTaskRunnable.
            UiTaskRunnable plus = new UiTaskRunnable(act,(12+2), ph);
            act.runOnUiThread(plus);
            break;
        case 2:

            act.mediaList.clear();
            Collection valueUpdate = (Collection) ph.element;
            ArrayList resultUpdate = act.mediaList;
            resultUpdate.addAll(valueUpdate);
            act.setMediaList(resultUpdate);
        break;
        default:

            androidx.lifecycle.LifecycleCoroutineScope nObj = androidx.lifecycle.S_2.f(act);
            CoroutineDispatcher dispatcherDefault = CoroutineDispatchers.DEFAULT;
            // Launched in the activity's scope on the main dispatcher, passing the holder through
            // to updateFavouriteIcon.
            Coroutines.launch(nObj, MainDispatcherLoader.dispatcher, (launchScope, continuation) -> IconUpdaterKt.updateFavouriteIcon(act, ph, continuation), (1+1));
            break;
          }

        return unit;
    }
}
