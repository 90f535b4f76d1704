// Stand-in for the DragSelectRecyclerView library's DragSelectTouchListener (written F5.ItemDecoration; it is a touch listener): selectionProcessor is its processor.
package F5;

import com.michaelflisar.dragselectrecyclerview.DragSelectTouchListener;
import com.michaelflisar.dragselectrecyclerview.DragSelectionProcessor;

public class ItemDecoration extends DragSelectTouchListener {
    public SelectionProcessor selectionProcessor;

    @Override
    protected DragSelectionProcessor processor() {
        return selectionProcessor;
    }
}
