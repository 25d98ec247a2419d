/*
 * An RxJava Function that maps each PlaybackState to a Tuple3 of its item's title, description and
 * podcast image URL, in that order.
 */
package media.luminary.phone.luminary.screens.miniplayer

import arrow.core.Tuple3

import io.reactivex.functions.Function

import media.luminary.audioplayer.PlaybackState

internal object EpisodeContentTuple : Function<PlaybackState, Tuple3<String, String, String>> {
    override fun apply(playbackState: PlaybackState): Tuple3<String, String, String> =
        Tuple3(playbackState.item.title, playbackState.item.description, playbackState.item.podcastImageUrl)
}
