/*
 * Drives the downloads screen by merging downloaded shows from the local show repository and
 * cached downloaded episodes into LiveData for the UI: an EMPTY or CONTENT state, the show list,
 * the episode list and a loading flag. initDirector must be called first, since it starts every
 * subscription. The show and episode subscriptions each read the other's last value to choose the
 * state, so whichever emits later decides it. onRefresh fetches uncached episodes and then runs
 * auto-downloads, and a show click is handed to the flow coordinator.
 */
package media.luminary.phone.luminary.screens.downloads.old

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import media.luminary.client.model.FullEpisode
import media.luminary.client.model.FullShow
import media.luminary.client.model.MediaType
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.downloads.DownloadsDisplayData
import media.luminary.phone.luminary.screens.downloads.DownloadsFlowCoordinator
import media.luminary.phone.luminary.screens.downloads.IDownloadsDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.views.StateView
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType
import media.luminary.repositories.show.local.LocalShowRepository

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

@FragmentScope
class DownloadsDirector @Inject constructor(
  internal val downloadsDataRepository: DownloadsDataRepository,
  private val directorStringBuilder: DirectorStringBuilder,
  private val coroutineDispatcher: CoroutineDispatcher,
  private val features: IFeatures,
  internal val autoDownloadsManager: AutoDownloadsManager,
  private val localShowRepository: LocalShowRepository,
  private val flowCoordinator: DownloadsFlowCoordinator
) : BaseDVICEFragmentDirector(), IDownloadsDirector {

  companion object {
    const val TIMBER_TAG = "DownloadsDirector"
  }

  /** Main Display LiveData for all UI related updates */
  private val dynamicLiveData = MutableLiveData<DownloadsDisplayData>()

  /** Whether downloaded episodes are currently being fetched */
  internal val isLoadingLiveData = MutableLiveData<Boolean>()

  /**
   * Shared between the two subscriptions for the empty check; postValue only applies on the main
   * thread, so a read from the episode callback can see the previous list.
   */
  private val downloadedShowsLiveData = MutableLiveData<List<FullShow>>()
  private val downloadedEpisodesLiveData = MutableLiveData<List<EpisodeDataItem>>()

  /** Latest downloaded episode list with its section header */
  private var episodeBehaviorSubject = BehaviorSubject.create<EpisodeListData>()

  fun observeDynamicData(): LiveData<DownloadsDisplayData> = dynamicLiveData

  fun observeIsLoading(): LiveData<Boolean> = isLoadingLiveData

  fun observeDownloadedShows(): LiveData<List<FullShow>> = downloadedShowsLiveData

  fun observeDownloadedEpisodes(): LiveData<List<EpisodeDataItem>> = downloadedEpisodesLiveData

  /**
   * Each call starts new subscriptions in addition to any earlier ones still held.
   */
  fun initDirector() {
    viewModelScope.launch(coroutineDispatcher) {
      // Calling this each time initDirector Occurs
      observeDownloadedEpisodesForDisplay()

      // The loading flag mirrors the repository's fetching stream and is also set to false when
      // onRefresh succeeds.
      downloadsDataRepository.observeFetchingDownloadedEpisodes()
        .subscribe(
          isLoadingLiveData::postValue,
          { Timber.e(it, "DownloadsDirector Error observeFetchingDownloadedEpisodes") }
        )
        .addTo(disposable)
    }

    // Delivered on the main thread, so episodeBehaviorSubject.value here is the latest episode
    // list already emitted.
    localShowRepository.getDownloadedShowList()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { shows ->
          if (shows.isNullOrEmpty() && episodeBehaviorSubject.value?.episodeList.isNullOrEmpty()) {
            dynamicLiveData.postValue(DownloadsDisplayData(StateView.State.EMPTY))
          } else {
            dynamicLiveData.postValue(DownloadsDisplayData(StateView.State.CONTENT))
          }

          downloadedShowsLiveData.postValue(shows)
        },
        { Timber.tag(TIMBER_TAG).e(it, "Can't get DownloadedShowList") }
      )
      .autoDispose()
  }

  /**
   * Each cache emission is mapped to EpisodeDataItems away from the main thread, which is why
   * results are published with postValue.
   */
  internal fun observeDownloadedEpisodesForDisplay() {
    disposable.add(
      downloadsDataRepository
        .observeDownloadedEpisodesCache()
        .map { downloadedList ->
          downloadedList.map(::toEpisodeDataItem)
        }
        .subscribeOn(Schedulers.io())
        .subscribe(
          { episodes ->
            val state = if (episodes.isEmpty() && downloadedShowsLiveData.value.isNullOrEmpty()) {
              StateView.State.EMPTY
            } else {
              StateView.State.CONTENT
            }

            dynamicLiveData.postValue(DownloadsDisplayData(state))

            downloadedEpisodesLiveData.postValue(episodes)
            // The header holds the plural string for the episode count, for example the quantity-3
            // form for three episodes.
            episodeBehaviorSubject.onNext(
              EpisodeListData(
                episodeList = episodes,
                header = EpisodeItemViewType.SectionHeader(
                  directorStringBuilder.getPluralsForResource(R.plurals.num_episodes, episodes.size)
                )
              )
            )
          },
          { Timber.e(it, "Error observeDownloadedEpisodesForDisplay") }
        )
    )
  }

  /**
   * hide() stops callers from pushing values, and new subscribers first receive the latest list.
   */
  override fun observeEpisodeListData(): Observable<EpisodeListData> {
    return episodeBehaviorSubject.hide()
  }

  /**
   * The full list comes from the cache, so there are no further pages to load.
   */
  override fun fetchMoreEpisodes(page: Int) {
    // NOOP
  }

  override fun playbackContext(): PlaybackContext {
    // MY_DOWNLOADS is returned only while the feature flag is enabled.
    return if (features.isEnabled(FeatureFlags.PLAY_NEXT_FIX)) {
      PlaybackContext.MY_DOWNLOADS
    } else {
      PlaybackContext.NONE
    }
  }

  /**
   * releasedAt is read as epoch seconds and shown in the device's default zone; a missing
   * thumbnail becomes an empty URL, and season fills both the numeric and the text field.
   */
  private fun toEpisodeDataItem(it: FullEpisode) = EpisodeDataItem(
    uuid = it.id,
    podcastUuid = it.showId,
    title = it.title,
    description = it.description,
    imageUrl = it.images.thumbnail ?: "",
    date = LocalDateTime.ofInstant(
      Instant.ofEpochSecond(it.releasedAt),
      ZoneId.systemDefault()
    ),
    isPremium = it.isExclusive,
    seasonNumber = it.season.toLong(),
    episodeNumber = it.number,
    season = it.season.toString(),
    duration = it.runtime,
    podcastName = it.showTitle,
    isPodcastPremium = it.isShowExclusive,
    mediaType = MediaType.fromString(it.mediaType)
  )

  fun onRefresh() {
    viewModelScope.launch(coroutineDispatcher) {
      // Auto-download starts only after uncached episodes are fetched; on error it is only logged,
      // so the loading flag keeps the last value the repository posted.
      downloadsDataRepository.fetchNonCachedEpisodes()
        .andThen(autoDownloadsManager.autoDownloadNewEpisodes())
        .subscribe(
          { isLoadingLiveData.postValue(false) },
          { Timber.e(it, "DownloadsDirector Error onRefresh") }
        )
        .addTo(disposable)
    }
  }

  fun onShowClick(show: FullShow) {
    flowCoordinator.goToShow(show.id)
  }

}
