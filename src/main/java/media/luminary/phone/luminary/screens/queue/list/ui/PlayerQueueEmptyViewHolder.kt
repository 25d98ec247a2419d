/*
 * Shows the text of an empty-queue list entry in a row inflated from the empty-queue layout; the
 * adapter builds it through from and calls bind for each such position.
 */
package media.luminary.phone.luminary.screens.queue.list.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListItem

class PlayerQueueEmptyViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.text)

    fun bind(header: PlayerQueueListItem.EmptyQueue) {
        titleTextView.text = header.text
    }

    companion object {
        fun from(
            parent: ViewGroup
        ): PlayerQueueEmptyViewHolder {
            // Passing false for attachToRoot lets RecyclerView attach the row itself, while the
            // parent still supplies layout parameters.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_queue_empty, parent, false)

            return PlayerQueueEmptyViewHolder(
                view
            )
        }
    }
}
