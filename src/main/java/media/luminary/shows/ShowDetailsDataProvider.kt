/*
 * Holds the state of one show's details screen in a BehaviorSubject, seeded at construction by
 * zipping four repository requests (show, first episode page, trailers, user rating) and merging
 * in library and preference state. Later calls publish altered copies of the latest value: sort
 * changes clear and reload page one, page fetches append, and library, notification and rating
 * actions update the model at once and restore the captured copy if the request fails. Screens
 * read through observeShowData. Any onError sent to the subject ends it, so later onNext calls
 * reach no subscriber.
 */
package media.luminary.shows

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.persistence.Preferences
import media.luminary.persistence.SortType
import media.luminary.ratings.RatingCode
import media.luminary.ratings.SelectedRating
import media.luminary.shows.model.ShowDetailsModel
import media.luminary.shows.model.ShowEpisodeItem

class ShowDetailsDataProvider @Inject constructor(
  @Named("show_id") private val showUuid: String,
  private val showDataRepository: ShowDataRepository,
  private val myShowsDataRepository: MyShowsDataRepository,
  private val preferences: Preferences
) {
  private val showBehaviorSubject = BehaviorSubject.create<ShowDetailsModel>()
  private val disposable = CompositeDisposable()
  
  private var sortOrder: SortType = SortType.NEWEST

  init {
    disposable.add(setupObservableData())
  }

  private fun setupObservableData(): Disposable = fetchInitialEpisodeData()
      .subscribeOn(Schedulers.io())
      .subscribe({
        showBehaviorSubject.onNext(it)
      }, {
        showBehaviorSubject.onError(it)
      })

  /**
   * The zip emits only once all four sources succeed and fails on the first error. The zipper then
   * reads library membership, the user uuid and the dismissed flag synchronously. Because
   * doOnSuccess publishes the model, any subscriber of this Single also refreshes the subject.
   */
  fun fetchInitialEpisodeData(): Single<ShowDetailsModel> = Single.zip(
      showDataRepository.getShowForId(showUuid),
      showDataRepository.getEpisodesForShow(showUuid, sortOrder, 1),
      showDataRepository.getTrailersForShow(showUuid),
      showDataRepository.getUserRatingsForShow(showUuid),
      Function4<ShowDetailsModel, Pair<List<ShowEpisodeItem>, Int>, List<String>, SelectedRating, ShowDetailsModel> { showDetails, episodeList, trailerList, rating ->
        showDetails.copy(
            episodeList = episodeList.first,
            totalEpisodes = episodeList.second,
            sortOrder = sortOrder,
            ratingsDismissed = preferences.podcastRatingDismissed.get(showUuid),
            isAddedToLibrary = myShowsDataRepository.isPartOfMyShows(showUuid),
            userPodcastUuid = myShowsDataRepository.getUserUuidForShow(showUuid),
            trailersUuids = trailerList,
            rating = rating
        )
      })
      .doOnSuccess {
        showBehaviorSubject.onNext(it)
      }

  fun observeShowData(): Observable<ShowDetailsModel> = showBehaviorSubject.hide()

  fun changeSortOrder() {
    toggleSortOrder()
    // toggleSortOrder has already cleared the list and flipped sortOrder, so page 1 is requested
    // in the new order. For example, NEWEST becomes OLDEST, the list becomes empty, then the first
    // OLDEST page replaces it; totalEpisodes is left as it was.
    disposable.add(showDataRepository.getEpisodesForShow(showUuid, sortOrder, 1)
        .subscribeOn(Schedulers.io())
        .subscribe({ pair ->
          synchronized(this) {
            // If nothing has been published yet, the loaded page is dropped rather than building a
            // model without show details.
            showBehaviorSubject.value?.let {
              showBehaviorSubject.onNext(it.copy(
                  episodeList = pair.first
              ))
            }
          }
        }, {
          showBehaviorSubject.onError(it)
        }))
  }

  /**
   * The order is captured when the request starts, and the returned Disposable is not added to the
   * shared CompositeDisposable, so the caller must dispose it.
   */
  fun fetchEpisodePage(page: Int): Disposable = sortOrder.let { order ->
    showDataRepository.getEpisodesForShow(showUuid, order, page)
      .subscribeOn(Schedulers.io())
      .subscribe({ pair ->
        synchronized(this) {
          // The page is discarded if the sort changed while it loaded. For example, page 2
          // requested under NEWEST that arrives after a toggle to OLDEST would otherwise be
          // appended to the OLDEST list.
          showBehaviorSubject.value?.takeIf { order == sortOrder }?.let {
            val currentList = it.episodeList
            // Pages are appended in arrival order with no de-duplication, so callers should
            // request pages in sequence.
            showBehaviorSubject.onNext(it.copy(
                episodeList = currentList.plus(pair.first)
            ))
          }
        }
      }, {
        showBehaviorSubject.onError(it)
      })
  }

  /**
   * Without a published model, an error Completable is returned. Otherwise the optimistic model,
   * added with notifications on, is emitted immediately, while the network call runs only when the
   * caller subscribes.
   */
  fun addShowToLibrary(): Completable {
    var completable: Completable = Completable.error(Throwable("Episode not found"))
    showBehaviorSubject.value
        ?.let { currentShowData ->
          showBehaviorSubject.onNext(currentShowData.copy(isAddedToLibrary = true, isNotificationEnabled = true))
          completable = myShowsDataRepository.addShowToLibrary(currentShowData.uuid, currentShowData.title, currentShowData.isPremium)
              .flatMapCompletable { response ->
                when {
                  // A false response becomes an error so that doOnError restores the model
                  // captured before the optimistic update.
                  response -> Completable.complete()
                  else -> Completable.error(Throwable("Error adding episode, response success false"))
                }
              }
              .doOnError { showBehaviorSubject.onNext(currentShowData) }
        }

    return completable
  }

  fun removeShowFromLibrary(): Completable {
    var completable: Completable = Completable.error(Throwable("Show not found"))
    showBehaviorSubject.value
        ?.let { currentShowData ->
          showBehaviorSubject.onNext(currentShowData.copy(isAddedToLibrary = false))
          // This mirrors addShowToLibrary but leaves isNotificationEnabled untouched in the
          // optimistic copy.
          completable = myShowsDataRepository.removeShowFromLibrary(currentShowData.uuid, currentShowData.title, currentShowData.isPremium)
              .flatMapCompletable { response ->
                when {
                  response -> Completable.complete()
                  else -> Completable.error(Throwable("Error removing episode, response success false"))
                }
              }
              .doOnError { showBehaviorSubject.onNext(currentShowData) }
        }
    return completable
  }

  fun dismissShowRating() {
    // The preference is written first and then read back, so the model reflects what the store
    // returns for this show.
    preferences.podcastRatingDismissed.set(showUuid, true)
    showBehaviorSubject.value?.let {
      showBehaviorSubject.onNext(it.copy(
          ratingsDismissed = preferences.podcastRatingDismissed.get(showUuid)
      ))
    }
  }

  fun updateUserRating(rating: String) {
    showBehaviorSubject.value?.let {
      // Ratings are matched against the RatingCode names, and any other string, including an empty
      // one, becomes UNDEFINED.
      val infoSelectedRating : SelectedRating = when {
        rating == RatingCode.thumbs_up.toString() -> SelectedRating.LIKE
        rating == RatingCode.thumbs_down.toString() -> SelectedRating.DISLIKE
        else -> SelectedRating.UNDEFINED
      }
      showBehaviorSubject.onNext(it.copy(
          rating = infoSelectedRating
      ))
    }
  }

  // Changing the order drops the loaded episodes until the new first page arrives
  private fun setSortOrder(value: SortType) {
    // This shares the lock with the episode callbacks, so a page arriving mid-toggle cannot see
    // the new order alongside the old list.
    synchronized(this) {
      sortOrder = value
      showBehaviorSubject.value?.let {
        showBehaviorSubject.onNext(it.copy(
            episodeList = emptyList(),
            sortOrder = value
        ))
      }
    }
  }

  private fun toggleSortOrder() {
    val newType = when (sortOrder) {
      SortType.NEWEST -> SortType.OLDEST
      SortType.OLDEST -> SortType.NEWEST
    }
    setSortOrder(newType)
  }

  fun toggleNotifications(): Completable {
    var completable: Completable = Completable.error(Throwable("Episode not found"))
    showBehaviorSubject.value?.let { currentDataModel ->
      val notificationEnabled = !currentDataModel.isNotificationEnabled

      // The inverted flag is computed from the current model. The optimistic emit below happens at
      // call time, before the returned Completable is subscribed.
      completable = myShowsDataRepository.updateNotificationsPreference(showUuid, notificationEnabled)
          .flatMapCompletable { response ->
            when {
              response -> Completable.complete()
              else -> Completable.error(Throwable("Error toggleNotifications response success false"))
            }
          }
          .doOnError { showBehaviorSubject.onNext(currentDataModel) }
      showBehaviorSubject.onNext(currentDataModel.copy(
          isNotificationEnabled = notificationEnabled
      ))
    }
    return completable
  }

  fun clearSubscriptions() {
    // clear disposes the tracked subscriptions but leaves the container usable, so changeSortOrder
    // can still add to it afterwards.
    disposable.clear()
  }
}
