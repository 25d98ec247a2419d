/*
 * The three commands funnel into one setter that emits only on a real change, and new subscribers
 * receive the latest size.
 */
package media.luminary.phone.luminary.screens.player.repo.size

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PlayerSizeRepositoryImpl: PlayerSizeRepository {

    /**
     * Starts empty, so subscribers see nothing until the first command.
     */
    private val sizePublisher: BehaviorSubject<PlayerSize> = BehaviorSubject.create()

    override fun expandPlayer() {
        changeSizeTo(PlayerSize.EXPANDED)
    }

    override fun collapsePlayer() {
        changeSizeTo(PlayerSize.COLLAPSED)
    }

    override fun hidePlayer() {
        changeSizeTo(PlayerSize.HIDDEN)
    }

    private fun changeSizeTo(newSize: PlayerSize) {
        // The value is null before any emit, so the first command always publishes.
        if (sizePublisher.value != newSize) {
            sizePublisher.onNext(newSize)
        }
    }

    override fun observePlayerSize(): Observable<PlayerSize> {
        return sizePublisher
    }

}
