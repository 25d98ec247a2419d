package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.UserPodcast
import retrofit2.http.GET

/**
 * Takes no arguments. The call is a GET that returns the podcasts as a list.
 */
interface UserPodcastsOnlyApi {

    /**
     * Returns the user's podcasts.
     * @return [Single] of [List] of [UserPodcast]
     */
    @GET("/v1/user/podcasts_only")
    fun getUserPodcasts(): Single<List<UserPodcast>>
}
