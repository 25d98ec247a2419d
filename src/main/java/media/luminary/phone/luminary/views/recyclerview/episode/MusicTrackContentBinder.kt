/*
 * Fills a music track row from display data. It sets the title and subtitle text and loads a
 * small-scale image from imageUrl. It shows a premium marker only when isPremium is true.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.phone.luminary.R
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

internal class MusicTrackContentBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (EpisodeListItemDisplayData) -> Unit {

    override fun invoke(episodeListItemDisplayData: EpisodeListItemDisplayData) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.music_track_title).text = episodeListItemDisplayData.title
            findViewById<TextView>(R.id.music_track_sub_title).text = episodeListItemDisplayData.subtitle
            findViewById<ImageView>(R.id.music_track_image)
                .loadImage(episodeListItemDisplayData.imageUrl, scale = ImageUtils.Scale.SMALL)
            // isVisible sets the marker to VISIBLE or GONE, so rows that are not premium leave no
            // space for it.
            findViewById<ImageView>(R.id.music_track_image_premium).isVisible = episodeListItemDisplayData.isPremium
        }
    }
}
