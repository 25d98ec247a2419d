package media.luminary.phone.luminary.screens.musicplayer.repo

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * An implementation of the [MusicPlayerSizeRepository] to handle the size and visibility of
 * the music player pane ...
 */
class MusicPlayerSizeRepositoryImpl : MusicPlayerSizeRepository {

    /**
     * Trigger changes in music player size information ...
     */
    private val sizePublisher : BehaviorSubject<MusicPlayerSize> = BehaviorSubject.create()


    override fun expandPlayer() {
        changeSizeTo(MusicPlayerSize.EXPANDED)
    }

    override fun collapsePlayer() {
        changeSizeTo(MusicPlayerSize.COLLAPSED)
    }

    override fun hidePlayer() {
        changeSizeTo(MusicPlayerSize.HIDDEN)
    }

    /**
     * Changes the size of the music player to the given size
     * and if the change is valid, notify the subscribers of the
     * change ...
     */
    private fun changeSizeTo(newSize : MusicPlayerSize) {
        // Skips repeated sizes so subscribers see only real changes; before any emission the value
        // is null, so the first call always emits.
        if(sizePublisher.value != newSize) {
            sizePublisher.onNext(newSize)
        }
    }

    /**
     * New subscribers immediately get the latest size, or nothing until one has been set.
     */
    override fun observePlayerSize(): Observable<MusicPlayerSize> {
        return sizePublisher
    }
}
