// Stand-in for the DragSelectRecyclerView library's DragSelectTouchListener (written app.preload.ItemDecoration; it is a touch listener): scrollHandler is its processor.
package app.preload;

import com.michaelflisar.dragselectrecyclerview.DragSelectTouchListener;
import com.michaelflisar.dragselectrecyclerview.DragSelectionProcessor;

public class ItemDecoration extends DragSelectTouchListener {
    public PhotoLoader scrollHandler;

    @Override
    protected DragSelectionProcessor processor() {
        return scrollHandler;
    }
}
