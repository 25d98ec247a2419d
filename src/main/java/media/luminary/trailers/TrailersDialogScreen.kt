package media.luminary.trailers

import io.reactivex.Observable

import media.luminary.MediaItem

interface TrailersDialogScreen {

  /**
   * Suspending, so callers must invoke it from a coroutine.
   */
  suspend fun renderTrailerDetail(result: TrailerDetail)

  fun nextTrailerDetails(): Observable<NextTrailerPage>

  fun bookmarkChanged(): Observable<MediaItem>

}
