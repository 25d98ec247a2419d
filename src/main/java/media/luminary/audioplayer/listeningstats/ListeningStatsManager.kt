/*
 * Records listening sessions as ListenItem rows and reports how long each lasted. Call
 * initListeningStats to wire the subscriptions. A Playing state inserts a new row and starts a
 * periodic timer. Each tick updates the row's duration and end position and logs a heartbeat
 * event. Any other state, or any playback event, stops the timer and emits the accumulated time to
 * observeListeningStatFinished subscribers. Network and player-connection changes set the online
 * flag and start or stop the upload worker. Playback handling runs on Schedulers.single, so
 * starting and stopping stats are serialized.
 */
package media.luminary.audioplayer.listeningstats

import com.mparticle.MParticle

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Provider

import media.luminary.uuid
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.PlaybackStateProvider
import media.luminary.audioplayer.R
import media.luminary.audioplayer.stateChanges
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
import media.luminary.client.analytics.setParamAccountType
import media.luminary.client.analytics.setParamEpisodeUuid
import media.luminary.client.analytics.setParamOnline
import media.luminary.client.analytics.setParamPlayerPlaybackSpeed
import media.luminary.client.analytics.setParamPlayerTime
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.analytics.setParamStreamSessionUuid
import media.luminary.client.analytics.persistence.ListenItem
import media.luminary.client.analytics.persistence.ListeningStatsDao
import media.luminary.client.util.NetworkState
import media.luminary.client.util.NetworkStateManager
import media.luminary.persistence.Preferences

import org.threeten.bp.Duration

import timber.log.Timber

class ListeningStatsManager @Inject constructor(
    playbackStateProvider: Provider<PlaybackStateProvider>,
    private val listeningStatsUploadWorker: Provider<ListeningStatsUploadWorkerHandler>,
    private val listeningStatsDao: ListeningStatsDao,
    private val networkStateManager: NetworkStateManager,
    private val timerCallbackInterval: Long
) {
    /**
     * Listening time in the timer interval's units for the current stat. It is null when no stat
     * is running or before the first tick.
     */
    private var currentStatTime: Long? = null
    /**
     * Compared by identity with the inserted item, so a late insert result for an old stat is
     * ignored.
     */
    private var currentItem: ListenItem? = null
    private var online: Boolean = false
    /**
     * Null until the insert returns the row id. Until then updateNow skips writes, and it resets
     * to null when a stat stops.
     */
    @Volatile
    private var lastUpdatedItemId: Long? = null
    private val compositeDisposable = CompositeDisposable()
    private var timerCallback: TimerCallback? = null
    private val playbackState = playbackStateProvider.get()

    /**
     * A PublishSubject replays nothing, so only subscribers present at emission time receive a
     * finished stat's time.
     */
    private val listeningStatDoneSubject = PublishSubject.create<Long>()
    fun observeListeningStatFinished(): Observable<Long> = listeningStatDoneSubject.hide()

    fun initListeningStats() {
        observeNetwork()
        observeConnection()
        observePlayback()
        observePlaybackEvents()
    }

    private fun observePlayback() {
        playbackState.playback.stateChanges()
            .observeOn(Schedulers.single()) // handle changes one at a time on a single thread
            .subscribe {
                when (it) {
                    is PlaybackState.Playing -> startTimer(playbackState, it.item.uuid)
                    else -> stopCurrentListeningStat()
                }
            }
            .addTo(compositeDisposable)
    }

    private fun observePlaybackEvents() {
        playbackState.playbackEvent
            .observeOn(Schedulers.single()) // handle events one at a time on a single thread
            .subscribe { stopCurrentListeningStat() }
            .addTo(compositeDisposable)
    }

    private fun observeNetwork() {
        networkStateManager.getNetworkState()
            .distinctUntilChanged()
            .subscribe { online = it == NetworkState.Connected }
            .addTo(compositeDisposable)
    }

    private fun observeConnection() {
        playbackState.playerConnection
            .subscribe {
                // True starts uploads. False stops the worker and then calls sync on it.
                if (it) {
                    listeningStatsUploadWorker.get().start()
                } else {
                    listeningStatsUploadWorker.get().stop()
                    listeningStatsUploadWorker.get().sync()
                }
            }
            .addTo(compositeDisposable)
    }

    private fun startTimer(playbackState: PlaybackStateProvider, episodeUuid: String) {
        beginNewListeningStat(playbackState, episodeUuid)

        // Captured by the tick lambda and incremented after each tick. With an interval of 10,
        // ticks report 0, 10, 20 in turn.
        var timerCycles = 0
        timerCallback = TimerCallback(Duration.ofSeconds(timerCallbackInterval))
            .apply {
                start {
                    updateNow(endPosition = playbackState.playbackPosition.toSeconds(), timerCycles = timerCycles)
                    setHeartbeat(playbackState, episodeUuid)
                    // Set after updateNow, so the time passed to the DAO and this value come from
                    // the same cycle count.
                    currentStatTime = timerCallbackInterval * timerCycles++
                }
            }
    }

    private fun stopTimer() { timerCallback?.stop() }

    /**
     * timeSpent is interval times cycles, so 10 with 3 cycles stores 30. The write is
     * fire-and-forget on the io scheduler.
     */
    private fun updateNow(endPosition: Long, timerCycles: Int) {
        lastUpdatedItemId?.let { id ->
            val timeSpent = timerCallbackInterval * timerCycles
            listeningStatsDao.update(id, timeSpent, endPosition, online)
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    /**
     * The timer stops before the emission so later ticks cannot change the time. If no tick ever
     * ran, currentStatTime is null and nothing is emitted. Clearing currentItem makes any pending
     * insert result be ignored.
     */
    private fun stopCurrentListeningStat() {
        stopTimer()
        currentStatTime?.also(listeningStatDoneSubject::onNext)
        currentStatTime = null
        currentItem = null
        lastUpdatedItemId = null
    }

    private fun beginNewListeningStat(playbackState: PlaybackStateProvider, episodeUuid: String) {
        // Start and end both begin at the current position in seconds, with a duration of 0. Ticks
        // later move the end and the duration forward.
        val listeningStats = ListenItem(
            id = 0,
            episodeUuid = episodeUuid,
            startTime = playbackState.playbackPosition.toSeconds(),
            duration = 0,
            endTime = playbackState.playbackPosition.toSeconds(),
            online = online,
            sessionId = MParticle.getInstance()?.currentSession?.sessionUUID ?: ""
        )
        currentItem = listeningStats
        // If the insert fails, the error is only logged and lastUpdatedItemId stays null, so every
        // tick of this stat skips its DAO update.
        listeningStatsDao.insert(listeningStats)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.single())
            .subscribe(
                {
                    // Set on the single thread while this stat is still current. Updates persist
                    // only from this point on.
                    if (currentItem === listeningStats) lastUpdatedItemId = it
                },
                { Timber.e(it, "beginNewListeningStat had an error: ${it.message}") }
            ).addTo(compositeDisposable)
    }

    private fun setHeartbeat(
        playbackState: PlaybackStateProvider,
        episodeUuid: String
    ) {
        // A new logger is built on every tick, using the current playback position, speed
        // preference and online flag.
        AnalyticsEventLogger().apply {
            setParamEpisodeUuid(episodeUuid)
            setParamScreenName()
            setParamPlayerPlaybackSpeed(Preferences.userPlaybackSpeed)
            setParamPlayerTime(playbackState.playbackPosition)
            setParamAccountType()
            setParamOnline(online)
            setParamStreamSessionUuid()
        }
            .log(EventType.OTHER.eventType, R.string.analytics_episode_heartbeat)
    }
}
