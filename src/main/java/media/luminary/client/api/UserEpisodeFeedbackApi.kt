package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.UserEpisodeFeedback
import media.luminary.client.model.UserEpisodeFeedbackComments
import media.luminary.client.model.UserEpisodeFeedbackSuccessResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Reading and adding feedback share one path and differ only by HTTP method. Both are keyed by the
 * episode UUID, which is encoded into the path. A GET therefore returns feedback for the same
 * episode a POST targets.
 */
interface UserEpisodeFeedbackApi {

    /**
     * This allows adding user episode feedback to an existing episode.
     * @param episodeUuid Episode UUID to add the feedback to  (required)
     * @param userEpisodeFeedbackContentAttrs  (optional)
     * @return [Single] of [UserEpisodeFeedbackSuccessResult]
     */
    @POST("/v1/user/episode_feedback/{episode_uuid}")
    fun addUserEpisodeFeedback(@Path("episode_uuid") episodeUuid: String, @Body userEpisodeFeedbackContentAttrs: UserEpisodeFeedbackComments? = null): Single<UserEpisodeFeedbackSuccessResult>

    /**
     * This returns user episode feedback
     * @param episodeUuid Episode UUID to get the feedback for  (required)
     * @return [Single] of [UserEpisodeFeedback]
     */
    @GET("/v1/user/episode_feedback/{episode_uuid}")
    fun getUserEpisodeFeedback(@Path("episode_uuid") episodeUuid: String): Single<UserEpisodeFeedback>
}
