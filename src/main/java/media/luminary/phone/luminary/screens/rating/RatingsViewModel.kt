/*
 * Reads and writes a user's podcast rating and sends free-text podcast feedback through
 * SwaggerApiClient. Each API call is wrapped in requestData, and its result and error are passed
 * on. The two rating calls report back through the caller's callback. Feedback calls instead post
 * into one LiveData owned by the ViewModel, and every submission returns that same object.
 */
package media.luminary.phone.luminary.screens.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import media.luminary.client.SwaggerApiClient
import media.luminary.client.requestData
import media.luminary.client.model.ApiGenericError
import media.luminary.client.model.Rating
import media.luminary.client.model.RatingAnswer
import media.luminary.client.model.UserPodcastFeedbackComment
import media.luminary.client.model.UserRating
import media.luminary.client.model.UserRatingAttrs
import media.luminary.client.model.UserRatingAttrsRatings
import media.luminary.client.model.UserRatingAttrsRatingsRatingAnswers
import media.luminary.client.model.UserRatingsSuccessResult
import media.luminary.persistence.cache.AvailableRatingsCache
import media.luminary.phone.luminary.screens.BaseViewModelResult

class RatingsViewModel : ViewModel() {

  /**
   * One LiveData is shared by all feedback submissions, so observers see only the most recently
   * posted result. It is created on first access.
   */
  private val feedbackLiveData: MutableLiveData<BaseViewModelResult<Boolean>> by lazy {
    MutableLiveData()
  }

  /**
   * The cache is created only when first read.
   */
  val availableRatings: AvailableRatingsCache by lazy {
    AvailableRatingsCache()
  }

  /**
   * Only codes are sent. The rating becomes rating.code, and each answer becomes an entry holding
   * just its code, so two answers produce a list of two code-only entries.
   */
  fun setUserRatings(podcastUuid: String, rating: Rating, answers: List<RatingAnswer>, callback: (UserRatingsSuccessResult?, ApiGenericError?) -> Unit) {
    requestData(
      SwaggerApiClient.userRatings.putUserRatings(podcastUuid,
        UserRatingAttrs(
          UserRatingAttrsRatings(rating.code, answers.map { UserRatingAttrsRatingsRatingAnswers(code = it.code) })
        )
      )
    ) { result, error ->
      callback(result, error)
    }
  }

  fun loadUserRating(podcastUuid: String, callback: (UserRating?, ApiGenericError?) -> Unit) {
    requestData(
      SwaggerApiClient.userRatings.getUserRatings(podcastUuid)
    ) { rating, error ->
      callback(rating, error)
    }
  }

  /**
   * If podcastUuid is null, no request is made and the shared LiveData is returned without a new
   * value.
   */
  fun submitPodcastFeedback(podcastUuid: String?, feedback: String): LiveData<BaseViewModelResult<Boolean>> {
    podcastUuid?.let {
      requestData(
        SwaggerApiClient.userPodcastFeedback.addUserPodcastFeedback(
          podcastUuid,
          UserPodcastFeedbackComment(feedback)
        )
      ) { result, error ->
        feedbackLiveData.postValue(BaseViewModelResult(result?.success, error))
      }
    }
    // The LiveData is returned before the request finishes. The result arrives later through
    // postValue, which may be called from any thread, and success is null when the result is null.
    return feedbackLiveData
  }

}
