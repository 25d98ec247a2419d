/*
 * Contract for changing the player's display size and observing the size as a stream.
 */
package media.luminary.phone.luminary.screens.player.repo.size

import io.reactivex.Observable

interface PlayerSizeRepository {
    fun collapsePlayer()
    fun expandPlayer()
    fun hidePlayer()

    fun observePlayerSize(): Observable<PlayerSize>
}
