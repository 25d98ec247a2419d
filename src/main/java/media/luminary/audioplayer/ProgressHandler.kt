/*
 * Keeps the media session's metadata updated with playback position and duration, saves the last
 * position heard for podcast episodes, and logs load failures and buffering time, all driven by
 * ExoPlayer events. onPlayerStateChanged decides what runs. When the player is ready and playing,
 * it starts a one-second metadata ticker and a five-second position saver. Pause, end, idle and
 * buffering clear them. Every stream lives in one shared CompositeDisposable, so a single clear()
 * stops them all. When the injected flag is on, a 401 response during playback calls the auth
 * repository and retries playback up to RETRIES_AFTER_ERROR times before an error is reported.
 */
package media.luminary.audioplayer

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Pair

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.HttpDataSource

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import media.luminary.MediaId
import media.luminary.audioplayer.di.scope.PlayerServiceScope
import media.luminary.auth.AuthDataRepository
import media.luminary.client.model.MediaType
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer
import media.luminary.effectMap
import media.luminary.exception.UnableToPlayEpisodeException
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.playbackContext
import media.luminary.utils.LuminaryErrorMessenger

import timber.log.Timber

@PlayerServiceScope
class ProgressHandler @Inject constructor(
        private val exoPlayer: ExoPlayer,
        private val mediaController: MediaControllerCompat,
        private val mediaSessionCompat: MediaSessionCompat,
        private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
        private val lastPositionHeardSynchronizer: LastPositionHeardSynchronizer,
        private val operationalMetricLogger: IOperationalMetricLogger,
        private val luminaryErrorMessenger: LuminaryErrorMessenger,
        @param:Named("playBackHttpFix") private val playbackFixIsEnabled: Provider<Boolean>,
        private val authDataRepository: AuthDataRepository,
        private val mediaControllerHelper: MediaControllerHelper
) : Player.EventListener {

    companion object {
        /**
         * With value 2, a retry happens while the counter is 0 or 1, so the third 401 goes to the
         * error messenger instead.
         */
        const val RETRIES_AFTER_ERROR = 2
    }

    /**
     * Holds the tickers, the ready-state sync and the pause-time save; stopProgress clears every
     * one of them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Wall-clock millis when buffering began, or null when no buffering spell is open.
     */
    private var playbackBufferStartTime: Long? = null
    /**
     * Incremented only inside the 401 retry path and compared against RETRIES_AFTER_ERROR.
     */
    private var playbackRetryCounter = 0

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        error?.let {
            operationalMetricLogger.log(OperationalMetric.PlayerLoadFailure(it.message
                    ?: "Error playing episode"))
            Timber.e(error, "Error on Exoplayer")
            // Only an HTTP invalid-response-code cause with the flag enabled enters the auth path;
            // any other error falls through to the generic message at the end.
            if (playbackFixIsEnabled.get() && it.cause is HttpDataSource.InvalidResponseCodeException) {
                with(it.cause as HttpDataSource.InvalidResponseCodeException) {
                    if (this.responseCode == 401) {
                        authDataRepository.userReceivedUnAuthorizedResponse()
                                .subscribe(Action {
                                    when {
                                        playbackRetryCounter < RETRIES_AFTER_ERROR -> {
                                            mediaControllerHelper.retryPlaybackAfterError()
                                            playbackRetryCounter++
                                        }
                                        else -> luminaryErrorMessenger.sendErrorMessage(UnableToPlayEpisodeException(error))
                                    }
                                }, Consumer { Timber.e(it, "Error while authenticating user") })
                        // Returning here skips the generic message below, so a 401 yields at most
                        // one report, sent from the Action's else branch.
                        return
                    }
                }
            }
            luminaryErrorMessenger.sendErrorMessage(UnableToPlayEpisodeException(it))
        }
    }

    /**
     * A buffering state stores a start time, and the next non-buffering state logs the elapsed
     * time, e.g. buffering at 10000 ms and ready at 12500 ms logs 2500. Non-buffering states with
     * no stored start log nothing.
     */
    private fun trackBufferingTime(playbackState: Int) {
        if (playbackState != Player.STATE_BUFFERING) {
            playbackBufferStartTime?.let { startTime ->
                val bufferingTime = System.currentTimeMillis() - startTime
                operationalMetricLogger.log(OperationalMetric.BufferingTime(bufferingTime, playbackFixIsEnabled.get()))
                playbackBufferStartTime = null
            }
        } else {
            // A repeated buffering state overwrites the start, so only time since the latest one
            // is measured.
            playbackBufferStartTime = System.currentTimeMillis()
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
        // Publishes the new position at once after a seek or transition instead of waiting for the
        // next tick.
        updateMetadataProgress(exoPlayer.contentPosition, exoPlayer.duration)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        // Runs before the switch so every state change can open or close a buffering measurement.
        trackBufferingTime(playbackState)

        when (playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady) {
                    // startProgress clears first, so repeated ready-and-playing callbacks never
                    // stack duplicate tickers.
                    startProgress()
                    // Added after startProgress's clear, so the sync survives until the next
                    // stopProgress.
                    compositeDisposable.add(
                            lastPositionHeardSynchronizer.syncLastPositionsHeardPlaying()
                                    .subscribe()
                    )
                } else {
                    // The save is started while the tickers are still registered, and stopProgress
                    // runs only in doFinally, after the save has finished or failed. Errors are
                    // swallowed, so the tickers are always cleared.
                    compositeDisposable.add(saveCacheProgress()
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .onErrorComplete()
                            .doFinally { stopProgress() }
                            .subscribe())
                }
            }
            Player.STATE_ENDED,
            Player.STATE_IDLE -> stopProgress()
            Player.STATE_BUFFERING -> {
                stopProgress()
                // Stops the tickers but still pushes the current position once, so displayed
                // progress stays accurate while stalled.
                updateMetadataProgress(exoPlayer.contentPosition, exoPlayer.duration)
            }
        }
    }

    private fun startProgress() {
        stopProgress()

        // In trailer context, only the metadata ticker runs and no position is persisted.
        if (mediaController.extras?.playbackContext == PlaybackContext.TRAILER_EXPERIENCE) {
            // ignore saving state for trailer
            compositeDisposable.add(updateEpisodeMetaData().subscribe())
        } else {
            compositeDisposable.addAll(
                    updateEpisodeMetaData().subscribe(),
                    trackCacheProgress().subscribe()
            )
        }
    }

    private fun stopProgress() {
        compositeDisposable.clear()
    }

    private fun updateEpisodeMetaData(): Observable<Unit> {
        // Ticks every second, with the first tick after one second. Player values are read on the
        // main thread and the metadata is written on io. retry() resubscribes after any error, so
        // the ticker keeps running.
        return Observable
                .interval(
                        1,
                        TimeUnit.SECONDS
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { Pair(exoPlayer.contentPosition, exoPlayer.duration) }
                .observeOn(Schedulers.io())
                .effectMap { updateMetadataProgress(it.first, it.second) }
                .retry()
    }

    private fun updateMetadataProgress(progress: Long, duration: Long) {
        // Copies the controller's current metadata and overrides only the progress and duration
        // keys.
        mediaSessionCompat.setMetadata(MediaMetadataCompat.Builder(mediaController.metadata)
                .putLong("com.media.luminary.metadata.key.progress", progress)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .build()
        )
    }

    private fun trackCacheProgress(): Observable<Unit> {
        // Saves immediately, then every five seconds. Each tick builds a fresh save, so metadata
        // is re-read per tick. onErrorComplete keeps one failed save from ending the stream.
        return Observable
                .interval(
                        0,
                        5,
                        TimeUnit.SECONDS
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable {
                    saveCacheProgress().onErrorComplete()
                }
                .toObservable()
    }

    private fun saveCacheProgress(): Completable {

        // Captured when the Completable is built, not when it is subscribed; the position is read
        // later, at subscription.
        val metadata = mediaController.metadata

        return Single.fromCallable { exoPlayer.currentPosition }
                .observeOn(Schedulers.io())
                .flatMapCompletable { position ->
                    if (mediaController.extras?.playbackContext == PlaybackContext.TRAILER_EXPERIENCE) {
                        // ignore saving state for trailer
                        Completable.complete()
                    } else if (MediaType.fromString(
                                    metadata.getString("com.media.luminary.metadata.key.mediaType")
                                            ?: ""
                            ) != MediaType.PODCAST) {
                        // Only metadata whose media type parses to PODCAST is persisted; anything
                        // else completes without saving.
                        Completable.complete()
                    } else {
                        // Stores the media id, the current position in milliseconds and the
                        // duration taken from the captured metadata.
                        lastPositionHeardDataRepository.updateLastPositionHeardForEpisode(
                                metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
                                position,
                                metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                        )
                    }
                }
                .doOnError { Timber.e(it) }
    }
}
