/*
 * Gives MonthsFragment the same two list-update handlers that DaysListHandler gives DaysFragment,
 * with kind selecting the branch. Kind 0 toggles the empty-state view held in the binding's fourth
 * field and sets the filtered dates, reversed when there are at least two. Any other kind reverses
 * an appended list only when it has two or more elements, stores it with setDates and scrolls to
 * its end. Both branches cancel and hide the animation view in the binding's second field if it is
 * running.
 */
package app.library;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.gallery.adapter.DateAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class EventListHandler extends Lambda implements Function1 {
    /**
     * 0 selects the full-list branch; any other value selects the appended-list branch.
     */
    public final int kind;
    public final MonthsFragment fragment;

    public EventListHandler(MonthsFragment monthsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = monthsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                boolean isEmpty = arrayList.isEmpty();
                MonthsFragment monthsFragment = this.fragment;
                // The casts assume the binding's fourth field holds the TextView and its second
                // field the LottieAnimationView.
                if (isEmpty) {
                    ((TextView) monthsFragment.getBinding().fourth).setVisibility(0);
                } else {
                    ((TextView) monthsFragment.getBinding().fourth).setVisibility(8);
                }
                // At two or more elements, reversed yields an ArrayList, so the cast holds;
                // shorter lists are passed through unchanged.
                if (arrayList.size() >= 2) {
                    DateAdapter dateAdapter = monthsFragment.adapter;
                    Intrinsics.checkNotNull(dateAdapter);
                    arrayList = (ArrayList) CollectionsKt.reversed(arrayList);
                    dateAdapter.setFilteredDates(arrayList);
                } else {
                    DateAdapter dateAdapter2 = monthsFragment.adapter;
                    Intrinsics.checkNotNull(dateAdapter2);
                    dateAdapter2.setFilteredDates(arrayList);
                }
                // Only while the animation is running is the animation view stopped and hidden.
                if (((LottieAnimationView) monthsFragment.getBinding().second).isAnimating()) {
                    ((LottieAnimationView) monthsFragment.getBinding().second).cancelAnimation();
                    ((LottieAnimationView) monthsFragment.getBinding().second).setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = (ArrayList) obj;
                // Unlike DaysListHandler, this branch applies the same two-element guard; a
                // single-element list is copied as is.
                arrayList2.addAll(arrayList3.size() >= 2 ? (Collection) CollectionsKt.reversed(arrayList3) : arrayList3);
                MonthsFragment monthsFragment2 = this.fragment;
                DateAdapter dateAdapter3 = monthsFragment2.adapter;
                Intrinsics.checkNotNull(dateAdapter3);
                // The scroll then targets the last index of the copy; for example, three items
                // scroll to position 2.
                dateAdapter3.setDates(arrayList2);
                ((RecyclerView) monthsFragment2.getBinding().recyclerView).scrollToPosition(arrayList2.size() - 1);
                if (((LottieAnimationView) monthsFragment2.getBinding().second).isAnimating()) {
                    ((LottieAnimationView) monthsFragment2.getBinding().second).cancelAnimation();
                    ((LottieAnimationView) monthsFragment2.getBinding().second).setVisibility(8);
                }
                return Unit.INSTANCE;
        }
    }
}
