package media.luminary.ratings.app.room

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.Calendar
import java.util.Date
import media.luminary.dateFromBeginningOfDay
import media.luminary.ratings.app.room.model.DailyListeningStat

interface DailyListeningStatDao {

    /**
     * Replaces the stat stored for the same date.
     */
    fun addListeningStat(listeningStat: DailyListeningStat): Completable

    fun deleteAllDailyListeningStats(): Completable

    /**
     * Deletes the stats dated from allTimeDate up to and including sinceDate.
     */
    fun deleteDailyListeningStatsOlderThan(sinceDate: Date, allTimeDate: Date = Date(0)): Completable

    /**
     * Empty when nothing was stored for the day.
     */
    fun getTodayListeningStat(
        date: Date = Calendar.getInstance().dateFromBeginningOfDay
    ): Maybe<DailyListeningStat>

    /**
     * Sum of the stats dated from fromDate up to allTimeDate; emits again on every change.
     */
    fun getTotalListeningTimeFrom(fromDate: Date, allTimeDate: Date = Date(Long.MAX_VALUE)): Flowable<Long>
}
