/*
 * Turns the repository's bookmarked episodes and total bookmark count into a screen state, posted
 * to LiveData, and an episode list with a header, pushed to a subject that observeEpisodeListData
 * exposes. initDirector starts both subscriptions, and later calls do nothing. A second
 * subscription refreshes the bookmarked episodes whenever the count emits. Swipe-to-refresh
 * disposes that subscription before it fetches from the API. Every subscription is added to the
 * inherited disposable container.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks

import android.net.wifi.WifiManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.model.MediaType
import media.luminary.client.model.UserEpisode
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.views.StateView
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType

import org.threeten.bp.LocalDateTime

import timber.log.Timber

@FragmentScope
class BookmarksDirector @Inject constructor(
  private val bookmarkDataRepository: BookmarkDataRepository,
  private val directorStringBuilder: DirectorStringBuilder,
  private val coroutineDispatcher: CoroutineDispatcher,
  @param:Named("wifiStrength") private val wifiStrength: Provider<Int>,
  private val wifiManager: WifiManager
) : BaseDVICEFragmentDirector(), IBookmarksDirector {

  private val dynamicLiveData = MutableLiveData<BookmarksDisplayData>()
  /**
   * A BehaviorSubject replays the latest list to late subscribers, so a list emitted before the
   * view subscribes is not lost.
   */
  private var episodeBehaviorSubject: BehaviorSubject<EpisodeListData> = BehaviorSubject.create()
  private var observeBookmarkChanges: Disposable? = null
  /**
   * Keeps initDirector from adding duplicate subscriptions.
   */
  private var initialized = false

  fun observeDynamicData(): LiveData<BookmarksDisplayData> {
    return dynamicLiveData
  }

  fun initDirector() {
    if (initialized) return
    initialized = true
    // Both subscriptions are set up together, once, on the injected dispatcher.
    viewModelScope.launch(coroutineDispatcher) {
      observeCompatEpisodesForDisplay()
      observeForChangesOnBookmarks()
    }
  }

  private fun observeCompatEpisodesForDisplay() {
    // combineLatest first emits once both streams have emitted, then on every emission from either
    // stream, pairing the mapped episodes with the latest count.
    disposable.add(
      Observable.combineLatest(
        bookmarkDataRepository.observeBookmarkEpisodes(),
        bookmarkDataRepository.observeTotalBookmarksNumber(),
        BiFunction { episodes: List<UserEpisode>, numEpisodes: Int ->
          episodes.map(::toEpisodeDataItem) to numEpisodes
        })
        .subscribeOn(Schedulers.io())
        .subscribe({ (episodes, number) ->
          val state = when {
            // EMPTY needs both a zero count and an empty list; for example, a count of 0 with two
            // cached episodes still shows CONTENT.
            number == 0 && episodes.isEmpty() -> StateView.State.EMPTY
            else -> StateView.State.CONTENT
          }
          // postValue is used because this callback can run on a background thread.
          dynamicLiveData.postValue(BookmarksDisplayData(stateViewState = state))
          episodeBehaviorSubject.onNext(
            EpisodeListData(
              episodes,
              EpisodeItemViewType.SectionHeader(
                directorStringBuilder.getPluralsForResource(
                  R.plurals.num_episodes,
                  number
                )
              )
            )
          )
        }, {
          Timber.e(it, "Error observeBookmarkEpisodes")
        })
    )
  }

  private fun observeForChangesOnBookmarks() {
    // Every count emission, including the first, triggers refreshBookmarkEpisodes, and
    // flatMapCompletable lets refreshes overlap if the count changes before one finishes.
    observeBookmarkChanges = bookmarkDataRepository.observeTotalBookmarksNumber().flatMapCompletable {
      bookmarkDataRepository.refreshBookmarkEpisodes()
    }.subscribe({}, { Timber.e(it, "Error refreshBookmarkedEpisodes: refreshing bookmarked episodes") })
    // The handle is kept in the field as well so that swipe-to-refresh can dispose this
    // subscription alone.
    disposable.add(observeBookmarkChanges!!)
  }

  override fun onSwipeToRefresh() {
    // From here on, count changes no longer trigger refreshes, and nothing here recreates that
    // subscription.
    observeBookmarkChanges?.dispose()
    disposable.add(
      bookmarkDataRepository.fetchBookmarksFromApi().subscribeOn(Schedulers.io())
        .subscribe({}, {
          // Adds the Wi-Fi state and signal strength to the error log.
          Timber.e(
            it,
            "Error fetchBookmarksFromApi: message=${it.message}, cause=${it.cause}, " +
              "Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}"
          )
        }))
  }

  override fun observeEpisodeListData(): Observable<EpisodeListData> {
    // hide() stops callers from casting back to the subject and pushing their own values.
    return episodeBehaviorSubject.hide()
  }

  /**
   * The completion result is ignored; new episodes reach the screen only through the repository
   * streams observed above.
   */
  override fun fetchMoreEpisodes(page: Int) {
    disposable.add(
      bookmarkDataRepository.fetchBookmarkEpisodePage(page)
        .subscribe({}, { Timber.e(it, "Error fetchBookmarkEpisodePage: page=$page") })
    )
  }

  override fun playbackContext(): PlaybackContext {
    return PlaybackContext.MY_EPISODES
  }

  private fun toEpisodeDataItem(userEpisode: UserEpisode): EpisodeDataItem {
    // An entry without an episode throws here, inside the combine function, which ends the display
    // stream through its error handler.
    val episode = userEpisode.episode!!
    return EpisodeDataItem(
      userEpisode.episodeUuid,
      episode.season?.podcastUuid ?: "",
      episode.title,
      episode.description ?: "",
      episode.imageUrl ?: "",
      episode.releasedAt ?: LocalDateTime.now(),
      episode.isExclusive ?: false,
      episode.season?.number,
      episode.episodeNumber,
      episode.season?.number?.toString() ?: "",
      episode.runtime ?: 0L,
      episode.season?.podcast?.title ?: "",
      episode.season?.podcast?.isExclusive ?: false,
      MediaType.fromString(episode.mediaType ?: "")
    )
  }
}
