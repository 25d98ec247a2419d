/*
 * Holds onboarding choices in one app-wide instance: the chosen topics, the liked trailers and a
 * trailer page counter. Trailer pages are fetched for the saved topics and written to the DAO that
 * observers read, so saveTopicList should run before fetching, and sendUserOnboardingData then
 * posts the saved choices.
 */
package media.luminary.onboarding

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.api.OnBoardingApi
import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.User
import media.luminary.client.model.isOnboardingTopicsComplete
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.onboarding.trailers.OnBoardingTrailersDao

@Singleton
class OnBoardingDataRepository @Inject constructor(
        private val onBoardingTrailersApi: OnBoardingApi,
        private val onBoardingTrailersDao: OnBoardingTrailersDao,
        private val myShowsDataRepository: MyShowsDataRepository
) {

    /**
     * Page number sent with the next fetch, reset to 0 whenever the topics change.
     */
    private var onBoardingTrailersCurrentPage = 0
    private var trailersList = listOf<String>()
    private var topicsList = listOf<Int>()

    fun fetchTrailersNextPage(): Completable {
        return onBoardingTrailersApi.getOnBoardingTrailers(topicsList, onBoardingTrailersCurrentPage, FETCH_LIMIT)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    // clearTrailersList runs for its side effect first; the chain waits only on
                    // the Completable from updateTrailersList.
                    onBoardingTrailersDao.clearTrailersList()
                    onBoardingTrailersDao.updateTrailersList(it)
                }
                .doOnComplete {
                    // Advances only once the write completes, so a failed fetch or write asks for
                    // the same page next time.
                    onBoardingTrailersCurrentPage++
                }
    }

    fun observeTrailersList(): Observable<List<CompatEpisode>> = onBoardingTrailersDao.observeTrailersList()

    fun saveTrailerLikes(likedTrailers: List<String>) {
        this.trailersList = likedTrailers
    }

    fun saveTopicList(topicList: List<Int>){
        this.topicsList = topicList
        // A new topic list starts its trailers anew: from the first page, with none of the earlier list's left to show.
        onBoardingTrailersCurrentPage = 0
        onBoardingTrailersDao.clearTrailersList()
    }

    fun sendUserOnboardingData(user: User): Single<User> {
        if (!user.isOnboardingTopicsComplete) {
            // Topics, then trailers, then a shows refresh; retry(3) resubscribes from the start up
            // to three more times, so finished steps may be sent again.
            return onBoardingTrailersApi.setUserTopics(topicsList)
                    .andThen(onBoardingTrailersApi.setUserTrailers(trailersList))
                    .andThen(myShowsDataRepository.refreshMyShowsList())
                    .retry(3)
                    .toSingle { user }
        } else {
            return Single.just(user)
        }
    }

    companion object {
        const val FETCH_LIMIT = 3
    }

}
