// Stand-in for the DragSelectRecyclerView library's DragSelectionProcessor (written F5.SelectionProcessor): mode holds the mode the caller asks for (4, FirstItemDependentToggleAndUndo).
package F5;

import com.michaelflisar.dragselectrecyclerview.DragSelectionProcessor;

import selection.SelectionReceiver;

public class SelectionProcessor extends DragSelectionProcessor {
    public int mode;

    /**
     * Nothing in this class reads mode, whereas the library's processor changes its behaviour with
     * the mode it is given.
     */
    public SelectionProcessor(SelectionReceiver handler) {
        super(handler);
    }
}
