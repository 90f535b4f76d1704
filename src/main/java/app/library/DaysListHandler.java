/*
 * One Function1 class serves both DaysFragment observers, with kind selecting the branch. Kind 0
 * takes a full item list: it toggles the empty-state text and passes the dates to
 * setFilteredDates, reversed when there are two or more. Any other kind copies a reversed appended
 * list into setDates and scrolls to its last row. Both branches stop and hide the loading
 * animation if it is running, so they need the fragment's binding and adapter to exist.
 */
package app.library;

import app.gallery.adapter.DateAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class DaysListHandler extends Lambda implements Function1 {
    /**
     * 0 selects the item-list branch; any other value selects the appended-list branch.
     */
    public final int kind;
    public final DaysFragment fragment;

    public DaysListHandler(DaysFragment daysFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = daysFragment;
    }

    /**
     * The argument must be an ArrayList, or the cast throws.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                boolean isEmpty = arrayList.isEmpty();
                DaysFragment daysFragment = this.fragment;
                if (isEmpty) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    daysFragment.getBinding().emptyText.setVisibility(0);
                } else {
                    daysFragment.getBinding().emptyText.setVisibility(8);
                }
                // Kotlin's reversed returns a plain ArrayList only for two or more elements; empty
                // and single lists would fail the ArrayList cast, and they read the same in either
                // order. For example, [a, b, c] becomes [c, b, a].
                if (arrayList.size() >= 2) {
                    DateAdapter dateAdapter = daysFragment.adapter;
                    Intrinsics.checkNotNull(dateAdapter);
                    arrayList = (ArrayList) CollectionsKt.reversed(arrayList);
                    dateAdapter.setFilteredDates(arrayList);
                } else {
                    DateAdapter dateAdapter2 = daysFragment.adapter;
                    Intrinsics.checkNotNull(dateAdapter2);
                    dateAdapter2.setFilteredDates(arrayList);
                }
                // Only while the animation is running is it cancelled and hidden.
                if (daysFragment.getBinding().lottie.isAnimating()) {
                    daysFragment.getBinding().lottie.cancelAnimation();
                    daysFragment.getBinding().lottie.setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                // The reversed list is copied into a new ArrayList before it is handed to
                // setDates.
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = (ArrayList) obj;
                Intrinsics.checkNotNull(arrayList3);
                arrayList2.addAll((Collection) CollectionsKt.reversed(arrayList3));
                DaysFragment daysFragment2 = this.fragment;
                DateAdapter dateAdapter3 = daysFragment2.adapter;
                Intrinsics.checkNotNull(dateAdapter3);
                dateAdapter3.setDates(arrayList2);
                // Scrolls to the last index; for example, a five-element list scrolls to position
                // 4.
                daysFragment2.getBinding().recyclerView.scrollToPosition(arrayList2.size() - 1);
                if (daysFragment2.getBinding().lottie.isAnimating()) {
                    daysFragment2.getBinding().lottie.cancelAnimation();
                    daysFragment2.getBinding().lottie.setVisibility(8);
                }
                return Unit.INSTANCE;
        }
    }
}
