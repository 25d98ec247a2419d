/*
 * Tracks playback order and repeat mode, and answers which track comes before or after a given
 * one. The cache keeps the list in its saved order, while trackListForPlay holds the order
 * actually played, shuffled or not. setShuffled rebuilds that order from the cache. Repeat state
 * lives in a BehaviorSubject, so subscribers get the current value at once and next/prev lookups
 * read it synchronously.
 */
package media.luminary.datastore.playback

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.MusicItem

@Singleton
class MusicPlaybackDataRepository @Inject constructor(private val musicPlaybackCache: MusicPlaybackCache) {

    private val repeatStateSubject = BehaviorSubject.createDefault(RepeatState.TURN_OFF)

    private var trackListForPlay: List<MusicItem> = listOf()

    private var isShuffle = false

    fun saveTrackList(uuidList: List<MusicItem>) {
        musicPlaybackCache.saveTrackList(uuidList)
        // A new list follows the current shuffle mode, so shuffling survives a list change.
        trackListForPlay = if (isShuffle) uuidList.shuffled() else uuidList.toList()
    }

    fun observeRepeatState(): Observable<RepeatState> = repeatStateSubject

    fun setRepeatState(state: RepeatState) = repeatStateSubject.onNext(state)

    fun getRepeatState() = repeatStateSubject.value ?: RepeatState.TURN_OFF

    fun getNextItem(uuid: String): MusicItem? {
        val index = trackListForPlay.indexOfFirst {
            it.uuid == uuid
        }
        val state = repeatStateSubject.value
        return when {
            index < 0 -> null
            state == RepeatState.REPEAT_ONE -> trackListForPlay[index]
            // With three tracks and the current one at index 2: REPEAT_ALL wraps to index 0,
            // TURN_OFF returns null and REPEAT_ONE returns the same track.
            index == trackListForPlay.lastIndex && state == RepeatState.REPEAT_ALL -> trackListForPlay.first()
            index == trackListForPlay.lastIndex -> null
            else -> trackListForPlay[index + 1]
        }
    }

    fun getPrevItem(uuid: String): MusicItem? {
        val index = trackListForPlay.indexOfFirst { it.uuid == uuid }
        val state = repeatStateSubject.value
        return when {
            index < 0 -> null
            state == RepeatState.REPEAT_ONE -> trackListForPlay[index]
            index == 0 && state == RepeatState.REPEAT_ALL -> trackListForPlay.last()
            index == 0 -> null
            else -> trackListForPlay[index - 1]
        }
    }

    fun setShuffled(value: Boolean, currentTrack: MusicItem?) {
        // Setting the mode it already has is ignored, so the order isn't reshuffled.
        if (value == isShuffle) return
        trackListForPlay = if (value) {
            musicPlaybackCache.getTrackList().shuffled().toMutableList().apply {
                if (currentTrack != null) {
                    val index = this.indexOfFirst {
                        it.uuid == currentTrack.uuid
                    }
                    // Moves the current track to the front, so playback continues from it through
                    // the shuffled rest.
                    this.removeAt(index)
                    this.add(0, currentTrack)
                }
            }
        } else {
            musicPlaybackCache.getTrackList()
        }
        isShuffle = value
    }
}
