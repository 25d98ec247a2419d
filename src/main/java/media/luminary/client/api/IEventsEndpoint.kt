/*
 * Posts listening stats, a qualified listen or analytics events as the request body to the v1
 * events paths, and each call emits one EventApiResponse.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.AnalyticsEventsSchema
import media.luminary.client.model.EventApiResponse
import media.luminary.client.model.ListeningStatsSchema
import media.luminary.client.model.QualifiedListen
import retrofit2.http.Body
import retrofit2.http.POST

interface IEventsEndpoint {

    /**
     * Each body parameter defaults to null, so a caller may leave it out and Retrofit then
     * receives null as the body.
     */
    @POST("/v1/events/listening-stats")
    fun trackListeningStats(
        @Body listeningStats: ListeningStatsSchema? = null
    ): Single<EventApiResponse>

    @POST("/v1/events/qualified-listen")
    fun trackQualifiedListen(
        @Body qualifiedListen: QualifiedListen? = null
    ): Single<EventApiResponse>

    @POST("/v1/events/analytics-events")
    fun analyticsEvents(
        @Body analyticsEvents: AnalyticsEventsSchema? = null
    ): Single<EventApiResponse>

}
