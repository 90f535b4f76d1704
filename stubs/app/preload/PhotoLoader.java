// Stand-in for the DragSelectRecyclerView library's DragSelectionProcessor (written app.preload.PhotoLoader): threadCount holds the mode the caller asks for (4, FirstItemDependentToggleAndUndo).
package app.preload;

import com.michaelflisar.dragselectrecyclerview.DragSelectionProcessor;

import selection.SelectionReceiver;

public class PhotoLoader extends DragSelectionProcessor {
    /**
     * Nothing in this class reads threadCount.
     */
    public int threadCount;

    public PhotoLoader(SelectionReceiver handler) {
        super(handler);
    }
}
