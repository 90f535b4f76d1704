/*
 * Takes date lists for YearsFragment and pushes them into its DateAdapter, with kind choosing the
 * branch. Kind 0 shows the empty-state text only for an empty list and hands the list to
 * setFilteredDates. Any other kind copies the list into a fresh ArrayList, hands that to setDates
 * and scrolls to its last row. Both branches reverse lists of two or more items, then stop and
 * hide the loading animation if it is still running. YearsFragment registers kind 0 on
 * AppStore.filteredDates and kind 1 on AppStore.yearDates, after it has created the adapter that
 * both branches read.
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

public final class ListUpdater extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the filtered list, any other value for the full list.
     */
    public final int kind;
    public final YearsFragment fragment;

    public ListUpdater(YearsFragment yearsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = yearsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a non-null ArrayList; anything else fails at this cast or at the
        // first size check below.
        ArrayList arrayList = (ArrayList) obj;
        YearsFragment yearsFragment = this.fragment;
        switch (i) {
            case 0:
                // Visibility 0 is VISIBLE and 8 is GONE, so the empty-state text appears only when
                // there is nothing to list.
                if (arrayList.isEmpty()) {
                    yearsFragment.getBinding().textView.setVisibility(0);
                } else {
                    yearsFragment.getBinding().textView.setVisibility(8);
                }
                // Lists of zero or one item are passed as is; longer lists go through
                // CollectionsKt.reversed first.
                if (arrayList.size() < 2) {
                    DateAdapter dateAdapter = yearsFragment.adapter;
                    Intrinsics.checkNotNull(dateAdapter);
                    dateAdapter.setFilteredDates(arrayList);
                } else {
                    DateAdapter dateAdapter2 = yearsFragment.adapter;
                    Intrinsics.checkNotNull(dateAdapter2);
                    dateAdapter2.setFilteredDates((ArrayList) CollectionsKt.reversed(arrayList));
                }
                // The loader is hidden only when isAnimating reports true; a loader that has
                // stopped but is still visible is left as it is.
                if (yearsFragment.getBinding().lottieView.isAnimating()) {
                    yearsFragment.getBinding().lottieView.cancelAnimation();
                    yearsFragment.getBinding().lottieView.setVisibility(8);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                ArrayList arrayList2 = new ArrayList();
                if (arrayList.size() < 2) {
                    arrayList2.addAll(arrayList);
                } else {
                    arrayList2.addAll((Collection) CollectionsKt.reversed(arrayList));
                }
                DateAdapter dateAdapter3 = yearsFragment.adapter;
                Intrinsics.checkNotNull(dateAdapter3);
                dateAdapter3.setDates(arrayList2);
                // Example: [a, b, c] becomes [c, b, a], and position 2 is scrolled to, which is
                // the row holding a; an empty list gives position -1.
                yearsFragment.getBinding().recyclerView.scrollToPosition(arrayList2.size() - 1);
                if (yearsFragment.getBinding().lottieView.isAnimating()) {
                    yearsFragment.getBinding().lottieView.cancelAnimation();
                    yearsFragment.getBinding().lottieView.setVisibility(8);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
