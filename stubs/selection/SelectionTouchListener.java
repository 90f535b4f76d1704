// Stand-in for the DragSelectRecyclerView library's DragSelectTouchListener (written selection.SelectionTouchListener): photoLoader or selectionHandler is its processor.
package selection;

import com.michaelflisar.dragselectrecyclerview.DragSelectTouchListener;
import com.michaelflisar.dragselectrecyclerview.DragSelectionProcessor;

public class SelectionTouchListener extends DragSelectTouchListener {
    public PhotoLoader photoLoader;
    public PhotoLoader selectionHandler;

    @Override
    protected DragSelectionProcessor processor() {
        return photoLoader != null ? photoLoader : selectionHandler;
    }
}
