/*
 * Adapts a MediaStore into episode operations: getEpisode passes the store's read stream through
 * unchanged, while the two write actions start from Single.just(Unit) and run their store call
 * through effectMap to yield Single<Unit>.
 */
package media.luminary.episodedialog

import io.reactivex.Observable
import io.reactivex.Single
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.MediaStore
import media.luminary.effectMap

interface EpisodeAlgebra {

  fun getEpisode(mediaId: MediaId): Observable<MediaItem>

  fun episodeBookmarkToggle(mediaItem: MediaItem): Single<Unit>

  fun episodeMarkPlayed(mediaItem: MediaItem): Single<Unit>

  companion object {

    operator fun invoke(mediaStoreAlgebra: MediaStore): EpisodeAlgebra = object : EpisodeAlgebra {

      override fun getEpisode(mediaId: MediaId): Observable<MediaItem> = mediaStoreAlgebra.getMediaItemWithId(mediaId)

      override fun episodeBookmarkToggle(mediaItem: MediaItem): Single<Unit> = Single.just(Unit)
          .effectMap { mediaStoreAlgebra.toggleIsBookmarked(mediaItem) }

      // Passes the item's own duration, along with true, to setIsPlayed.
      override fun episodeMarkPlayed(mediaItem: MediaItem): Single<Unit> = Single.just(Unit)
          .effectMap { mediaStoreAlgebra.setIsPlayed(mediaItem, mediaItem.duration, true) }
    }

  }

}
