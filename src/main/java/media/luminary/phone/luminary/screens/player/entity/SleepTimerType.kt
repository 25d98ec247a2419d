/*
 * Sleep timer choices; TEN_MINUTES is 10 * 60 * 1000 = 600000, a count in milliseconds.
 */
package media.luminary.phone.luminary.screens.player.entity

enum class SleepTimerType(val commandCode: Long) {
    TEN_MINUTES(10 * 60 * 1000L),
    THIRTY_MINUTES(30 * 60 * 1000L),
    ONE_HOUR(60 * 60 * 1000L),
    END_OF_EPISODE(-1L)
}
