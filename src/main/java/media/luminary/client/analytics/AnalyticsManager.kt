/*
 * Uploads locally stored analytics events to the events endpoint and deletes them locally once
 * they are accepted. sendEventsToBackEnd reads up to limit rows from the DAO and splits them into
 * batches no larger than API_LIMIT. It converts each row with toAnalyticsEvent and posts each
 * batch on the io scheduler. The batch uploads are merged, so they run concurrently, and the
 * returned Completable finishes when all of them have.
 */
package media.luminary.client.analytics

import com.mparticle.MParticle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import media.luminary.client.toLocalDateTime
import media.luminary.client.analytics.model.AnalyticsEvent
import media.luminary.client.analytics.persistence.AnalyticsEventsDao
import media.luminary.client.api.IEventsEndpoint
import media.luminary.client.model.AnalyticsEventSchema
import media.luminary.client.model.AnalyticsEventsSchema

class AnalyticsManager @Inject constructor(internal val analyticsEventsDao: AnalyticsEventsDao,
                                           internal val analyticsEndpoint: IEventsEndpoint,
                                           private val moshi: Moshi,
                                           @param:Named(value = "device_id") internal val deviceId: String,
                                           @param:Named(value = "environment") internal val environment: String,
                                           internal val deviceInfo: DeviceInfo) {

    /**
     * An empty read completes at once without calling the endpoint. Example: 250 stored rows with
     * the default limit of 500 give batches of 100, 100 and 50.
     */
    fun sendEventsToBackEnd(limit: Long = 500) : Completable {
        return analyticsEventsDao.selectAll(limit)
                .flatMapCompletable { events ->
                    if (events.isEmpty()) {
                        Completable.complete()
                    } else {
                        val completables = mutableSetOf<Completable>()
                        var analyticsEvents: List<AnalyticsEvent> = events
                        // Send in batches no larger than the API accepts
                        while (analyticsEvents.isNotEmpty()) {
                            // A limit below API_LIMIT makes smaller batches, and a larger limit is
                            // capped at API_LIMIT.
                            val batchSize = Math.min(limit.toInt(), API_LIMIT)
                            val subList = analyticsEvents.take(batchSize)
                            val eventsToSend = subList.map { enevt ->
                                enevt.toAnalyticsEvent()
                            }

                            completables.add(analyticsEndpoint.analyticsEvents(
                                    AnalyticsEventsSchema(
                                            eventsToSend,
                                            environment, deviceId, PLATFORM_ANDROID,
                                            deviceInfo.advertisingId,
                                            deviceInfo.deviceInfoMap
                                    )
                            ).flatMapCompletable {
                                // Rows are deleted only after their batch is accepted, so a failed
                                // post leaves that batch stored for a later call.
                                Completable.merge(subList.map {
                                    analyticsEventsDao.delete(it)
                                })
                            }.subscribeOn(Schedulers.io()))

                            analyticsEvents = analyticsEvents.drop(batchSize)
                        }
                        Completable.merge(completables)
                    }
                }
    }

    internal fun AnalyticsEvent.toAnalyticsEvent() : AnalyticsEventSchema {
        // A Moshi adapter for a string-keyed map is built on every call and parses the row's info
        // JSON. info must not be null here.
        val mapJsonAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(
                Map::class.java, String::class.java, Any::class.java))
        val infoMap = mapJsonAdapter.fromJson(info!!)

        return AnalyticsEventSchema(createdAt.toLocalDateTime(), name,
                MParticle.getInstance()?.currentSession?.sessionUUID ?: "",
                UUID.randomUUID().toString(),
                null, null, infoMap
        )
    }

    companion object {
        /**
         * Upper bound on the number of events sent in one request, whatever limit the caller
         * passes.
         */
        const val API_LIMIT = 100
        private const val PLATFORM_ANDROID = "android"
    }
}
