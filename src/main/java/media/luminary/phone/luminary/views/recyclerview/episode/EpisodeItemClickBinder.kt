/*
 * Attaches the click callbacks held in an EpisodeItemOnClickListeners value to an episode row's
 * views. Each call does the wiring again, so a reused holder gets the handlers of the episode it
 * now shows: the whole row, the play button and the bookmark button each get the matching handler.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.view.View
import android.widget.ImageButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.tubb.smrv.SwipeHorizontalMenuLayout
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.setOnClickListener
import media.luminary.phone.luminary.views.EpisodePlayProgressButton

internal class EpisodeItemClickBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (EpisodeItemOnClickListeners) -> Unit {

    override fun invoke(data: EpisodeItemOnClickListeners) {
        holder.itemView.setOnClickListener(data.onItemClicked)
        holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay).setOnClickListener(data.onPlayButtonClicked)
        holder.itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).setOnClickListener(data.onBookmarkClicked)

        // The left swipe-menu view may be absent from the layout, which is why this uses a safe
        // call. Tapping it first closes the swipe menu with an animation, then reports the
        // mark-as-played click.
        holder.itemView.findViewById<View>(R.id.smMenuViewLeft)?.setOnClickListener {
            holder.itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout).smoothCloseMenu()
            data.onMarkAsPlayedClicked()
        }
    }
}
