/*
 * Feeds the queue screen's RecyclerView with a mixed list of headers, episode items and an
 * empty-queue entry. setData swaps in a new list and lets DiffUtil work out inserts, removals and
 * changes against the previous one. Each list entry's kind picks a view type, which picks the
 * holder class to create and bind. When an episode keeps its mediaId but changes, the diff sends a
 * payload so only its play button is redrawn, not the whole row.
 */
package media.luminary.phone.luminary.screens.queue.list.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import media.luminary.MediaItem
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListItem

class PlayerQueueItemsAdapter(
    private val onPlayClickListener: (MediaItem) -> Unit,
    private val onPauseClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Single source for positions, view types and count; it is replaced only inside setData.
     */
    private val itemList: MutableList<PlayerQueueListItem> = mutableListOf()

    fun setData(queueItemList: List<PlayerQueueListItem>) {
        // The old contents must be copied before clearing, since DiffUtil compares the two lists
        // after itemList already holds the new data.
        val oldItemList = itemList.toList()

        itemList.clear()
        itemList.addAll(queueItemList)

        // Arguments go in the constructor's order, new list first, then old.
        val diffCallback = DiffCallback(itemList, oldItemList)
        // detectMoves is false, so a reordered episode is reported as a removal plus an insertion
        // rather than a move.
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is PlayerQueueListItem.Header -> HEADER_ITEM
            is PlayerQueueListItem.Item -> EPISODE_ITEM
            is PlayerQueueListItem.EmptyQueue -> EMPTY_ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_ITEM ->
                PlayerQueueHeaderViewHolder.from(parent)
            EPISODE_ITEM ->
                PlayerQueueEpisodeViewHolder.from(
                    parent,
                    onPlayClickListener,
                    onPauseClickListener
                )
            EMPTY_ITEM ->
                PlayerQueueEmptyViewHolder.from(parent)
            else ->
                throw RuntimeException("Unknown Item Type")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = itemList[position]
        when (item) {
            is PlayerQueueListItem.Header ->
                (holder as PlayerQueueHeaderViewHolder).bind(item)
            is PlayerQueueListItem.Item ->
                (holder as PlayerQueueEpisodeViewHolder).bind(item)
            is PlayerQueueListItem.EmptyQueue ->
                (holder as PlayerQueueEmptyViewHolder).bind(item)
        }
    }

    /**
     * Partial rebind: an episode entry whose payloads include the change marker only gets its
     * button redrawn; any other case falls back to super, which runs the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = itemList[position]
        if (item is PlayerQueueListItem.Item && payloads.contains(ITEM_CHANGED_PAYLOAD)) {
            (holder as PlayerQueueEpisodeViewHolder).update(item)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Identity is decided per kind: headers by title, episodes by mediaId, empty entries by text;
     * entries of different kinds never match.
     */
    private class DiffCallback(
        private val newItems: List<PlayerQueueListItem>,
        private val oldItems: List<PlayerQueueListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return if (newItem is PlayerQueueListItem.Header && oldItem is PlayerQueueListItem.Header) {
                newItem.title == oldItem.title
            } else if (newItem is PlayerQueueListItem.Item && oldItem is PlayerQueueListItem.Item) {
                newItem.mediaItem.mediaId == oldItem.mediaItem.mediaId
            } else if (newItem is PlayerQueueListItem.EmptyQueue && oldItem is PlayerQueueListItem.EmptyQueue) {
                newItem.text == oldItem.text
            } else false
        }

        /**
         * Called only for pairs that areItemsTheSame matched, and compares them with equals.
         */
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return if (newItem is PlayerQueueListItem.Header && oldItem is PlayerQueueListItem.Header) {
                newItem == oldItem
            } else if (newItem is PlayerQueueListItem.Item && oldItem is PlayerQueueListItem.Item) {
                newItem == oldItem
            } else if (newItem is PlayerQueueListItem.EmptyQueue && oldItem is PlayerQueueListItem.EmptyQueue) {
                newItem == oldItem
            } else false
        }

        /**
         * Returned for every changed pair. Example: old [Header "Up next", Item A in PLAY], new
         * [Header "Up next", Item A in PAUSE]; A keeps its mediaId but differs, so it gets this
         * payload and only its button redraws.
         */
        override fun getChangePayload(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Int {
            return ITEM_CHANGED_PAYLOAD
        }
    }

    companion object {
        private const val HEADER_ITEM = 1
        private const val EPISODE_ITEM = 2
        private const val EMPTY_ITEM = 3
        /**
         * Compared only against bind payloads, never against view types, so sharing the value 1
         * with HEADER_ITEM causes no clash.
         */
        private const val ITEM_CHANGED_PAYLOAD = 1
    }
}
