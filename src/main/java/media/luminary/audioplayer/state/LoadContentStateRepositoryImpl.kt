/*
 * Holds the latest load state in a BehaviorSubject, so each new observer first receives the most
 * recent value and then every later change.
 */
package media.luminary.audioplayer.state

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LoadContentStateRepositoryImpl : LoadContentStateRepository {
    /**
     * Starts empty: observers receive nothing until setLoadContentState is first called.
     */
    private val stateSubject = BehaviorSubject.create<LoadContentState>()

    override fun observeLoadContentState(): Observable<LoadContentState> {
        return stateSubject
    }

    override fun setLoadContentState(state: LoadContentState) {
        stateSubject.onNext(state)
    }
}
