/*
 * A coroutine body that refreshes the duplicate screen's summary text from two static fields of
 * DuplicateActivity: the size of its selectedItems list and the value lastShownTime, formatted
 * through CursorUtils.formatSize. invoke builds a fresh instance through create and runs
 * invokeSuspend straight away, so the body runs to its end in one call and returns Unit.
 */
package app.ui2;

import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.DuplicateActivity;

import databinding.DuplicateBinding;
import app.gallery.scan.AppDirs;
import utils.CursorUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.widget.TextView;

import java.io.File;

public final class DuplicateSizeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DuplicateActivity activity;

    public DuplicateSizeUpdater(DuplicateActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // create copies the captured activity into a new instance bound to the given continuation;
        // the scope value itself is only cast, never read.
        DuplicateSizeUpdater updater = (DuplicateSizeUpdater) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new DuplicateSizeUpdater(activity, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume value carries a failure, so the text is not touched after an
        // error.
        ResultKt.throwOnFailure(result);

        DuplicateActivity act = activity;
        DuplicateBinding binding = act.getBinding();
        int selectedCount = DuplicateActivity.selectedItems.size();
        File appDir = AppDirs.ROOT_DIR;

        String formattedSize = CursorUtils.formatSize(DuplicateActivity.lastShownTime);
        // With 3 selected items this reads "3 Files ", then the formatted value, then " Size".
        String sizeText = selectedCount + " Files " + formattedSize + " Size";

        ((TextView) binding.sizeText).setText(sizeText);

        return Unit.INSTANCE;
    }
}
