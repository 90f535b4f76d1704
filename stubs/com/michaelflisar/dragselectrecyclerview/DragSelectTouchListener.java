// Stand-in for the DragSelectRecyclerView library's DragSelectTouchListener (not served): e(position) starts a drag selection there; moving the finger over the grid extends it and the processor is told which items came in or went out.
package com.michaelflisar.dragselectrecyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    private boolean active;
    private int start = RecyclerView.NO_POSITION;
    private int end = RecyclerView.NO_POSITION;
    private int lastStart;
    private int lastEnd;

    /** The processor the caller gave this listener. */
    protected abstract DragSelectionProcessor processor();

    /** startDragSelection. */
    public void e(int position) {
        active = true;
        start = position;
        end = position;
        lastStart = position;
        lastEnd = position;
        DragSelectionProcessor processor = processor();
        if (processor != null) {
            processor.onSelectionStarted(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return active;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (!active) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Only the item under the finger moves the selection end; unlike the library's
                // listener, a drag near the top or bottom edge never auto-scrolls the list.
                View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position != end) {
                    end = position;
                    notifyRange();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                active = false;
                DragSelectionProcessor processor = processor();
                if (processor != null) {
                    processor.onSelectionFinished(end);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    private void notifyRange() {
        DragSelectionProcessor processor = processor();
        int newStart = Math.min(start, end);
        int newEnd = Math.max(start, end);
        if (processor != null) {
            for (int position = lastStart; position <= lastEnd; position++) {
                if (position < newStart || position > newEnd) {
                    processor.onSelectionChanged(position, position, false);
                }
            }
            for (int position = newStart; position <= newEnd; position++) {
                if (position < lastStart || position > lastEnd) {
                    processor.onSelectionChanged(position, position, true);
                }
            }
        }
        lastStart = newStart;
        lastEnd = newEnd;
    }
}
