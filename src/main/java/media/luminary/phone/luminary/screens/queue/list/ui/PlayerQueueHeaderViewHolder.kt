/*
 * Shows a section title in a row inflated from the queue header layout; the adapter creates it
 * through from and calls bind with each header entry.
 */
package media.luminary.phone.luminary.screens.queue.list.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListItem

class PlayerQueueHeaderViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.title)

    fun bind(header: PlayerQueueListItem.Header) {
        titleTextView.text = header.title
    }

    companion object {
        /**
         * Inflated without attaching to the parent, since RecyclerView adds the view itself when
         * it lays out the row.
         */
        fun from(parent: ViewGroup): PlayerQueueHeaderViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_queue_header, parent, false)

            return PlayerQueueHeaderViewHolder(
                view
            )
        }
    }
}
