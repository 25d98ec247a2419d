/*
 * Contract for pushing sleep timer state changes and observing them as a stream.
 */
package media.luminary.audioplayer.sleeptimer

import io.reactivex.Observable

interface SleepTimerStateRepository {
    val sleepTimerState: Observable<SleepTimerState>

    fun setState(state: SleepTimerState)
}
