/*
 * Sends each PlayerCommand to the media session as a custom command under one fixed action key.
 * Only the two sleep-timer queries carry a ResultReceiver, so the session has somewhere to answer.
 * The Bundle extensions below write and read those boolean answers under matching keys.
 */
package media.luminary.audioplayer

import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.MediaControllerCompat

private const val KEY = "media.luminary.audioplayer.PlayerCommand"

/**
 * Any other command is sent with a null receiver.
 */
private fun PlayerCommand.cb(): ResultReceiver? = when (this) {
    is PlayerCommand.IsSleepTimerSetForEndOfPlayback -> cb
    is PlayerCommand.IsSleepTimerActive -> cb
    else -> null
}

fun MediaControllerCompat.send(playerCommand: PlayerCommand) =
        sendCommand(KEY, playerCommand.toBundle(), playerCommand.cb())


private const val IS_SLEEP_TIMER_ACTIVE = "IS_SLEEP_TIMER_ACTIVE"
fun Bundle.sleepTimerActive(value: Boolean) = apply {
    putBoolean(IS_SLEEP_TIMER_ACTIVE, value)
}

/**
 * A Bundle without this key reads as false, as does the one below.
 */
fun Bundle.isSleepTimerActive() = getBoolean(IS_SLEEP_TIMER_ACTIVE, false)

private const val IS_SLEEP_TIMER_SET_FOR_END_OF_PLAYBACK = "IS_SLEEP_TIMER_SET_FOR_END_OF_PLAYBACK"
fun Bundle.sleepTimerSetForEndPlayback(value: Boolean) = apply {
    putBoolean(IS_SLEEP_TIMER_SET_FOR_END_OF_PLAYBACK, value)
}

fun Bundle.isSleepTimerSetForEndPlayback() = getBoolean(IS_SLEEP_TIMER_SET_FOR_END_OF_PLAYBACK, false)
