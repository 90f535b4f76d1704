// Stand-in for the DragSelectRecyclerView library's DragSelectionProcessor.ISelectionHandler (written selection.SelectionReceiver, not served): the selected positions and how to change them.
package selection;

import java.util.HashSet;

public interface SelectionReceiver {
    HashSet getSelectedSet();

    /**
     * This has no calledFromOnStart flag, unlike the library's updateSelection.
     */
    void updateSelection(int start, int end, boolean selected);
}
