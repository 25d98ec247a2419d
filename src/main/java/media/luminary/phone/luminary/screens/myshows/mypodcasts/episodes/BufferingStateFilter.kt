/*
 * Rx function that reports true only for a Buffering playback state whose item uuid equals this
 * episode's uuid.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.functions.Function
import media.luminary.audioplayer.PlaybackState
import media.luminary.uuid
internal class BufferingStateFilter(
    private val episodeItem: EpisodeDataItem
):Function<PlaybackState, Boolean>{
    override fun apply(it: PlaybackState): Boolean {
        // The uuid check runs first; a Buffering state for another episode yields false.
        return it.item.uuid == episodeItem.uuid && it is PlaybackState.Buffering
    }

}
