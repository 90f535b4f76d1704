// Stand-in for the DragSelectRecyclerView library's DragSelectionProcessor (not served) in the mode its callers ask for (FirstItemDependentToggleAndUndo): dragged items take the opposite of the first item's state, and items dragged back out get their old state again.
package com.michaelflisar.dragselectrecyclerview;

import java.util.HashSet;

import selection.SelectionReceiver;

/**
 * This processor runs only the one drag mode, whatever mode is asked for. The library switches
 * modes with withMode.
 */
public class DragSelectionProcessor {
    private final SelectionReceiver handler;
    private HashSet original;
    private boolean firstWasSelected;

    public DragSelectionProcessor(SelectionReceiver handler) {
        this.handler = handler;
    }

    public void onSelectionStarted(int start) {
        original = new HashSet(handler.getSelectedSet());
        firstWasSelected = original.contains(start);
        handler.updateSelection(start, start, !firstWasSelected);
    }

    public void onSelectionChanged(int start, int end, boolean isSelected) {
        for (int position = start; position <= end; position++) {
            handler.updateSelection(position, position, isSelected ? !firstWasSelected : original.contains(position));
        }
    }

    public void onSelectionFinished(int end) {
        original = null;
    }
}
