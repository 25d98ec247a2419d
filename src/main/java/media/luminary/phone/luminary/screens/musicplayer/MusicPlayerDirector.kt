/*
 * Defines the contract between the music player screen and its logic. The view reports button taps
 * and sheet collapse or expand changes through the on* calls, and reads playback state, sheet
 * size, repeat mode and shuffle flag as LiveData.
 */
package media.luminary.phone.luminary.screens.musicplayer

import androidx.lifecycle.LiveData

import media.luminary.datastore.playback.RepeatState
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSize

interface MusicPlayerDirector {

    fun onPrevButtonClick()

    fun onNextButtonClick()

    fun onPlayButtonClick()

    fun onPauseButtonClick()

    fun onAlbumClick()

    fun onRepeatButtonClick()

    fun onShuffleButtonClick()

    fun onShareButtonClick()

    fun onPlayerCollapsed()

    fun onPlayerExpanded()

    fun onCollapseButtonClick()

    fun onExpandButtonClick()

    fun observeState(): LiveData<MusicPlayerState>

    fun observeSize(): LiveData<MusicPlayerSize>

    fun observeRepeatState(): LiveData<RepeatState>

    fun observeShuffleState(): LiveData<Boolean>
}
