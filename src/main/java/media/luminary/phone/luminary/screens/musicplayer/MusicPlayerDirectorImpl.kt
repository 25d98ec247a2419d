/*
 * Drives the music player screen by turning media controller and repository streams into LiveData
 * the view observes, and by mapping the view's taps back onto those same sources. Subscriptions
 * start in init and are handed to autoDispose, and incoming values are posted with postValue,
 * which accepts calls from background threads. currentItem links the two directions: playback
 * events keep it current, and the previous, next and album actions do nothing until a Buffering,
 * Playing or Paused state has set it.
 */
package media.luminary.phone.luminary.screens.musicplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import media.luminary.MediaItem
import media.luminary.MusicItem
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.datastore.playback.MusicPlaybackDataRepository
import media.luminary.datastore.playback.RepeatState
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSize
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSizeRepository

import media.luminary.uuid

import timber.log.Timber

@FragmentScope
class MusicPlayerDirectorImpl @Inject constructor(
    private val mediaHelper: MediaControllerHelper,
    private val musicPlayerSizeRepository: MusicPlayerSizeRepository,
    private val flowCoordinator: MusicPlayerFlowCoordinator,
    private val musicPlaybackDataRepository: MusicPlaybackDataRepository,
) : MusicPlayerDirector, BaseDVICEFragmentDirector() {


    /**
     * Has no initial value, so observers receive nothing until the first Buffering, Playing or
     * Paused state is posted.
     */
    private val stateLiveData = MutableLiveData<MusicPlayerState>()
    private val playerSizeLiveData = MutableLiveData<MusicPlayerSize>(MusicPlayerSize.HIDDEN)
    private val repeatLiveData = MutableLiveData<RepeatState>(RepeatState.TURN_OFF)
    /**
     * No stream feeds this flag, so it starts false for each new director and only
     * onShuffleButtonClick changes it.
     */
    private val shuffleLiveData = MutableLiveData<Boolean>(false)

    /**
     * Holds the last item from playback or from a prev/next tap, and stays null until a Buffering,
     * Playing or Paused state arrives.
     */
    private var currentItem: MusicItem? = null

    /**
     * All three subscriptions start at construction, before any view observes the LiveData. Errors
     * are only logged, and in RxJava an error ends that stream.
     */
    init {
        observePlaybackState()
        observePlayerSize()
        processRepeatState()
    }

    private fun observePlaybackState() {
        autoDispose(mediaHelper.observeMusicPlaybackState().subscribeBy(
            onError = { Timber.e(it, "Error in PlaybackState") },
            onNext = { processPlaybackState(it) }
        ))
    }

    private fun observePlayerSize() {
        autoDispose(musicPlayerSizeRepository.observePlayerSize().subscribeBy(
            onError = { Timber.e(it, "Error in PlaybackState") },
            onNext = { playerSizeLiveData.postValue(it) }
        ))
    }

    private fun processRepeatState() {
        autoDispose(musicPlaybackDataRepository.observeRepeatState().subscribeBy(
            onError = { Timber.e(it, "Error in PlaybackState") },
            onNext = { repeatLiveData.postValue(it)}
        ))
    }

    private fun processPlaybackState(state: PlaybackState) {
        // Unprepared hides the sheet. Buffering, Playing and Paused record the item, show the
        // sheet if needed and publish the matching screen state, and only Playing carries progress
        // and duration. Error and Stopped change nothing, so the last posted state stays in place.
        when (state) {
            is PlaybackState.Unprepared -> musicPlayerSizeRepository.hidePlayer()
            is PlaybackState.Buffering -> {
                currentItem = state.item.toMusicItem()
                showPlayerIfNeed(state)
                stateLiveData.postValue(MusicPlayerState.Buffering(state.item.toMusicItem()))
            }
            is PlaybackState.Playing -> {
                currentItem = state.item.toMusicItem()
                showPlayerIfNeed(state)
                stateLiveData.postValue(MusicPlayerState.Playing(
                    state.item.toMusicItem(),
                    state.item.progress,
                    state.item.duration
                ))
            }
            is PlaybackState.Paused -> {
                currentItem = state.item.toMusicItem()
                showPlayerIfNeed(state)
                stateLiveData.postValue(MusicPlayerState.Paused(state.item.toMusicItem()))
            }
            is PlaybackState.Error -> {}
            is PlaybackState.Stopped -> {}
        }
    }

    private fun showPlayerIfNeed(newState: PlaybackState) {
        // An EXPANDED sheet is left alone, and HIDDEN or COLLAPSED both end up collapsed. For
        // example, the first Playing event after start turns HIDDEN into COLLAPSED.
        if (newState != PlaybackState.Unprepared
            && playerSizeLiveData.value != MusicPlayerSize.EXPANDED
        ) {
            musicPlayerSizeRepository.collapsePlayer()
        }
    }

    override fun observeState(): LiveData<MusicPlayerState> {
        return stateLiveData
    }

    override fun observeSize(): LiveData<MusicPlayerSize> {
        return playerSizeLiveData
    }

    override fun observeRepeatState(): LiveData<RepeatState> {
        return repeatLiveData
    }

    override fun observeShuffleState(): LiveData<Boolean> {
        return shuffleLiveData
    }

    override fun onPrevButtonClick() {
        changeRepeatState()
        currentItem?.also {
            val prevItem = musicPlaybackDataRepository.getPrevItem(it.uuid)
            // At a position of 7000 or less, with a previous item available, that item is played.
            // Otherwise the current track restarts. For example, position 3000 jumps back, while
            // position 9000 seeks to 0.
            if (prevItem != null && mediaHelper.currentPlaybackPosition <= PLAYER_PLAY_FROM_START_THRESHOLD) {
                mediaHelper.playEpisodeByUUID(prevItem.uuid, PlaybackContext.MUSIC)
                // Set immediately, so a second tap made before the new playback event arrives
                // steps from the new item.
                currentItem = prevItem
            } else {
                mediaHelper.seekTo(0)
            }
        }
    }

    override fun onNextButtonClick() {
        changeRepeatState()
        // With no currentItem or no next item nothing plays, but REPEAT_ONE has already been
        // switched by changeRepeatState above.
        currentItem?.also { item ->
            val nextItem = musicPlaybackDataRepository.getNextItem(item.uuid)
            nextItem?.also { nextItem ->
                mediaHelper.playEpisodeByUUID(nextItem.uuid, PlaybackContext.MUSIC)
                currentItem = nextItem
            }
        }
    }

    /**
     * Any manual skip lowers REPEAT_ONE to REPEAT_ALL, while TURN_OFF and REPEAT_ALL stay as they
     * are. The check reads repeatLiveData, which mirrors the repository stream.
     */
    private fun changeRepeatState() {
        if (repeatLiveData.value == RepeatState.REPEAT_ONE) {
            musicPlaybackDataRepository.setRepeatState(RepeatState.REPEAT_ALL)
        }
    }

    override fun onPlayButtonClick() {
        mediaHelper.play()
    }

    override fun onPauseButtonClick() {
        mediaHelper.pause()
    }

    override fun onAlbumClick() {
        currentItem?.also {
            // Collapses the sheet before navigating to the album.
            musicPlayerSizeRepository.collapsePlayer()
            flowCoordinator.goToAlbum(it)
        }
    }

    override fun onRepeatButtonClick() {
        // A null value falls back to TURN_OFF. The new mode reaches the view only when
        // observeRepeatState emits it back into repeatLiveData.
        val state = repeatLiveData.value ?: RepeatState.TURN_OFF
        musicPlaybackDataRepository.setRepeatState(state.nextState())
    }

    override fun onShuffleButtonClick() {
        val shuffle = shuffleLiveData.value ?: false
        // Unlike repeat, the flag is flipped locally right after the repository call, which
        // receives currentItem even when it is null. Setting value directly must happen on the
        // main thread.
        musicPlaybackDataRepository.setShuffled(!shuffle, currentItem)
        shuffleLiveData.value = !shuffle

    }

    override fun onShareButtonClick() {
        // Shares the controller's current MediaItem rather than currentItem, and does nothing when
        // that is null.
        mediaHelper.currentPlaying()?.also {
            flowCoordinator.shareEpisode(it)
        }
    }

    /**
     * The sheet callbacks and the collapse and expand buttons make the same repository calls, and
     * the resulting size returns through observePlayerSize.
     */
    override fun onPlayerCollapsed() {
        musicPlayerSizeRepository.collapsePlayer()
    }

    override fun onPlayerExpanded() {
        musicPlayerSizeRepository.expandPlayer()
    }

    override fun onCollapseButtonClick() {
        musicPlayerSizeRepository.collapsePlayer()
    }

    override fun onExpandButtonClick() {
        musicPlayerSizeRepository.expandPlayer()
    }

    /**
     * Copies only the fields MusicItem takes. The Playing branch reads progress and duration from
     * the MediaItem separately.
     */
    private fun MediaItem.toMusicItem() = MusicItem(
        uuid,
        podcastUuid,
        imageUrl,
        title,
        podcast,
        isPremium
    )

    companion object {
        // Compared with mediaHelper.currentPlaybackPosition in onPrevButtonClick, in that value's
        // units.
        const val PLAYER_PLAY_FROM_START_THRESHOLD = 7000
    }
}
