/*
 * Drives the onboarding trailer screen. It turns the repository's trailer list into
 * OnBoardingTrailerData for the view, mirrors the media player's state as a playing flag, and
 * reacts to user actions sent through handleAction. CurrentTrailer actions record which trailer is
 * on screen and prepare it in the player. Every later like, dislike, play or analytics call reads
 * that stored trailer, so the view must send CurrentTrailer before the others mean anything. Likes
 * collect show ids, which goToCreate saves before handing navigation to the flow coordinator,
 * while dislikes count toward a more-trailers dialog.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.stateChanges
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.onboarding.OnBoardingDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

import timber.log.Timber

class OnBoardingTrailersDirector @Inject constructor(
    private val flowCoordinator: IOnBoardingTrailersFlowCoordinator,
    private val onBoardingDataRepository: OnBoardingDataRepository,
    private val mediaHelper: MediaControllerHelper,
    private val directorStringBuilder: DirectorStringBuilder,
    private val luminaryAnalytics: LuminaryAnalytics,
    private val iFeatures: IFeatures
) : BaseDVICEFragmentDirector(), IOnBoardingTrailersDirector {

    /**
     * Mutable backing holder that only this class posts to; the view reads it through the
     * read-only onBoardingTrailerData that observeTrailerData returns.
     */
    private val _onBoardingTrailerData = MutableLiveData<List<OnBoardingTrailerData>>()
    private val onBoardingTrailerData: LiveData<List<OnBoardingTrailerData>>
        get() = _onBoardingTrailerData

    /**
     * Holds true while the player reports Playing, and false on Stopped and on every other state.
     */
    private val _playStateData = MutableLiveData<Boolean>()
    private val playStateData: LiveData<Boolean>
        get() = _playStateData

    /**
     * Show ids of liked trailers in like order; duplicates are kept, and the whole list is saved
     * each time goToCreate runs.
     */
    private val likeList = mutableListOf<String>()
    /**
     * Counts dislikes since the last more-trailers dialog and is reset to 0 when it reaches 3.
     */
    private var disLikeCounter = 0
    /**
     * Index and data of the trailer on screen; until the first CurrentTrailer action, every action
     * refers to a default-constructed trailer at index 0.
     */
    private var currentTrailerAndIndex: Pair<Int, OnBoardingTrailerData> = Pair(0, OnBoardingTrailerData())

    private var trailersDisposable: Disposable? = null
    private var playBackStateDisposable: Disposable? = null
    /**
     * The list observer is subscribed before the first page is requested, and the playback
     * subscription comes last; all three go into the inherited disposable.
     */
    init {
        disposable.add(getOnBoardingTrailersData())
        disposable.add(getTrailers())
        disposable.add(getPlayBackState())
    }

    override fun observeTrailerData(): LiveData<List<OnBoardingTrailerData>> {
        return onBoardingTrailerData
    }

    override fun observePlayState(): LiveData<Boolean> {
        return playStateData
    }

    private fun getPlayBackState(): Disposable {
        return mediaHelper.playback
            .stateChanges()
            .map {
                // The mapping runs once per emission, so each Stopped state also logs a
                // completed-trailer stop for the stored trailer.
                when (it) {
                    is PlaybackState.Playing -> {
                        true
                    }
                    is PlaybackState.Stopped -> {
                        logStopForReason(R.string.analytics_trailer_complete)
                        false
                    }
                    else -> false
                }
            }
            .subscribe({
                // postValue lets emissions from any thread reach the LiveData.
                _playStateData.postValue(it)
            }, {
                Timber.e("Error getting playstate for on boarding trailers $it")
            })
            .also { playBackStateDisposable = it }
    }

    /**
     * The success callback is empty, so the screen changes only through the observeTrailersList
     * subscription; a failure sends the user on through the coordinator.
     */
    private fun getTrailers() : Disposable{
        return onBoardingDataRepository.fetchTrailersNextPage()
            .subscribe({

            }, {
                Timber.e("Error getting on boarding trailers $it")
                flowCoordinator.goToCreate()
            }).also { trailersDisposable = it }
    }

    private fun getOnBoardingTrailersData(): Disposable {
        // Each repository episode becomes one OnBoardingTrailerData in the same order, with 0L as
        // the third argument; an empty list posts an empty list.
        return onBoardingDataRepository.observeTrailersList().map { compatEpisodeList ->
            mutableListOf<OnBoardingTrailerData>().apply {
                compatEpisodeList.forEach { compatEpisode ->
                    this.add(OnBoardingTrailerData(
                        compatEpisode.id,
                        compatEpisode.showId,
                        0L,
                        compatEpisode.images.default,
                        compatEpisode.showTitle,
                        compatEpisode.title,
                        compatEpisode.runtime,
                        compatEpisode.mediaUrl
                    ))
                }
            }
        }.subscribe({
            _onBoardingTrailerData.postValue(it)
        }, {
            Timber.e("Error getting on boarding trailers $it")
            // A failed list stream calls the coordinator directly, which skips goToCreate's pause
            // and like save.
            flowCoordinator.goToCreate()
        })
    }

    override fun handleAction(action: OnBoardingTrailersDirectorActions) {
        when(action) {
            is OnBoardingTrailersDirectorActions.CurrentTrailer -> {
                updateCurrentTrailer(action.index, action.onBoardingTrailerData)
            }
            OnBoardingTrailersDirectorActions.LikeTrailer -> {
                likeTrailer()
            }
            OnBoardingTrailersDirectorActions.PlayEpisode -> {
                playEpisode()
            }
            OnBoardingTrailersDirectorActions.DisLikeTrailer -> {
                disLikeTrailer()
            }
            OnBoardingTrailersDirectorActions.Skip-> {
                goToCreate()
            }
        }
    }

    /**
     * Pauses whatever is playing, then prepares the new trailer under
     * PlaybackContext.TRAILER_EXPERIENCE; with a null uuid the trailer is still stored but nothing
     * is prepared.
     */
    private fun updateCurrentTrailer(index: Int, onBoardingTrailerData: OnBoardingTrailerData) {
        currentTrailerAndIndex = Pair(index, onBoardingTrailerData)
        pausePlayer()
        onBoardingTrailerData.uuid?.let {
            mediaHelper.prepareEpisodeByUuid(
                it,
                onBoardingTrailerData.showUrl!!,
                onBoardingTrailerData.episodeDuration!!,
                PlaybackContext.TRAILER_EXPERIENCE
            )
        }
    }

    private fun pausePlayer() {
        if (mediaHelper.isPlaying())
            mediaHelper.pause()
    }

    private fun likeTrailer() {
        currentTrailerAndIndex.second.showId?.let { likeList.add(it) }

        // With the flag on, one like ends the screen; otherwise only a like on the trailer at
        // index 2 does, and earlier likes just accumulate.
        if (iFeatures.isEnabled(FeatureFlags.ONBOARDING_TRAILER_UPDATE)) {
            goToCreate()
        } else {
            if(currentTrailerAndIndex.first == 2) {
                goToCreate()
            }
        }
        // Analytics run after navigation has been requested and still read the stored trailer.
        logTrailerLiked()
        if (mediaHelper.isPlaying()) {
            logStopForReason(R.string.analytics_trailer_liked)
        }
    }

    private fun disLikeTrailer() {
        // Example: three dislikes at indices 0, 1 and 2 bring the counter to 3 on the last one, so
        // the dialog branch wins over the index-2 exit; a later dislike at index 2 with the
        // counter below 3 goes to create instead.
        disLikeCounter++
        // Every third dislike fetches another page of trailers and shows the more-trailers dialog
        if (disLikeCounter == 3) {
            disLikeCounter =0
            // Each refetch replaces trailersDisposable with the new subscription and also adds it
            // to the inherited disposable.
            disposable.add(getTrailers())
            goToMoreDialog()
        } else if(currentTrailerAndIndex.first == 2) {
            goToCreate()
        }
        logTrailerDisliked()
        if (mediaHelper.isPlaying()) {
            logStopForReason(R.string.analytics_trailer_disliked)
        }

    }

    private fun goToMoreDialog() {
        pausePlayer()
        flowCoordinator.goToMoreDialog()
    }

    /**
     * Pauses, saves the full like list and then navigates; the Skip action and the create exits
     * after likes and dislikes all pass through here.
     */
    private fun goToCreate() {
        pausePlayer()
        onBoardingDataRepository.saveTrailerLikes(likeList)
        flowCoordinator.goToCreate()
    }

    /**
     * The event logged reflects the state before toggling: a pause stop when playing, a play
     * otherwise; playPause then flips the state.
     */
    private fun playEpisode() {
        if (mediaHelper.isPlaying()) {
            logStopForReason(R.string.analytics_pause)
        } else {
            logPlay()
        }
        mediaHelper.playPause()
    }

    /**
     * Logs only when podCastName and showName are both set; otherwise the event is dropped.
     */
    private fun logPlay() {
        currentTrailerAndIndex.second.podCastName?.let { podcast ->
            currentTrailerAndIndex.second.showName?.let { trailerId->
                luminaryAnalytics.logTrailerPlay(podcast, trailerId)

            }

        }
    }

    /**
     * Turns the stop-reason resource into a string and logs it under the same null requirements as
     * logPlay.
     */
    private fun logStopForReason(stopReasonResourceId: Int) {
        currentTrailerAndIndex.second.podCastName?.let { podcast ->
            currentTrailerAndIndex.second.showName?.let { trailerId->
                luminaryAnalytics.logTrailerStop(podcast, trailerId, directorStringBuilder.getStringForResource(stopReasonResourceId))

            }

        }
    }

    /**
     * Also requires the trailer's uuid; if any field is missing, the event is skipped.
     */
    private fun logTrailerLiked() {
        currentTrailerAndIndex.second.podCastName?.let { podcast ->
            currentTrailerAndIndex.second.showName?.let { trailerId->
                currentTrailerAndIndex.second.uuid?.let { episodeId ->
                    luminaryAnalytics.logTrailerLiked(podcast, trailerId, episodeId)
                }
            }

        }
    }

    /**
     * Same requirements as logTrailerLiked, applied to the dislike event.
     */
    private fun logTrailerDisliked() {
        currentTrailerAndIndex.second.podCastName?.let { podcast ->
            currentTrailerAndIndex.second.showName?.let { trailerId->
                currentTrailerAndIndex.second.uuid?.let { episodeId ->
                    luminaryAnalytics.logTrailerDisliked(podcast, trailerId, episodeId)
                }

            }

        }
    }

}
