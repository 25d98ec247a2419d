/*
 * Keeps a per-day running total of listening time in a Room-backed table. Starting tracking first
 * deletes rows older than a retention cutoff. It then adds each positive finished-stat amount from
 * ListeningStatsManager to today's row, creating that row when it is missing. Totals since a date
 * come back as a Flowable, and clearDailyStats removes every row.
 */
package media.luminary.audioplayer.listeningstats

import dagger.Lazy

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import media.luminary.dateFromBeginningOfDay
import media.luminary.ratings.app.room.DailyListeningStatDao
import media.luminary.ratings.app.room.model.DailyListeningStat

import timber.log.Timber

@Singleton
class DailyListeningStatsDataRepository @Inject constructor(
    private val listeningStatsManager: Lazy<ListeningStatsManager>,
    private val dailyListeningStatDao: DailyListeningStatDao,
    @Named("ShowPromptWeekWindow") private val daysToKeep: Lazy<Long>
) {
    /**
     * Holds the tracking subscription created by initTrackingDailyListeningStats.
     */
    private val disposable = CompositeDisposable()

    /**
     * Beginning of the day [daysToKeep] days ago; stats older than this get purged.
     */
    private val getOldDate: Date = Calendar.getInstance().apply {
        // Computed once when the singleton is built, so the cutoff stays fixed to the construction
        // day. For example, with daysToKeep 7 it is the start of the day seven days before
        // construction.
        add(Calendar.DAY_OF_MONTH, -daysToKeep.get().toInt())
    }.dateFromBeginningOfDay

    /**
     * Each call adds another subscription to the stat stream, so calling it twice would add every
     * amount twice.
     */
    fun initTrackingDailyListeningStats() {
        // andThen subscribes to the stat stream only after the purge completes. If the purge
        // fails, the error reaches the logger and no tracking happens.
        dailyListeningStatDao.deleteDailyListeningStatsOlderThan(getOldDate)
            .subscribeOn(Schedulers.io())
            .andThen(listeningStatsManager.get().observeListeningStatFinished())
            .filter { it > 0 }
            .flatMapCompletable { updateTodaysListeningRecord(it) }
            .subscribe(
                {},
                { Timber.e(it, "initTrackingDailyListeningStats stat update Failed") }
            ).addTo(disposable)
    }

    /**
     * A read-modify-write: it reads today's row or a zero row, adds the new amount and writes the
     * result. For example, 120 already stored plus 30 new gives 150.
     */
    private fun updateTodaysListeningRecord(newListeningTime: Long) =
        getTodayListeningRecord()
            .map { it.copy(listeningTime = it.listeningTime + newListeningTime) }
            .flatMapCompletable { dailyListeningStatDao.addListeningStat(it) }

    private fun getTodayListeningRecord(): Single<DailyListeningStat> {
        // When today has no row yet, a row dated at the start of today with 0 time is used, so the
        // first amount becomes the whole total.
        return dailyListeningStatDao.getTodayListeningStat()
            .switchIfEmpty(Single.just(DailyListeningStat(Calendar.getInstance().dateFromBeginningOfDay, 0)))
    }

    fun getTotalListeningSecondsSince(sinceDate: Date): Flowable<Long> =
        dailyListeningStatDao.getTotalListeningTimeFrom(sinceDate)

    fun clearDailyStats() = dailyListeningStatDao.deleteAllDailyListeningStats()
}
