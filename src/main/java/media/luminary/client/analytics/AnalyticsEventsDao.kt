package media.luminary.client.analytics

import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import media.luminary.sqldelight.AnalyticEvent
import media.luminary.sqldelight.AnalyticEventQueries

class AnalyticsEventsDao(private val analyticsEventQueries: AnalyticEventQueries) {
    /**
     * The query runs on subscribe, not when selectAll is called. By default it reads at most 500
     * rows.
     */
    @Throws(IOException::class)
    fun selectAll(limit: Long = 500): Single<List<AnalyticEvent>> =
            Single.fromCallable { analyticsEventQueries.selectAll(limit).executeAsList() }

    /**
     * Nothing is written until the Completable is subscribed.
     */
    fun insert(analyticEvent: AnalyticEvent) = Completable.fromAction {
        analyticsEventQueries.insert(analyticEvent)
    }

    /**
     * Rows are matched by id alone.
     */
    fun delete(event: AnalyticEvent): Completable =
            Completable.fromAction { analyticsEventQueries.delete(event.id) }
}
