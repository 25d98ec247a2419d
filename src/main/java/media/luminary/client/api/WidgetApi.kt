/*
 * Declares Retrofit GET calls whose address the caller supplies on every call, for
 * continue-listening, featured, episode and show lists and for episode or show recommendations,
 * each decoded into its model type and returned as an RxJava Single.
 */
package media.luminary.client.api

import io.reactivex.Single

import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.CompatShow
import media.luminary.client.model.ContinueListeningResponse
import media.luminary.client.model.FeaturedModel
import media.luminary.client.model.RecommendationsResponse

import retrofit2.http.GET
import retrofit2.http.Url

interface WidgetApi {
    @GET
    fun getContinueListening(@Url episodeRecommendationUrl: String): Single<ContinueListeningResponse>

    @GET
    fun getFeaturedWidget(@Url featuredWidgetUrl: String): Single<FeaturedModel>

    @GET
    fun getEpisodeList(@Url episodeListUrl: String): Single<List<CompatEpisode>>

    @GET
    fun getShowList(@Url showList: String): Single<List<CompatShow>>

    @GET
    fun getEpisodeRecommendationForPath(@Url episodeRecommendationUrl: String): Single<RecommendationsResponse<CompatEpisode>>

    @GET
    fun getShowRecommendationForPath(@Url showRecommendationUrl: String): Single<RecommendationsResponse<CompatShow>>
}
