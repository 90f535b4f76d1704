/*
 * Coroutine body that moves MediaShowActivity to the first item of its mediaList. It sets the
 * static currentPosition to 0, scrolls the thumbnail strip there and reloads both the thumbnail
 * and pager adapters from mediaList. It then jumps the pager without animation and, 500 ms later,
 * posts ScrollToPositionRunnable in mode 2 on the main looper.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import app.gallery.adapter.MapAndPhotoAdapter;
import app.gallery.adapter.MediaAdapter;
import igallery.launcher.ios.photos.iphotogallery.gallery.view.activity.MediaShowActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MediaShowFirstPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaShowActivity activity;

    public MediaShowFirstPageCoroutine(MediaShowActivity mediaShowActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mediaShowActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaShowFirstPageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaShowFirstPageCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w3.e_2.H(obj);
        // currentPosition is static, so every MediaShowActivity reads the same index. It is set
        // first because the calls below read it.
        MediaShowActivity.currentPosition = 0;
        MediaShowActivity mediaShowActivity = this.activity;
        mediaShowActivity.getBinding().smallRecyclerview.scrollToPosition(MediaShowActivity.currentPosition);
        MediaAdapter mediaAdapter = mediaShowActivity.thumbnailAdapter;
        Intrinsics.checkNotNull(mediaAdapter);
        // Both adapters get the list before setCurrentItem, so the pager index refers to the
        // reloaded content.
        mediaAdapter.setImages(mediaShowActivity.mediaList);
        MapAndPhotoAdapter mapAndPhotoAdapter = mediaShowActivity.pagerAdapter;
        Intrinsics.checkNotNull(mapAndPhotoAdapter);
        mapAndPhotoAdapter.replaceItems(mediaShowActivity.mediaList);
        ((ViewPager2) mediaShowActivity.getBinding().viewPager).setCurrentItem(MediaShowActivity.currentPosition, false);
        // The runnable runs once on the main thread after 500 ms, regardless of what happened to
        // the activity in the meantime.
        new Handler(Looper.getMainLooper()).postDelayed(new ScrollToPositionRunnable(mediaShowActivity, 2), 500L);
        return Unit.INSTANCE;
    }
}
