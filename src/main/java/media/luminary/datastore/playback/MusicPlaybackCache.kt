/*
 * Contract for storing and reading back one ordered track list.
 */
package media.luminary.datastore.playback

import media.luminary.MusicItem

interface MusicPlaybackCache {

    fun saveTrackList(uuidList: List<MusicItem>)

    fun getTrackList(): List<MusicItem>
}
