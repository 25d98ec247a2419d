/*
 * Keeps the last saved track list in memory between calls.
 */
package media.luminary.datastore.playback

import media.luminary.MusicItem

class InMemoryMusicPlaybackCache : MusicPlaybackCache {

    private var trackList: MutableList<MusicItem> = arrayListOf()

    override fun saveTrackList(uuidList: List<MusicItem>) {
        // Copies the input, so later edits by the caller don't change the cache.
        trackList = uuidList.toMutableList()
    }

    override fun getTrackList(): List<MusicItem> = trackList
}
