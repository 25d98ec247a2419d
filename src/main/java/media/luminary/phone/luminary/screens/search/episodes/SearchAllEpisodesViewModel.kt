/*
 * Backs a screen listing every episode that matches a search query and type, paging results in
 * from SearchAllEpisodesPaginator. Construction subscribes to the paginator's content stream and
 * then requests page 0. Each emitted episode list is mapped into list items and posted as the
 * screen state. Later loadNextPage calls only trigger a search for the current page number;
 * results arrive through the content stream, not from that call. Click handlers either post
 * navigation actions for the view to observe or hand playback and download work to the media
 * controller and downloads repository.
 */
package media.luminary.phone.luminary.screens.search.episodes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Named

import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.adapters.items.EpisodeListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.search.entity.Episode
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.utils.LiveEvent

import timber.log.Timber

class SearchAllEpisodesViewModel @Inject constructor(
        private val searchAllEpisodesPaginator: SearchAllEpisodesPaginator,
        @Named("search_query")
        private val searchQuery: String,
        @Named("search_type")
        private val searchType: GlobalSearchType,
        private val directorStringBuilder: DirectorStringBuilder,
        private val mediaControllerHelper: MediaControllerHelper,
        private val downloadsDataRepository: DownloadsDataRepository
) : BaseDVICEFragmentDirector() {

    /**
     * Screen state read by the view: Content with list items, or Error when the first page fails.
     */
    private val searchLiveData = MutableLiveData<SearchAllEpisodesState>()
    /**
     * Action channel for navigation requests, such as opening the episode screen or its options.
     */
    private val actionsLiveData = LiveEvent<SearchAllEpisodesActions>()
    /**
     * Zero-based page number for the next search request; it advances only once a request
     * completes.
     */
    private var currentPage: Int = 0
    private var items = ArrayList<ListItem>()

    /**
     * The content stream is subscribed before page 0 is requested, so the subscription exists
     * before any page is asked for.
     */
    init {
        subscribeToEpisodes()
        loadFirstPage()
    }

    fun observeAllEpisodesData(): LiveData<SearchAllEpisodesState> = searchLiveData

    fun observeActions(): LiveData<SearchAllEpisodesActions> = actionsLiveData

    private fun subscribeToEpisodes() {
        autoDispose(searchAllEpisodesPaginator.content()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            val episodeItems: List<ListItem> = it.map { episodeInfo ->
                                EpisodeListItem(
                                        episodeInfo = episodeInfo,
                                        episodeItemTime = directorStringBuilder
                                                .getPrettyReleaseAndDuration(
                                                        episodeInfo.progress,
                                                        episodeInfo.episode.duration,
                                                        episodeInfo.episode.releasedAt
                                                )
                                )
                            }
                            searchLiveData.postValue(SearchAllEpisodesState.Content(episodeItems))
                        },
                        onError = {

                            searchLiveData.postValue(
                                    SearchAllEpisodesState.Content(items)
                            )

                        }
                ))

    }

    /**
     * Resets paging so the next search asks for page 0. With currentPage at 3, a call here
     * requests page 0, and currentPage becomes 1 once that request completes.
     */
    fun loadFirstPage() {
        currentPage = 0
        loadNextPage()
    }

    /**
     * Requests the page at currentPage. After page 0 completes, currentPage becomes 1, so the next
     * call requests page 1. Two calls made before a completion both request the same page, because
     * the counter only moves in onComplete.
     */
    fun loadNextPage() {
        // A failure on page 0 replaces the screen with Error. Failures on later pages are only
        // logged, and currentPage is not advanced, so a retry asks for the same page again.
        autoDispose(searchAllEpisodesPaginator.search(searchQuery, searchType, currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Error load page $currentPage for searchQuery $searchQuery in $searchType")
                            if (currentPage == 0) searchLiveData.postValue(SearchAllEpisodesState.Error)
                        },
                        onComplete = {
                            currentPage++
                        }
                ))
    }

    fun onEpisodeItemClick(episode: Episode) {
        actionsLiveData.postValue(
                SearchAllEpisodesActions.OpenEpisodeScreen(episode.uuid)
        )
    }

    fun onPlayButtonClick(episode: Episode) {
        // Playback starts from the episode's UUID with no playback context.
        mediaControllerHelper.playEpisodeByUUID(episode.uuid, PlaybackContext.NONE)
    }

    fun onPauseButtonClick() {
        mediaControllerHelper.pause()
    }

    fun onMoreOptionsButtonClick(episode: Episode) {
        actionsLiveData.postValue(
                SearchAllEpisodesActions.OpenEpisodeOptions(episode.uuid)
        )
    }

    fun downloadEpisode(episode: Episode) {
        // The download service is started before the episode is queued; the outcome of the request
        // is only logged.
        downloadsDataRepository.startDownloadService()
        val disposable = downloadsDataRepository.addDownload(episode.uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.i("episode with uuid ${episode.uuid} downloaded") },
                { Timber.i(it, "error while downloading item Download Button: addDownload") })

        autoDispose(disposable)
    }

    /**
     * Stopping an in-progress download goes through the same removal path as deleting a finished
     * one.
     */
    fun stopDownloadEpisode(episode: Episode) {
        deleteDownloadedEpisode(episode)
    }

    fun deleteDownloadedEpisode(episode: Episode) {
        downloadsDataRepository.startDownloadService()
        val disposable = downloadsDataRepository.removeDownload(episode.uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.i("episode with uuid ${episode.uuid} downloaded") },
                { Timber.i(it, "error while downloading item ${episode.uuid}") })
        autoDispose(disposable)
    }

    companion object {
        const val PAGE_SIZE = 10
    }

}
