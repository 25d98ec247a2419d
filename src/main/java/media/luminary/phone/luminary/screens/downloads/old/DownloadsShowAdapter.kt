/*
 * Feeds a list of FullShow items into a RecyclerView: ListAdapter diffs each submitted list
 * through DIFF_CALLBACK, each new holder comes from ShowViewHolder.getInstance carrying the click
 * callback, and binding hands each row its show.
 */
package media.luminary.phone.luminary.screens.downloads.old

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import media.luminary.client.model.FullShow

class DownloadsShowAdapter(
        private val onShowClickListener: (FullShow) -> Unit
) : ListAdapter<FullShow, ShowViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowViewHolder =
            ShowViewHolder.getInstance(parent, onShowClickListener)

    override fun onBindViewHolder(holder: ShowViewHolder, position: Int) {
        val show = getItem(position)
        holder.bind(show)
    }

    companion object {
        /**
         * Rows match by id, and a matched row is rebound only when FullShow equality finds its
         * contents changed.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<FullShow> = object : DiffUtil.ItemCallback<FullShow>() {
            override fun areItemsTheSame(oldItem: FullShow, newItem: FullShow): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FullShow, newItem: FullShow): Boolean {
                return oldItem == newItem
            }
        }
    }
}
