/*
 * Tests whether a playback state refers to the same episode as the given item, matched by uuid,
 * and is playing.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.functions.Function

import media.luminary.audioplayer.PlaybackState
import media.luminary.uuid

class PlayingEpisodePredicate(val item: EpisodeDataItem) : Function<PlaybackState, Boolean> {
    override fun apply(it: PlaybackState): Boolean {
        return it.item.uuid == item.uuid && it is PlaybackState.Playing
    }
}
