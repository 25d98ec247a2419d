/*
 * Dims an episode row's title, description and image to half opacity when called with true
 * (played), and restores full opacity when called with false. The ?. calls skip any of the three
 * views that the layout lacks.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R

internal class EpisodeItemGrayOut(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (Boolean) -> Unit {
    override fun invoke(isPlayed: Boolean) {
        val alphaValue = if (isPlayed) 0.5f else 1.0f
        holder.itemView.findViewById<TextView>(R.id.episodeItemTitle)?.alpha = alphaValue
        holder.itemView.findViewById<TextView>(R.id.episodeItemDescription)?.alpha = alphaValue
        holder.itemView.findViewById<ImageView>(R.id.episodeItemImage)?.alpha = alphaValue
    }
}
