/*
 * Defines the contract between the player screen and the code behind it. The observe methods
 * expose LiveData streams: player state, playback speed, player size, sleep timer state, progress,
 * and one-off PlayerActions. The dispatcher methods take user input in the other direction: button
 * clicks, speed and sleep timer choices, expand and collapse changes, and scrubbing to a new
 * position.
 */
package media.luminary.phone.luminary.screens.player

import androidx.lifecycle.LiveData
import media.luminary.audioplayer.sleeptimer.SleepTimerViewState
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.phone.luminary.screens.player.entity.PlayerState
import media.luminary.phone.luminary.screens.player.entity.SleepTimerType
import media.luminary.phone.luminary.screens.player.repo.size.PlayerSize

interface PlayerDirector {
    fun observeState(): LiveData<PlayerState>
    fun observePlaybackSpeed(): LiveData<Float>
    fun observeSize(): LiveData<PlayerSize>
    fun observeSleepTimerState(): LiveData<SleepTimerViewState>
    fun observeProgress(): LiveData<Long>
    /**
     * Carries the PlayerActions values, such as OpenQueue, ShareEpisode or OpenShowDetails.
     */
    fun observePlayerActions(): LiveData<PlayerActions>
    /**
     * Dispatchers
     */
    fun onPlayerSpeedSelect(newSpeed: Float)
    fun onSleepTimerTypeSelect(sleepTimerType: SleepTimerType)
    fun onSleepTimerCancelClick()
    fun onRewindButtonClick()
    fun onPlayButtonClick()
    fun onPauseButtonClick()
    fun onQueueButtonClick()
    fun onShowButtonClick()
    fun onShareButtonClick()
    fun onAddToBookmarksClick()
    fun onDownloadButtonClick()
    fun onMarkAsPlayedClick()
    /**
     * This is the only dispatcher that takes an analytics player type.
     */
    fun onFastForwardButtonClick(playerType: AnalyticsEventLogger.Companion.PlayerType)
    fun onExpandButtonClick()
    fun onCollapseButtonClick()
    fun onPlayerExpanded()
    fun onPlayerCollapsed()
    fun onPlaybackControlChanged(position: Long)
}
