/*
 * Prepares the ExoPlayer for media-session requests and handles the session's custom commands for
 * playback speed and the sleep timer. onPrepareFromMediaId takes one of two paths. In the
 * downloads path, a flagged request from My Downloads reads the episode from the local cache and
 * prepares it directly. Otherwise an item is built from the extras or the repository on an IO
 * thread, then combined with the last heard position, the download status and the user token, and
 * prepared and seeked on the main thread. onCommand parses messages into PlayerCommand values. The
 * sleep timer keeps its state in sleepRunnable, countdown and isSleepWhenPlaybackEnds, and reports
 * progress on EventBus and in SleepTimerStateRepository.
 */
package media.luminary.audioplayer

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.effectTap
import media.luminary.isPlayable
import media.luminary.uuid
import media.luminary.audioplayer.di.scope.PlayerServiceScope
import media.luminary.audioplayer.eventbus.SleepTimerEvent
import media.luminary.audioplayer.sleeptimer.SleepTimerState
import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepository
import media.luminary.auth.AuthDataRepository
import media.luminary.client.analytics.persistence.FullEpisodeCacheDao
import media.luminary.client.auth.Token
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.LastPositionHeard
import media.luminary.client.model.toMediaItem
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.datastore.playback.PlaybackDataRepository
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.autoStart
import media.luminary.persistence.playbackContext
import media.luminary.persistence.Preferences
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Returns the metadata's description with every entry of the metadata bundle merged into its
 * extras; when the description has no extras bundle, nothing is merged.
 */
val MediaMetadataCompat.fullDescription: MediaDescriptionCompat
    get() = description.apply {
        extras?.putAll(bundle)
    }

fun String.isLuminaryExclusive(): Boolean {
    val host = Uri.parse(this).host ?: return false
    return (contains("/exclusive/") || contains("api")) &&
        (host.equals("streamhost.example", true) || host.endsWith(".streamhost.example", true))
}

/**
 * One instance per player-service scope, so the sleep-timer fields persist across commands for the
 * life of the service.
 */
@PlayerServiceScope
class PlaybackPreparer @Inject constructor(
    private val playbackDataRepository: PlaybackDataRepository,
    private val preferences: Preferences,
    val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    val downloadsDataRepository: DownloadsDataRepository,
    private val operationMetricsLogger: IOperationalMetricLogger,
    @param:Named("DatasourcePlayer") private val dataSourceProvider: (Boolean) -> DataSource.Factory,
    val mediaSession: MediaSessionCompat,
    val player: ExoPlayer,
    val authDataRepository: AuthDataRepository,
    @param:Named("playBackHttpFix") private val playbackFixIsEnabled: Provider<Boolean>,
    private val downloadsCache: Provider<SimpleCache>,
    private val defaultHttpDataSourceFactory: Provider<DefaultHttpDataSourceFactory>,
    private val sleepTimerStateRepository: SleepTimerStateRepository,
    private val iFeatures: IFeatures,
    private val episodeCacheDao: FullEpisodeCacheDao
) : MediaSessionConnector.PlaybackPreparer {

    /**
     * Set from outside; while it is false, HLS URLs are ignored and every item uses a progressive
     * source.
     */
    var isHlsSupported = false
    private var countdown: CountDownTimer? = null
    private var isSleepWhenPlaybackEnds = false
    private var sleepRunnable: SleepRunnable? = null
    /**
     * Tied to the main looper, so SleepRunnable calls player.stop() on the main thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    inner class SleepRunnable : Runnable {
        override fun run() {
            player.stop()
        }
    }

    /**
     * Only media-ID preparation is supported, so URI and search requests are ignored.
     */
    override fun onPrepareFromUri(uri: Uri?, playWhenReady: Boolean, extras: Bundle?) = Unit
    override fun onPrepareFromSearch(query: String?, playWhenReady: Boolean, extras: Bundle?) = Unit
    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle) {
        // The downloads path skips the repository, the auth token and the last-position lookup.
        if (extras.playbackContext == PlaybackContext.MY_DOWNLOADS &&
            iFeatures.isEnabled(FeatureFlags.DOWNLOADS_PLAYBACK_FIX)
        ) {
            prepareDownloadedMedia(mediaId, extras)
            return
        }
        // The chain starts from Unit and moves to the IO scheduler, so the repository and extras
        // work runs off the main thread.
        Single.just(Unit)
            .observeOn(Schedulers.io())
            .effectTap { Timber.d("PlaybackAction: onPrepareFromMediaId(media ID: $mediaId, playWhenReady: $playWhenReady, Bundle: $extras") }
            .flatMap {
                // An explicit "url" extra builds the item without a repository lookup; every other
                // field stays at MediaItem.empty's values, and a missing "duration" reads as 0.
                if (extras.containsKey("url")) {
                    Single.just(MediaItem.empty.copy(
                        mediaId = MediaId(mediaId),
                        mediaUrl = extras.getString("url", ""),
                        duration = extras.getLong("duration")
                    ))
                } else {
                    playbackDataRepository.getMediaItemForId(mediaId)
                }
            }
            .flatMap { item ->
                logItemInfo(item)
                // A non-playable item emits Unit, so nothing is prepared but the chain still ends
                // in the success handler.
                if (isPlayable(item.isPremium)) {
                    // zip waits for all three sources, and an error in any of them sends the whole
                    // chain to the failure handler.
                    Single.zip(
                        lastPositionHeardDataRepository.getLastPositionHeardForEpisode(item.uuid),
                        downloadsDataRepository.isEpisodeDownloaded(item.uuid, item),
                        authDataRepository.getUserTokenOrEmpty(),
                        Function3 { lastHeard: LastPositionHeard, isDownloaded: Boolean, userToken: Token ->
                            val dataSourceFactory = getDataSourceFactory(item, isDownloaded, userToken.value)
                            // The Triple carries the results onto the main thread, where the
                            // player is touched.
                            Triple(lastHeard, dataSourceFactory, isDownloaded)
                        }

                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { (lastPositionHeard, dataSourceFactory, isDownloaded) ->
                            this.player.playWhenReady = extras.autoStart
                            // Records the request's playback context on the session before the new
                            // media is prepared.
                            this.mediaSession.playbackContext(extras.playbackContext)
                            val isCompleted = this.lastPositionHeardDataRepository.isCompleted(lastPositionHeard.elapsed, item.duration)
                            Timber.d("PlaybackAction: Episode ready to be loaded ${item.mediaId}")
                            val itemToPlay = item.copy(progress = lastPositionHeard.elapsed)
                            // Prepares a one-item concatenating source with position and state
                            // reset, then seeks explicitly below.
                            this.player.prepare(listOf(itemToPlay).toMediaSource(dataSourceFactory, isDownloaded), true, true)

                            // Completed episodes and music start at 0; otherwise playback resumes
                            // where it was left. For example, an elapsed of 120000 on an
                            // unfinished episode seeks to 120000 ms.
                            if (isCompleted || item.mediaType.isMusic()) {
                                this.player.seekTo(0)
                            } else {
                                this.player.seekTo(lastPositionHeard.elapsed)
                            }
                        }
                } else {
                    Single.just(Unit)
                }
            }
            .observeOn(Schedulers.io())
            .subscribe({ operationMetricsLogger.log(OperationalMetric.PlayerLoadSuccess) }, {
                operationMetricsLogger.log(OperationalMetric.PlayerLoadFailure(it.localizedMessage))
                Timber.e(it, "PlaybackAction: Failure while onPrepareFromMediaId")
            })
    }

    private fun prepareDownloadedMedia(mediaId: String, extras: Bundle) {
        // The three handlers cover the three outcomes: an episode was found, the lookup failed, or
        // the lookup finished without an episode.
        episodeCacheDao.getEpisode(mediaId).subscribe(
            { prepareEpisode(it, extras) },
            { Timber.e(it, "PlaybackError: Can't play downloaded episode $mediaId") },
            { Timber.e("PlaybackError: Can't play downloaded episode $mediaId. Episode doesn't exist in local database.") }
        )
        downloadsDataRepository.getAllOfflineItems()
    }

    private fun prepareEpisode(
        episode: FullEpisode,
        extras: Bundle
    ) {
        // The metadata becomes the source tag, so the session can read it back from the playing
        // source.
        val metaData = episode.toMediaItem().toMetadata()
        this.player.playWhenReady = extras.autoStart
        // Downloaded episodes are always read through the downloads cache, with the default HTTP
        // factory as the upstream.
        val dataSourceFactory = CacheDataSourceFactory(downloadsCache.get(), defaultHttpDataSourceFactory.get())
        val progressiveMediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).setTag(metaData)
                .createMediaSource(episode.mediaUrl.toUriOrEmpty())
        // The position is reset and no seek follows, so this path starts at the beginning of the
        // episode.
        player.prepare(progressiveMediaSource, true, true)
    }

    /**
     * Logs the item's uuid, title and show name, each under its own companion-object tag, at a
     * custom priority.
     */
    fun logItemInfo(item: MediaItem) {
        Timber.tag(LAST_EPISODE_ID_KEY).log(101, item.uuid)
        Timber.tag(LAST_EPISODE_TITLE_KEY).log(101, item.title)
        Timber.tag(LAST_EPISODE_SHOW_TITLE_KEY).log(101, item.podcast)
        Timber.tag("")
    }

    /**
     * With the playback fix enabled, it uses the default HTTP factory, adds the X-Id-Token header
     * for exclusive URLs, and wraps the factory in the downloads cache when the episode is
     * downloaded. Otherwise it delegates to the injected provider, passing the download flag.
     */
    private fun getDataSourceFactory(mediaItem: MediaItem, isDownloaded: Boolean, userToken: String) =
        if (playbackFixIsEnabled.get()) {
            Timber.d("PlaybackAction: Episode from Downloads = $isDownloaded")
            val defaultFactory = defaultHttpDataSourceFactory.get()
            if (mediaItem.mediaUrl.isLuminaryExclusive()) {
                defaultFactory.defaultRequestProperties.set("X-Id-Token", userToken)
            }
            if (isDownloaded) {
                CacheDataSourceFactory(downloadsCache.get(), defaultFactory)
            } else {
                defaultFactory
            }
        } else {
            dataSourceProvider(isDownloaded)
        }

    /**
     * Returns false only when the message does not parse into a PlayerCommand; every parsed
     * command, including kinds not handled below, reports as handled.
     */
    override fun onCommand(
        player: Player,
        controlDispatcher: ControlDispatcher,
        message: String,
        extras: Bundle?,
        cb: ResultReceiver?
    ): Boolean {
        val playerCommand = PlayerCommand.fromCommandMessage(message, extras)
        return when {
            playerCommand is PlayerCommand.SetPlaybackSpeed -> {
                preferences.userPlaybackSpeed = playerCommand.speed
                // Changes only the speed and keeps the current pitch; the speed is also saved in
                // preferences.
                player.playbackParameters = PlaybackParameters(playerCommand.speed, player.playbackParameters.pitch)
                true
            }
            playerCommand is PlayerCommand.SetSleepTimer -> {
                setSleepTimer(playerCommand.durationMs)
                true
            }
            playerCommand is PlayerCommand.IsSleepTimerActive -> {
                // Answers through the command's own result receiver rather than through cb.
                playerCommand.cb.send(Activity.RESULT_OK, Bundle().sleepTimerActive(isSleepTimerActive))
                true
            }
            playerCommand is PlayerCommand.IsSleepTimerSetForEndOfPlayback -> {
                playerCommand.cb.send(
                    Activity.RESULT_OK,
                    Bundle().sleepTimerSetForEndPlayback(isSleepWhenPlaybackEnds)
                )
                true
            }
            playerCommand == null -> false
            else -> true
        }
    }

    /**
     * Any previous runnable and countdown are cleared first, so only one timer is active at a
     * time. 0 cancels, -1 means stop at the end of playback, and any other value is a delay in ms.
     * For example, 1800000 stops the player after 30 minutes and ticks once a second.
     */
    private fun setSleepTimer(timeInMs: Long) {
        sleepRunnable?.apply {
            handler.removeCallbacks(this)
        }
        countdown?.cancel()
        when {
            timeInMs == 0L -> {
                cancelTimer()
            }
            else -> {
                isSleepWhenPlaybackEnds = timeInMs == -1L
                // A runnable is created even in end-of-playback mode, so isSleepTimerActive
                // reports true there as well.
                sleepRunnable = SleepRunnable()

                /**
                 * Only start the countdown when we are not waiting for the playback to end
                 */
                if (!isSleepWhenPlaybackEnds) {
                    // The stop runnable and the countdown use the same delay; the runnable stops
                    // the player and the countdown only reports progress.
                    sleepRunnable?.let { handler.postDelayed(it, timeInMs) }
                    countdown = object : CountDownTimer(timeInMs, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Each tick publishes the remaining ms both on the event bus and in
                            // the state repository.
                            EventBus.getDefault().post(SleepTimerEvent(millisUntilFinished))
                            sleepTimerStateRepository.setState(SleepTimerState.Enabled(millisUntilFinished))
                        }

                        override fun onFinish() {
                            // onFinish only resets the timer state; stopping the player is left to
                            // the posted runnable.
                            cancelTimer()
                        }
                    }.start()
                } else {
                    // we are waiting for the playback to end, so we only mark the timer as set for the end of the episode
                    sleepTimerStateRepository.setState(SleepTimerState.EndOfEpisode)
                    Preferences.sleepTimerForEndOfEpisode = true
                }
            }
        }
    }

    /**
     * Posts -1 as the "no timer" event and resets every flag and stored state. It does not remove
     * a posted runnable; setSleepTimer removes it before calling here.
     */
    private fun cancelTimer(){
        EventBus.getDefault().post(SleepTimerEvent(-1L))
        sleepRunnable = null
        isSleepWhenPlaybackEnds = false
        Preferences.sleepTimerForEndOfEpisode = false
        sleepTimerStateRepository.setState(SleepTimerState.Disabled)
    }

    /**
     * Active means a runnable exists, whether it was posted with a delay or is waiting for
     * playback to end.
     */
    private val isSleepTimerActive get() = sleepRunnable != null

    /**
     * Builds one child source per item, all sharing the same data source factory and download
     * flag.
     */
    private fun List<MediaItem>.toMediaSource(dataSourceFactory: DataSource.Factory, isDownloaded: Boolean): MediaSource {
        return ConcatenatingMediaSource().apply {
            map {
                it.toMediaSource(dataSourceFactory, isDownloaded = isDownloaded)
            }.forEach { addMediaSource(it) }
        }
    }

    private fun MediaItem.toMediaSource(dataSourceFactory: DataSource.Factory, isDownloaded: Boolean): MediaSource {
        val mediaMetaData = toMetadata()
        // HLS is used only when it is supported, the HLS URL is non-empty and the item is not
        // downloaded; otherwise the media URI is played progressively.
        return if (isHlsSupported && mediaMetaData.getString("METADATA_HLS_URL").isNotEmpty() && !isDownloaded) {
            HlsMediaSource.Factory(dataSourceFactory)
                .setAllowChunklessPreparation(true)
                .setTag(mediaMetaData)
                .createMediaSource(mediaMetaData.getString("METADATA_HLS_URL").toUriOrEmpty())
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .setTag(mediaMetaData)
                .createMediaSource(mediaMetaData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toUriOrEmpty())
        }
    }

    /**
     * Only prepare-from-media-ID and play-from-media-ID are advertised to controllers.
     */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
            PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
    override fun onPrepare(playWhenReady: Boolean) = Unit

    companion object {
        const val LAST_EPISODE_ID_KEY = "last_episode_id"
        const val LAST_EPISODE_TITLE_KEY = "last_episode_title"
        const val LAST_EPISODE_SHOW_TITLE_KEY = "last_episode_show"
    }
}
