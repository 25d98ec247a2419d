/*
 * Three sleep timer modes: timed with a Long value, end of episode, or disabled.
 */
package media.luminary.audioplayer.sleeptimer

sealed class SleepTimerState {
    data class Enabled(val time: Long): SleepTimerState()
    object EndOfEpisode: SleepTimerState()
    object Disabled: SleepTimerState()
}
