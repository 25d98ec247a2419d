package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.AnalyticsEvents
import media.luminary.client.model.InlineObject
import media.luminary.client.model.ListeningStats
import media.luminary.client.model.SuccessResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * These are the same three routes as IEventsEndpoint, which sends separate schema models and
 * returns EventApiResponse instead of SuccessResult. A path changed here must be changed there
 * too.
 */
interface EventsApi {

    /**
     * Stores analytic events
     * This endpoint stores analytics events for consumption by the analytics events system.
     * @param analyticsEvents Array of analytic events (optional)
     * @return [SuccessResult]
     */
    @POST("/v1/events/analytics-events")
    fun analyticsEvents(@Body analyticsEvents: AnalyticsEvents? = null): Single<SuccessResult>

    /**
     * Stores listening stats
     * This endpoint stores listening stats for consumption by the analytics events system.
     * @param listeningStats Listening Stats Event (optional)
     * @return [SuccessResult]
     */
    @POST("/v1/events/listening-stats")
    fun trackListeningStats(@Body listeningStats: ListeningStats? = null): Single<SuccessResult>

    /**
     * Stores a qualified listen
     * This endpoint stores a qualified listen for consumption by the analytics events system.
     * @param qualifiedListen qualified listen Event (optional)
     * @return [SuccessResult]
     */
    @POST("/v1/events/qualified-listen")
    fun trackQualifiedListen(@Body qualifiedListen: InlineObject? = null): Single<SuccessResult>

}
