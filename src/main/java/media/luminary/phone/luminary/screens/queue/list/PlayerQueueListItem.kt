/*
 * Rows of the queue list: section headers, the empty-queue message, and media items with their
 * button state.
 */
package media.luminary.phone.luminary.screens.queue.list

import media.luminary.MediaItem

sealed class PlayerQueueListItem {
    data class Header(val title: String) : PlayerQueueListItem()
    data class EmptyQueue(val text: String) : PlayerQueueListItem()
    data class Item(
        val mediaItem: MediaItem,
        val state: PlayButtonState
    ) : PlayerQueueListItem()
}
