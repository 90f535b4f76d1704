/*
 * Coroutine body that reapplies MediaShowActivity's current mediaList through setMediaList, in a
 * single step with no suspension point.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RefreshMediaShowTask extends SuspendLambda implements Function2<Object, Object, Object> {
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
      // Creates a copy bound to the same activity and runs it at once with Unit as the result; the
      // value invokeSuspend returns is dropped.
      RefreshMediaShowTask task = (RefreshMediaShowTask) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MediaShowActivity mediaShow = this.activity;
      // Hands the activity's own list back unchanged, so setMediaList runs again on the same
      // object and the same items.
      mediaShow.setMediaList(mediaShow.mediaList);
      return Unit.INSTANCE;
   }
}
