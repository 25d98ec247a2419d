/*
 * Builds an RxJava consumer that applies each last-position update to an episode row, graying the
 * row out when the episode is finished and setting its play progress.
 */
package media.luminary.phone.luminary.screens.trailers

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import io.reactivex.functions.Consumer

import media.luminary.MediaItem
import media.luminary.client.model.LastPositionHeard
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.EpisodePlayProgressButtonOld

internal fun lastPositionHeardConsumer(
    holder: AdapterDelegateLayoutContainerViewHolder<*>,
    lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    grayOutItemIf: (Boolean) -> Unit,
    item: MediaItem
) = Consumer<LastPositionHeard> {
    // The repository decides completion from the elapsed time and the item's duration, and the
    // result is passed to grayOutItemIf.
    grayOutItemIf(lastPositionHeardDataRepository.isCompleted(it.elapsed, item.duration))
    holder.itemView.findViewById<EpisodePlayProgressButtonOld>(R.id.episodeItemPlay).itemProgress = it.elapsed.toInt()
}
