/*
 * Lists playlist episodes, showing each one's podcast title, episode title and small thumbnail.
 * Each row reports back through cb in one of two ways: a tap on the row passes play = false, and a
 * tap on its play button passes play = true. Replacing items runs DiffUtil between the old and new
 * lists and dispatches fine-grained change notifications, so callers should assign a new list
 * rather than change the current one.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_playlist.view.*
import media.luminary.client.model.Episode
import media.luminary.client.model.episodeImage
import media.luminary.client.model.episodeTitle
import media.luminary.client.model.podcastTitle
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.diffutils.PlaylistDiffCallback
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class PlaylistAdapter(
        val cb: (Episode, play: Boolean) -> Unit
): RecyclerView.Adapter<PlaylistAdapter.ViewHolder>() {

    var items: List<Episode> = emptyList()
        set(value) {

            // The diff is computed while field still holds the old list. Field is then reassigned
            // before dispatchUpdatesTo, so that getItemCount and any rebinding triggered by the
            // notifications read the new list.
            DiffUtil.calculateDiff(PlaylistDiffCallback(field, value)).apply {
                field = value
                dispatchUpdatesTo(this@PlaylistAdapter)
            }
        }

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_playlist, parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item = items[position]
    }


    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var item: Episode? = null
            set(value) {
                field = value

                itemView.itemPlaylistTitle.text = value?.podcastTitle
                itemView.itemPlaylistSubtitle.text = value?.episodeTitle

                // The image load is skipped when the episode has no image.
                value?.episodeImage?.let { image ->
                    itemView.itemPlaylistImage.loadImage(image, scale = ImageUtils.Scale.SMALL)
                }
            }

        /**
         * Both listeners are set once per holder and read item when clicked, so each click reports
         * the episode currently bound to the holder and does nothing while item is null.
         */
        init {
            itemView.setOnClickListener {
                item?.let { cb(it, false) }
            }

            itemView.itemPlaylistPlay.setOnClickListener {
                item?.let { cb(it, true) }
            }
        }
    }
}
