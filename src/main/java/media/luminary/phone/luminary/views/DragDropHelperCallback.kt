/*
 * Drives drag-to-reorder in a RecyclerView through ItemTouchHelper: grids drag in four directions
 * and lists drag only vertically. Each onMove step reports the current pair to onDragInProgress.
 * fromPosition keeps where the drag began and toPosition its latest target. When the state returns
 * to idle after a drag, onDragCompleted gets that pair once. clearView resets both to -1.
 */
package media.luminary.phone.luminary.views

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DragDropHelperCallback(
    private val onDragInitiated: (() -> (Unit))? = null,
    private val onDragInProgress: (Int, Int) -> (Unit),
    private val onDragCompleted: ((Int, Int) -> (Unit))? = null,
    var isGrid: Boolean = false
) : ItemTouchHelper.Callback() {
    var fromPosition = -1
    var toPosition = -1
    var isDragging = false

    var swipeRefresh: SwipeRefreshLayout? = null

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = if (isGrid) {
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // Lists declare swipe flags, but isItemViewSwipeEnabled returns false, so a touch never
        // starts a swipe.
        val swipeFlags = if (isGrid) 0 else ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // -1 marks the first move of a drag, so the start survives later steps. Dragging item 2
        // via 3 and 4 to 5 leaves fromPosition 2 and toPosition 5.
        if (fromPosition == -1)
            fromPosition = viewHolder.adapterPosition

        toPosition = target.adapterPosition
        onDragInProgress(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            isDragging = true
            onDragInitiated?.invoke()
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && isDragging) {
            isDragging = false
            onDragCompleted?.invoke(fromPosition, toPosition)
        }
        // Pull-to-refresh is disabled in every drag or swipe state and enabled again only at idle.
        swipeRefresh?.isEnabled = actionState == ItemTouchHelper.ACTION_STATE_IDLE
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        fromPosition = -1
        toPosition = -1
    }
}
