/*
 * Keeps media items in an in-memory list. Items are added through a Completable run on the single
 * scheduler and looked up by media id through a Maybe.
 */
package media.luminary.datastore.playback

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import media.luminary.MediaItem

class PlaybackCacheDao @Inject constructor() {

    private val cachedMediaItems = arrayListOf<MediaItem>()

    fun addMediaItemToCache(mediaItem: MediaItem): Completable {
        return Completable.fromAction {
            // Items equal to one already stored are skipped, so each is kept once.
            if (!cachedMediaItems.contains(mediaItem)) {
                cachedMediaItems.add(mediaItem)
            }
        }.subscribeOn(Schedulers.single())
    }

    fun getMediaItemForId(uuid: String): Maybe<MediaItem> {
        return Maybe.create { emitter ->
            cachedMediaItems.firstOrNull { it.mediaId.id == uuid }?.let {
                emitter.onSuccess(it)
            }
            // With no match, the Maybe completes empty.
            emitter.onComplete()
        }
    }

}
