package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import j6.Unit;
import m6.Continuation;
import o6.SuspendLambda;
import u6.Invocable;
import w3.ResultHelper;

/**
 * Coroutine that hands the activity's existing media list back to setMediaList to refresh the
 * view.
 */
public final class RefreshMediaShowTask extends SuspendLambda implements Invocable {
   public final MediaShowActivity activity;

   public RefreshMediaShowTask(MediaShowActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RefreshMediaShowTask(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RefreshMediaShowTask task = (RefreshMediaShowTask) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend runs directly on the calling thread, and Unit is returned whatever it does.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultHelper.throwOnFailure(result);
      MediaShowActivity mediaShow = this.activity;
      mediaShow.mediaList.size();
      // The same list instance is passed back, so no items change. Only the work done inside
      // setMediaList has an effect.
      mediaShow.setMediaList(mediaShow.mediaList);
      return Unit.INSTANCE;
   }
}
