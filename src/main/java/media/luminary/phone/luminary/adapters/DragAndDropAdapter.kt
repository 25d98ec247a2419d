/*
 * Base adapter that lets a RecyclerView reorder items by dragging. An ItemTouchHelper wraps a
 * lazily built DragDropHelperCallback, which calls handleDragAndDrop and then notifyItemMoved for
 * each step of a drag. The optional onDragCompleted is passed to the callback unchanged.
 */
package media.luminary.phone.luminary.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import media.luminary.phone.luminary.views.DragDropHelperCallback

abstract class DragAndDropAdapter<VH : RecyclerView.ViewHolder>(
    onDragCompleted: ((Int, Int) -> Unit)? = null
): RecyclerView.Adapter<VH>(), IDragAndDropAdapter {

    private var itemTouchHelper: ItemTouchHelper? = null

    private val dragAndDropCallback: DragDropHelperCallback by lazy {
        DragDropHelperCallback(
            null,
            onDragInProgress = { srcPosition: Int, targetPosition: Int ->
                handleDragAndDrop(srcPosition, targetPosition)
                notifyItemMoved(srcPosition, targetPosition)
            },
            onDragCompleted = onDragCompleted)
    }

    fun enableDragAndDrop(enable: Boolean, recyclerView: RecyclerView) {
        if (enable) {
            // Enabling again reuses the same helper. isGrid is re-read on every enable, so a
            // layout manager swapped in later is picked up.
            itemTouchHelper = itemTouchHelper ?: ItemTouchHelper(dragAndDropCallback)
            dragAndDropCallback.isGrid = recyclerView.layoutManager is GridLayoutManager
        }
        // Attaching null detaches the helper. Disabling before any enable does nothing, because
        // the helper is still null.
        itemTouchHelper?.attachToRecyclerView(if (!enable) null else recyclerView)
    }

}
