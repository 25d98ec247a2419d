package media.luminary.audioplayer.listeningstats

import com.mparticle.MParticle
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import media.luminary.client.analytics.persistence.ListenItem
import media.luminary.client.analytics.persistence.ListeningStatsDao
import media.luminary.client.api.IEventsEndpoint
import media.luminary.client.model.ListeningStatsEpisodeSchema
import media.luminary.client.model.ListeningStatsListenSchema
import media.luminary.client.model.ListeningStatsSchema
import media.luminary.client.toLocalDateTime
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ListeningStatsUploadManager @Inject constructor(
    private val listeningStatsDAO: ListeningStatsDao,
    private val eventsApi: IEventsEndpoint,
    @Named("device_id") private val deviceId: String,
    @Named("environment") private val environment: String
) {
    companion object {
        const val API_LIMIT = 100 //How many items can we send at once to the API.
        private const val PLATFORM_ANDROID = "android"
    }

    /**
     * At most limit - 1 rows are sent per run. With limit 500 and 500 rows selected, 499 go out as
     * batches of 100, 100, 100, 100 and 99, which makes five requests.
     */
    fun sendEventsToBackEnd(limit: Long = 500): Completable {
        /**
         * The last selected entry is always dropped and left in the database for the next run of this upload
         * manager.
         */
        return listeningStatsDAO.selectAll(limit).map { it.dropLast(1) }
            .flatMapCompletable { itemsToSend ->
                if (itemsToSend.isEmpty()) {
                    // With zero or one selected row nothing is left to send, so no request is
                    // made.
                    return@flatMapCompletable Completable.complete()
                }
                // Each batch is merged and subscribed on the io scheduler, so batches upload
                // concurrently with no order between them.
                val completableStack = mutableSetOf<Completable>()
                var stillToSend = itemsToSend
                while (stillToSend.isNotEmpty()) {
                    //We have to partition the incoming list of items to send based on API limit. We
                    //have to do this to prevent exceeding the backend API limit.
                    val apiSafeLimit = limit.toInt().coerceAtMost(API_LIMIT)
                    val items = stillToSend.take(apiSafeLimit)

                    //Items always returned in the order they were selected in.
                    val sessions = items.groupBy { it.episodeUuid }.map { ListeningStatsEpisodeSchema(it.key, it.value.map { item -> item.toListeningStatsListen() }) }.toList()

                    val schema = ListeningStatsSchema(
                        sessions,
                        deviceId,
                        environment,
                        PLATFORM_ANDROID
                    )

                    // Rows are deleted only after their own batch's request succeeds; a failed
                    // batch stays in the database for a later run.
                    val completable = eventsApi.trackListeningStats(schema)
                        .flatMapCompletable {
                            //This is still in the context of the worker's thread which is in the background so all is good.
                            Completable.merge(
                                items.map { item ->
                                    listeningStatsDAO.delete(item)
                                }
                            )
                        }.subscribeOn(
                            Schedulers.io()
                        )

                    completableStack.add(completable)

                    //When we drop the items we are getting the sliced items given to us from the APi limit.
                    //This means that the take() method in this block will NEVER have more than API limit items in the iteration.
                    stillToSend = stillToSend.drop(apiSafeLimit)
                }

                return@flatMapCompletable Completable.merge(completableStack)
        }
    }

    /**
     * The session id is read at upload time, not when the listen was recorded, and is null when
     * MParticle has no instance or no current session.
     */
    private fun ListenItem.toListeningStatsListen() = ListeningStatsListenSchema(
        createdAt.time.toLocalDateTime(),
        duration.toInt(),
        endTime.toInt(),
        online,
        startTime.toInt(),
        MParticle.getInstance()?.currentSession?.sessionUUID
    )
}
