package media.luminary.phone.luminary.adapters

/**
 * HeaderViewRecyclerAdapter passes positions with headers removed. Only a true result makes it
 * show the move.
 */
interface IDragAndDropAdapter {
    /**
     * Handles a drag and drop of a view from one list position to another
     *
     * @param fromPosition start position index
     * @param toPosition end position index
     * @return Position of dragged view swapping handled successfully
     */
    fun handleDragAndDrop(fromPosition: Int, toPosition: Int): Boolean
}
