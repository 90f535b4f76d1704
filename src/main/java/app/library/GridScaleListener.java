/*
 * Pinch-to-zoom listener for LibraryFragment's grid that changes the column count at most once per
 * gesture. onScale steps only while firstLoad is true and clears it, and onScaleEnd sets it back.
 * Each new count is saved under "gridcount", copied to GridAdapter.columnCount and the layout
 * manager's span count. The fragment's mediaGroups are then regrouped by year, month, week or day
 * to suit the new count. While selection mode is on, nothing changes and onScaleBegin shows a
 * toast. GridAdapter.showTitles stays true from gesture start to gesture end.
 */
package app.library;

import android.content.SharedPreferences;
import android.view.ScaleGestureDetector;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.adapter.GridAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GridScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * Its firstLoad, gridCount, limits, editor, layout manager, mediaGroups and adapter are all
     * read and written here.
     */
    public final LibraryFragment fragment;

    public GridScaleListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    // Zooming in lowers the column count and zooming out raises it; the grouping follows the column count.
    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        int i;
        ArrayList groupImages;
        GridAdapter gridAdapter;
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // In selection mode the gesture is consumed without changing the grid.
        if (!GridAdapter.selectionMode) {
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            LibraryFragment libraryFragment2 = this.fragment;
            // Steps only on a zoom-in, only for the first step of this gesture, and only while the
            // count is above minGridCount.
            if (scaleFactor > 1.0f && libraryFragment2.firstLoad && (i = libraryFragment2.gridCount) > libraryFragment2.minGridCount) {
                // Above 4 columns the count halves, and at 4 or fewer it drops by one: 16→8, 8→4,
                // 4→3, 3→2.
                if (i > 4) {
                    i /= 2;
                } else {
                    i--;
                }
                libraryFragment2.gridCount = i;
                libraryFragment2.firstLoad = false;
                SharedPreferences.Editor editor = libraryFragment2.editor;
                Intrinsics.checkNotNull(editor);
                editor.putInt("gridcount", libraryFragment2.gridCount);
                SharedPreferences.Editor editor2 = libraryFragment2.editor;
                Intrinsics.checkNotNull(editor2);
                // commit writes the preference synchronously, so the saved count is stored before
                // the grid is rebuilt.
                editor2.commit();
                int i2 = libraryFragment2.gridCount;
                // Static, so every GridAdapter sees the new column count.
                GridAdapter.columnCount = i2;
                GridLayoutManager gridLayoutManager = libraryFragment2.gridLayoutManager;
                // The fragment must have set up gridLayoutManager before any pinch; otherwise this
                // throws.
                if (gridLayoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                    throw null;
                }
                gridLayoutManager.setSpanCount(i2);
                int i3 = libraryFragment2.gridCount;
                ArrayList arrayList = libraryFragment2.mediaGroups;
                // Counts above 8 group by year, 5 to 8 by month, 4 by week, and 3 or fewer by day.
                // For example, 16→year, 8→month, 4→week, 3→day.
                if (i3 <= 8) {
                    if (i3 > 4) {
                        gridAdapter = libraryFragment2.adapter;
                        Intrinsics.checkNotNull(gridAdapter);
                        groupImages = LibraryFragment.groupImages("month", arrayList);
                    } else if (i3 > 3) {
                        gridAdapter = libraryFragment2.adapter;
                        Intrinsics.checkNotNull(gridAdapter);
                        groupImages = LibraryFragment.groupImages("week", arrayList);
                    } else {
                        gridAdapter = libraryFragment2.adapter;
                        Intrinsics.checkNotNull(gridAdapter);
                        groupImages = LibraryFragment.groupImages("day", arrayList);
                    }
                } else {
                    gridAdapter = libraryFragment2.adapter;
                    Intrinsics.checkNotNull(gridAdapter);
                    groupImages = LibraryFragment.groupImages("year", arrayList);
                }
            } else if (scaleFactor < 1.0f && libraryFragment2.firstLoad && (i = libraryFragment2.gridCount) < libraryFragment2.maxGridCount) {
                // A zoom-out adds one column below 4 and doubles from 4 up: 2→3, 3→4, 4→8, 8→16.
                // The maxGridCount check is made on the count before this step.
                if (i < 4) {
                    i++;
                } else {
                    i *= 2;
                }
                libraryFragment2.gridCount = i;
                libraryFragment2.firstLoad = false;
                SharedPreferences.Editor editor3 = libraryFragment2.editor;
                Intrinsics.checkNotNull(editor3);
                editor3.putInt("gridcount", libraryFragment2.gridCount);
                SharedPreferences.Editor editor4 = libraryFragment2.editor;
                Intrinsics.checkNotNull(editor4);
                editor4.commit();
                int i4 = libraryFragment2.gridCount;
                GridAdapter.columnCount = i4;
                GridLayoutManager gridLayoutManager2 = libraryFragment2.gridLayoutManager;
                if (gridLayoutManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                    throw null;
                }
                gridLayoutManager2.setSpanCount(i4);
                int i5 = libraryFragment2.gridCount;
                ArrayList arrayList2 = libraryFragment2.mediaGroups;
                if (i5 <= 8) {
                    if (i5 > 4) {
                        gridAdapter = libraryFragment2.adapter;
                        Intrinsics.checkNotNull(gridAdapter);
                        groupImages = LibraryFragment.groupImages("month", arrayList2);
                    } else if (i5 > 3) {
                        gridAdapter = libraryFragment2.adapter;
                        Intrinsics.checkNotNull(gridAdapter);
                        groupImages = LibraryFragment.groupImages("week", arrayList2);
                    } else {
                        gridAdapter = libraryFragment2.adapter;
                        Intrinsics.checkNotNull(gridAdapter);
                        groupImages = LibraryFragment.groupImages("day", arrayList2);
                    }
                } else {
                    gridAdapter = libraryFragment2.adapter;
                    Intrinsics.checkNotNull(gridAdapter);
                    groupImages = LibraryFragment.groupImages("year", arrayList2);
                }
            } else {
                // Reached when the scale factor is exactly 1, when a step has already happened
                // this gesture, or when the count is at its limit.
                return true;
            }
            gridAdapter.setItems(groupImages);
            // The regrouped items are the same objects, so the diff finds no change: every cell
            // is bound again at the new column count.
            gridAdapter.notifyDataSetChanged();
            return true;
        }
        return true;
    }

    /**
     * A short toast shows the string resource only in selection mode; showTitles is set for the
     * whole gesture either way.
     */
    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        scaleGestureDetector.getScaleFactor();
        int i = GridAdapter.columnCount;
        if (GridAdapter.selectionMode) {
            LibraryFragment libraryFragment = this.fragment;
            Toast.makeText(libraryFragment.requireActivity(), "" + libraryFragment.getResources().getString(2131820891), 0).show();
        }
        GridAdapter.showTitles = true;
        return super.onScaleBegin(scaleGestureDetector);
    }

    /**
     * Setting firstLoad back to true allows the next pinch to make one more step, and showTitles
     * is cleared.
     */
    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        super.onScaleEnd(scaleGestureDetector);
        this.fragment.firstLoad = true;
        int i = GridAdapter.columnCount;
        GridAdapter.showTitles = false;
        scaleGestureDetector.getScaleFactor();
    }
}
