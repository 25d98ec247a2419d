/*
 * Keeps sleep timer state in a BehaviorSubject, so each subscriber gets the latest value first,
 * then every later setState.
 */
package media.luminary.audioplayer.sleeptimer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SleepTimerStateRepositoryImpl : SleepTimerStateRepository {

    /**
     * Starts as Disabled, so subscribers see Disabled until the first setState.
     */
    private val stateSubject = BehaviorSubject.createDefault<SleepTimerState>(SleepTimerState.Disabled)

    override val sleepTimerState: Observable<SleepTimerState>
        get() = stateSubject

    override fun setState(state: SleepTimerState) {
        stateSubject.onNext(state)
    }
}
