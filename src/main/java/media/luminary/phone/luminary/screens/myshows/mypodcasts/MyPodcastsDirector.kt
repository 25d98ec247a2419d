/*
 * Turns the My Shows repository streams into display data for a screen that switches between a
 * show grid and an episode list. At construction it subscribes to the shows stream, the episodes
 * stream and the library size, and each library size emission refetches page 1 of both shows and
 * episodes. The stream subscriptions map whatever the repository emits into grid or list items,
 * each with a clickable header. Results reach the view through LiveData fields and two
 * BehaviorSubjects exposed as plain Observables. Every subscription is added to the base class's
 * disposable, so it is released together with the director.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

import android.net.wifi.WifiManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamDisplayType
import media.luminary.client.model.Episode
import media.luminary.client.model.MediaType
import media.luminary.client.model.UserPodcast
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.ShowGridData
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType
import media.luminary.phone.luminary.views.recyclerview.episode.ListHeaderItemOnClickListeners
import media.luminary.phone.luminary.views.recyclerview.widget.GridHeaderItemOnClickListeners
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType

import timber.log.Timber

/**
 * One instance lives per fragment scope and serves as the screen director and as the data provider
 * for both the episode list and the show grid, so both views read the same subjects below.
 */
@FragmentScope
class MyPodcastsDirector @Inject constructor(
    private val myShowsDataProvider: MyShowsDataRepository,
    internal val stringBuilder: DirectorStringBuilder,
    @Named("wifiStrength") private val wifiStrength: Provider<Int>,
    private val wifiManager: WifiManager
) : BaseDVICEFragmentDirector(), IMyPodcastsDirector, IEpisodeListDataProvider, IShowGridDataProvider {

    /**
     * Set by getEpisodeList and getShowList through also; the same subscriptions are also held by
     * the shared disposable.
     */
    private var episodeListDisposable: Disposable? = null
    private var showListDisposable: Disposable? = null

    /**
     * Posted by the header click handlers to switch the screen between EPISODE_LIST and SHOW_GRID.
     */
    internal val myPodcastsDisplayData: MutableLiveData<MyPodcastsDisplayData> = MutableLiveData()
    /**
     * Fed as a side effect of mapping the shows stream, using the count in the first element of
     * each emitted pair.
     */
    private val librarySize: MutableLiveData<Int> = MutableLiveData()
    private val episodeList: MutableLiveData<List<Episode>> = MutableLiveData()
    /**
     * The BehaviorSubjects keep the latest grid and list data, so a view that subscribes later
     * still gets the current content at once.
     */
    internal val showDataSubject: BehaviorSubject<ShowGridData> = BehaviorSubject.create()
    internal val episodeDataSubject: BehaviorSubject<EpisodeListData> = BehaviorSubject.create()
    /**
     * Receives Unit after every successful show page fetch, not only the first one.
     */
    private val initialShowsLoaded: MutableLiveData<Unit> = MutableLiveData()

    /**
     * The shows and episodes streams are subscribed before the library size observer, whose
     * emissions start page-1 fetches through updateShowsAndEpisodes on an io thread.
     */
    init {
        disposable.add(getEpisodeList())
        disposable.add(getShowList())
        disposable.add(
            myShowsDataProvider.observeLibrarySize()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { updateShowsAndEpisodes() },
                    { Timber.e(it, "MyPodcastsDirector: Error observing the library size") }
                )
        )
    }

    override fun observeDisplayData(): LiveData<MyPodcastsDisplayData> = myPodcastsDisplayData
    override fun observeLibrarySize(): LiveData<Int> = librarySize
    override fun observeEpisodeList(): LiveData<List<Episode>> = episodeList
    override fun observeInitialShowsLoaded(): LiveData<Unit> = initialShowsLoaded
    /**
     * hide() keeps callers from casting back to the subject and pushing their own values.
     */
    override fun observeShowGridData(): Observable<ShowGridData> = showDataSubject.hide()
    override fun observeEpisodeListData(): Observable<EpisodeListData> = episodeDataSubject.hide()

    /**
     * The success callback ignores the result; the list shown here comes only from the
     * observeMyShowsEpisodes subscription. The Wi-Fi state and strength are read only when an
     * error is logged, since the Provider is queried inside the error callback.
     */
    override fun fetchMoreEpisodes(page: Int) {
        disposable.add(
            myShowsDataProvider.fetchMyShowsEpisodesNextPage(page)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Success fetching episodes
                    },
                    { e ->
                        Timber.e(
                            e,
                            "Unable to fetch My Shows Episodes, Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}"
                        )
                    }
                )
        )
    }

    override fun playbackContext(): PlaybackContext = PlaybackContext.MY_SHOWS

    /**
     * Works like fetchMoreEpisodes but for shows, except that a success also posts to
     * initialShowsLoaded.
     */
    override fun fetchMoreShows(page: Int) {
        disposable.add(
            myShowsDataProvider.fetchMyShowsNextPage(page)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { initialShowsLoaded.postValue(Unit) },
                    { e ->
                        Timber.e(
                            e,
                            "Unable to fetch My Shows, Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}"
                        )
                    }
                )
        )
    }

    /**
     * Restarts both lists from page 1; this runs on each library size change.
     */
    fun updateShowsAndEpisodes() {
        fetchMoreShows(1)
        fetchMoreEpisodes(1)
    }

    /**
     * No scheduler is set, so the map and subscribe steps run on whatever thread the repository
     * emits on; postValue lets the LiveData be updated from such a background thread.
     */
    private fun getShowList(): Disposable = myShowsDataProvider.observeMyShows()
        .map { pair ->
            librarySize.postValue(pair.first)
            // Keeps the count and swaps the podcasts for grid items, so a pair of 12 and three
            // UserPodcasts becomes 12 and three GridItemDisplayData.
            Pair(pair.first, mapShowList(pair.second))
        }
        .subscribe(
            { pair ->
                val numbersOfShow = stringBuilder.getNumbersOfShow(pair.first)
                // Clicking the grid header logs a toggle event with display type LIST and switches
                // the screen to the episode list.
                val header = GridItemViewType.Header(
                    numbersOfShow,
                    GridHeaderItemOnClickListeners {
                        AnalyticsEventLogger().apply {
                            setParamDisplayType(AnalyticsEventLogger.Companion.DisplayType.LIST)
                            log(
                                AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                                R.string.analytics_my_shows_toggle
                            )
                        }
                        myPodcastsDisplayData.postValue(MyPodcastsDisplayData(RecyclerViewType.EPISODE_LIST))
                    }
                )
                // onNext delivers on the emitting thread and replaces the value that later
                // subscribers receive.
                showDataSubject.onNext(ShowGridData(pair.second, header))
            },
            { Timber.e(it, "Error getting Show List") }
        ).also { showListDisposable = it }

    private fun mapShowList(shows: List<UserPodcast>): List<GridItemDisplayData> =
        shows.map { it.toGridItemDisplayData() }

    private fun getEpisodeList(): Disposable = myShowsDataProvider.observeMyShowsEpisodes()
        .map { list ->
            episodeList.postValue(list)
            mapEpisodeList(list)
        }
        .subscribe(
            { list ->
                val latestEpisodeString = stringBuilder.getLatestEpisodeString()
                // Mirror of the grid header: it logs the toggle with display type TILE and
                // switches the screen back to the show grid.
                val headerType = EpisodeItemViewType.Header(
                    latestEpisodeString,
                    ListHeaderItemOnClickListeners {
                        AnalyticsEventLogger().apply {
                            setParamDisplayType(AnalyticsEventLogger.Companion.DisplayType.TILE)
                            log(
                                AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                                R.string.analytics_my_shows_toggle
                            )
                        }
                        myPodcastsDisplayData.postValue(MyPodcastsDisplayData(RecyclerViewType.SHOW_GRID))
                    }
                )
                episodeDataSubject.onNext(EpisodeListData(list, headerType))
            },
            { Timber.e(it, "Error getting Episode List") }
        ).also { episodeListDisposable = it }

    private fun mapEpisodeList(episodes: List<Episode>): List<EpisodeDataItem> =
        episodes.map { it.toEpisodeDataItem() }

    /**
     * Unlike fetchMoreEpisodes, no page number is passed here, so the repository decides which
     * page comes next; the when handles only LoadMoreEpisodes.
     */
    override fun handleAction(action: MyPodcastsDirectorActions) {
        when (action) {
            is MyPodcastsDirectorActions.LoadMoreEpisodes -> disposable.add(myShowsDataProvider.fetchMyShowsEpisodesNextPage()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { e ->
                        Timber.e(
                            e,
                            "Error fetching next page of episodes, Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}"
                        )
                    }
                ))
        }
    }

    /**
     * A UserPodcast without a podcast yields empty strings, false for the exclusive flag and false
     * for the unread flag. With lastViewedAt 100 and latestReleasedAt 200 the unread flag is true;
     * with 200 and 200, or with either value missing, it is false.
     */
    private fun UserPodcast.toGridItemDisplayData(): GridItemDisplayData {
        val lastViewed = lastViewedAt
        val latestReleasedAt = podcast?.latestReleasedAt
        return GridItemDisplayData(
            podcast?.imageUrl ?: "",
            podcast?.title ?: "",
            podcast?.isExclusive ?: false,
            podcast?.uuid ?: "",
            // Unread when a newer episode was released after the show was last viewed
            lastViewed != null && latestReleasedAt != null && lastViewed < latestReleasedAt
        )
    }

    /**
     * Missing season data leaves the podcast uuid and show title empty and the season number and
     * title null. A missing runtime becomes 0, and a missing exclusive flag becomes false in both
     * arguments that take it.
     */
    private fun Episode.toEpisodeDataItem(): EpisodeDataItem = EpisodeDataItem(
        uuid,
        season?.podcastUuid.orEmpty(),
        title,
        description.orEmpty(),
        imageUrl.orEmpty(),
        createdAt,
        isExclusive ?: false,
        season?.number,
        episodeNumber,
        season?.title,
        runtime ?: 0L,
        season?.podcast?.title.orEmpty(),
        isExclusive ?: false,
        MediaType.fromString(mediaType.orEmpty())
    )
}
