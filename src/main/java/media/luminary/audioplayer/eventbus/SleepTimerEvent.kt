/*
 * Immutable event payload carrying a sleep timer's remaining time value.
 */
package media.luminary.audioplayer.eventbus

data class SleepTimerEvent(val remainingTime: Long)
