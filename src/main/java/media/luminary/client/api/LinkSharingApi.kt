package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.SharableLink
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Both calls take a UUID as a path segment and return the same SharableLink model, one for an
 * episode and one for a podcast.
 */
interface LinkSharingApi {

    /**
     * Gets sharable, Branch-generated links for specified episode
     * This endpoint retrieves sharable, Branch-generated links for specified episode.
     * @param id Episode UUID
     * @return [SharableLink]
     */
    @GET("/v2/episodes/branch/{id}")
    fun getBranchSharableEpisodeLinks(@Path("id") id: String): Single<SharableLink>

    /**
     * Gets sharable, Branch-generated links for specified podcast
     * This endpoint retrieves sharable, Branch-generated links for specified podcast.
     * @param id Podcast UUID
     * @return [SharableLink]
     */
    @GET("/v2/podcasts/branch/{id}")
    fun getBranchShareablePodcastLinks(@Path("id") id: String): Single<SharableLink>

}
