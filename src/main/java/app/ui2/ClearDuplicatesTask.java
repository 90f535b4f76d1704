/*
 * Coroutine body that ends the duplicate screen by calling DuplicateActivity.finishWithAd once,
 * completing in a single step since it has no suspension point.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClearDuplicatesTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DuplicateActivity activity;

   public ClearDuplicatesTask(DuplicateActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ClearDuplicatesTask(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh task bound to the same activity through create and runs it at once with
      // Unit as the resumed result; the value invokeSuspend returns is dropped.
      ClearDuplicatesTask task = (ClearDuplicatesTask) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.activity.finishWithAd();
      return Unit.INSTANCE;
   }
}
