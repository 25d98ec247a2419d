/*
 * Attaches the given click callbacks to a music track row: a tap anywhere on the row runs
 * onItemClicked, and the play button runs onPlayButtonClicked.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.ImageButton

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.setOnClickListener

/**
 * Accepts a holder of any item type, because it takes everything it needs from the callbacks
 * passed in.
 */
internal class MusicTrackActionBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (EpisodeItemOnClickListeners) -> Unit {
    override fun invoke(data: EpisodeItemOnClickListeners) {
        holder.itemView.apply {
            setOnClickListener(data.onItemClicked)
            findViewById<ImageButton>(R.id.music_track_play_button).setOnClickListener(data.onPlayButtonClicked)
        }
    }
}
