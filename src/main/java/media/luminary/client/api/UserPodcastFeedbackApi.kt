package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.UserPodcastFeedback
import media.luminary.client.model.UserPodcastFeedbackComment
import media.luminary.client.model.UserPodcastFeedbackSuccessResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Reading and adding feedback share one path and differ only by HTTP method. Both are keyed by the
 * podcast UUID, which is encoded into the path. A GET therefore returns feedback for the same
 * podcast a POST targets.
 */
interface UserPodcastFeedbackApi {

    /**
     * This allows adding user podcast feedback to an existing podcast.
     * @param podcastUuid Podcast UUID to add the feedback to  (required)
     * @param userPodcastFeedbackContentAttrs  (optional)
     * @return [Single] of [UserPodcastFeedbackSuccessResult]
     */
    @POST("/v1/user/podcast_feedback/{podcast_uuid}")
    fun addUserPodcastFeedback(@Path("podcast_uuid") podcastUuid: String, @Body userPodcastFeedbackContentAttrs: UserPodcastFeedbackComment? = null): Single<UserPodcastFeedbackSuccessResult>

    /**
     * This returns user podcast feedback
     * @param podcastUuid Podcast UUID to get the feedback for  (required)
     * @return [Single] of [UserPodcastFeedback]
     */
    @GET("/v1/user/podcast_feedback/{podcast_uuid}")
    fun getUserPodcastFeedback(@Path("podcast_uuid") podcastUuid: String): Single<UserPodcastFeedback>
}
