// Stand-in for the DragSelectRecyclerView library's DragSelectionProcessor (written selection.PhotoLoader): mode / size hold the mode the caller asks for (4, FirstItemDependentToggleAndUndo).
package selection;

import com.michaelflisar.dragselectrecyclerview.DragSelectionProcessor;

public class PhotoLoader extends DragSelectionProcessor {
    /**
     * Nothing here reads this field, so it never switches mode the way the library's withMode
     * does.
     */
    public int mode;
    public int size;

    public PhotoLoader(SelectionReceiver handler) {
        super(handler);
    }
}
