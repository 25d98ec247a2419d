/*
 * Exposes a lazily created EpisodeAlgebra on Application and wires the episode dialog screen to
 * it.
 */
@file:JvmName("EpisodeDialogScreenKt")

package media.luminary.episodedialog

import android.app.Application
import io.reactivex.Observable
import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.effectMap
import media.luminary.mediaStore
import media.luminary.utils.appLazy

val Application.episodeAlgebra: EpisodeAlgebra by appLazy { EpisodeAlgebra(mediaStore) }

// Renders the episode on the UI scheduler and merges in the bookmark and mark-as-played actions.
fun wireEpisodeDialogScreen(
    mediaId: MediaId,
    screen: EpisodeDialogScreen,
    algebra: EpisodeAlgebra,
    dispatchers: Dispatchers
): Observable<Unit> {

  // observeOn comes before effectMap, so renderEpisode runs on UIScheduler for every episode the
  // store emits.
  val episodeEffects = algebra.getEpisode(mediaId)
      .observeOn(dispatchers.UIScheduler)
      .effectMap(screen::renderEpisode)

  // flatMapSingle lets store writes from rapid clicks overlap, and their Units interleave with the
  // render results.
  val bookmarkChange = screen
      .bookmarkClicks()
      .flatMapSingle { algebra.episodeBookmarkToggle(it) }
      .mergeWith(screen.markAsPlayedClicks().flatMapSingle { algebra.episodeMarkPlayed(it) })
      .mergeWith(episodeEffects)

  return bookmarkChange
}
