package media.luminary.phone.luminary.screens.musicplayer.repo

import io.reactivex.Observable

/**
 * An abstraction layer over size of the music player...
 */
interface MusicPlayerSizeRepository {

    /**
     * Make sure music player is in expanded state...
     */
    fun expandPlayer()

    /**
     * Make sure music player is in collapsed state ...
     */
    fun collapsePlayer()

    /**
     * Hide the player ...
     */
    fun hidePlayer()

    /**
     * Observe changes to the music player size ...
     */
    fun observePlayerSize() : Observable<MusicPlayerSize>

}
