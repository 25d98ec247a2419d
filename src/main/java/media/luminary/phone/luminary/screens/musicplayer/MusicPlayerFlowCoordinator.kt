/*
 * Declares the music player's two navigation actions: opening an album and sharing an item.
 */
package media.luminary.phone.luminary.screens.musicplayer

import media.luminary.MediaItem
import media.luminary.MusicItem

interface MusicPlayerFlowCoordinator {

    fun goToAlbum(mediaItem: MusicItem)
    fun shareEpisode(mediaItem: MediaItem)

}
