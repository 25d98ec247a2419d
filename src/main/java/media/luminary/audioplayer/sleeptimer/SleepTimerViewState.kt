/*
 * View-facing sleep timer state: timed with a Long value or disabled, with no end-of-episode case.
 */
package media.luminary.audioplayer.sleeptimer

sealed class SleepTimerViewState {
    data class Enabled(val time: Long) : SleepTimerViewState()
    object Disabled : SleepTimerViewState()
}
