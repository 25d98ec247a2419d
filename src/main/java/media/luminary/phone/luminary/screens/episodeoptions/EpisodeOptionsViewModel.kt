/*
 * Backs the episode options screen for the single episode named by the injected episode_uuid. On
 * creation it reads the download and bookmark status once and posts them as an
 * EpisodeOptionsState. Each button handler then runs an Rx call on the episode, download or
 * bookmark repository and observes the result on the main thread. It reports the outcome as an
 * EpisodeOptionsActions value: ShareEpisode, AskDownloadCellular, CloseScreen or ShowError. The
 * state is never refreshed after an action. On success a CloseScreen action is posted instead.
 */
package media.luminary.phone.luminary.screens.episodeoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Named

import media.luminary.ConnectivityData
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.model.toMediaItem
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.episode.EpisodeDataRepository
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.utils.LiveEvent
import media.luminary.services.MyDownload

import timber.log.Timber

class EpisodeOptionsViewModel @Inject constructor(
        private val episodeRepository: EpisodeDataRepository,
        @param:Named("episode_uuid") private val episodeUuid: String,
        private val downloadsDataRepository: DownloadsDataRepository,
        private val bookmarkRepository: BookmarkDataRepository
) : BaseDVICEFragmentDirector() {
    /**
     * Set once from init; nothing in this class updates it afterwards.
     */
    private val episodeOptionsState = MutableLiveData<EpisodeOptionsState>()

    /**
     * Carries the commands the screen reacts to, kept apart from the displayed state.
     */
    private val actionsLiveData = LiveEvent<EpisodeOptionsActions>()

    init {
        // Runs during construction, before any observer can attach. postValue hands the state to
        // the main thread, so observers that attach later still receive it.
        loadEpisodeState()
    }

    fun observeOptionsState(): LiveData<EpisodeOptionsState> = episodeOptionsState

    fun observeActions(): LiveData<EpisodeOptionsActions> = actionsLiveData

    private fun loadEpisodeState() {
        // Only MyDownload.Complete counts as downloaded; any other download state yields false.
        // Both lookups are synchronous calls on the constructing thread.
        val isDownloaded = downloadsDataRepository.getDownloadState(episodeUuid) is MyDownload.Complete
        val isBookmarked = bookmarkRepository.isEpisodeBookMarked(episodeUuid)
        val state = EpisodeOptionsState(isDownloaded, isBookmarked)
        episodeOptionsState.postValue(state)
    }

    fun onShareButtonClick() {
        // Fetches the episode, converts it with toMediaItem and posts ShareEpisode. Any error is
        // logged and becomes ShowError.
        autoDispose(episodeRepository.getEpisodeFromApi2(episodeUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { error ->
                    Timber.i(error, "error while sharing item $episodeUuid")
                    actionsLiveData.postValue(EpisodeOptionsActions.ShowError)
                }, onSuccess = { episode -> actionsLiveData.postValue(EpisodeOptionsActions.ShareEpisode(episode.toMediaItem())) })
        )
    }

    fun onDownloadButtonClick() {
        // For example, if downloadCellular is false and the current transports include CELLULAR,
        // AskDownloadCellular is posted and nothing downloads until setDownloadOverCellular is
        // called. On a connection without CELLULAR, or once the preference is true, the download
        // starts immediately.
        if (isNeedAskDownloadCellular()) {
            actionsLiveData.postValue(EpisodeOptionsActions.AskDownloadCellular)
        } else {
            download()
        }
    }

    /**
     * Both conditions must hold. If the transport set has no CELLULAR entry, for instance when
     * there is no network at all, no prompt is shown.
     */
    private fun isNeedAskDownloadCellular() = !Preferences.downloadCellular
            && ConnectivityData.status.transportTypes.contains(ConnectivityData.TransportType.CELLULAR)

    fun setDownloadOverCellular() {
        // Stored globally in Preferences, so later download clicks on any episode skip the
        // cellular prompt.
        Preferences.downloadCellular = true
        download()
    }

    private fun download() {
        // The service is started before addDownload is subscribed.
        downloadsDataRepository.startDownloadService()
        autoDispose(downloadsDataRepository.addDownload(episodeUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success closes the screen. The log line is written only after the action has
                    // been posted.
                    actionsLiveData.postValue(EpisodeOptionsActions.CloseScreen)
                    Timber.i("episode with uuid $episodeUuid downloaded")
                }, { error ->
                    Timber.i(error, "error while downloading item Download Button: addDownload")
                    // The error text names the download button rather than the episode UUID.
                    actionsLiveData.postValue(EpisodeOptionsActions.ShowError)
                }))
    }

    /**
     * Follows the same order as download(): start the service, then call removeDownload. There is
     * no cellular check, and the success log reuses the word "downloaded".
     */
    fun onDeleteFromDownloadButtonClick() {
        downloadsDataRepository.startDownloadService()
        autoDispose(downloadsDataRepository.removeDownload(episodeUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    actionsLiveData.postValue(EpisodeOptionsActions.CloseScreen)
                    Timber.i("episode with uuid $episodeUuid downloaded")
                }, { error ->
                    Timber.i(error, "error while downloading item $episodeUuid")
                    actionsLiveData.postValue(EpisodeOptionsActions.ShowError)
                }))
    }


    fun onBookmarkButtonClick() {
        // Only onComplete and onError are handled, so the call signals completion without
        // returning a value.
        autoDispose(bookmarkRepository.setEpisodeBookmarkApi(episodeUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error ->
                            Timber.i(error, "error while bookmarking item $episodeUuid")
                            actionsLiveData.postValue(EpisodeOptionsActions.ShowError)
                        },
                        onComplete = {
                            Timber.i("episode with uuid $episodeUuid bookmarked")
                            actionsLiveData.postValue(EpisodeOptionsActions.CloseScreen)
                        }
                ))
    }

    fun onDeleteBookmarkButtonClick() {
        // Mirrors onBookmarkButtonClick for removal, with the same log texts and the same
        // CloseScreen or ShowError outcomes.
        autoDispose(bookmarkRepository.removeEpisodeBookmarkApi(episodeUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error ->
                            Timber.i(error, "error while bookmarking item $episodeUuid")
                            actionsLiveData.postValue(EpisodeOptionsActions.ShowError)
                        },
                        onComplete = {
                            Timber.i("episode with uuid $episodeUuid bookmarked")
                            actionsLiveData.postValue(EpisodeOptionsActions.CloseScreen)
                        }
                ))
    }
}
