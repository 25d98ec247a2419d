/*
 * Builds the objects scoped to one `PlayerService`: the media session, the `ExoPlayer` wrapped for
 * audio focus, the data-source factories and the media controller. The outer class only includes
 * the nested object, whose `@JvmStatic` methods Dagger calls. The controller is built from the
 * same scoped session, so its transport commands reach that session. The player data-source lambda
 * follows the download module's pattern but receives the cache through `Lazy`.
 */
package media.luminary.audioplayer.di

import android.app.PendingIntent
import android.content.Context
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.Lazy
import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named
import javax.inject.Provider

import media.luminary.audioplayer.AudioFocusExoPlayerDecorator
import media.luminary.audioplayer.PlayerAnalyticsEventListener
import media.luminary.audioplayer.di.scope.PlayerServiceScope
import media.luminary.audioplayer.services.PlayerService
import media.luminary.auth.AuthDataRepository
import media.luminary.client.ApiCache
import media.luminary.client.DeviceInfo
import media.luminary.client.auth.IAuthProvider
import media.luminary.client.httpClient
import media.luminary.client.httpClientOld
import media.luminary.persistence.Preferences

import kotlin.jvm.JvmStatic

@Module(includes = [PlayerServiceModule.ProvidesModule::class])
class PlayerServiceModule {

  @Module
  object ProvidesModule {

    @Provides
    @PlayerServiceScope
    @JvmStatic
    fun providesMediaSessionCompat(playerService: PlayerService): MediaSessionCompat {
      // `MediaSessionCompat` takes a `Context`; the service's simple class name becomes the
      // session tag.
      val context = playerService as Context
      return MediaSessionCompat(context, PlayerService::class.java.simpleName).apply {
        // Activated at once so the session can receive media-button and transport commands before
        // playback starts.
        isActive = true
        // This initial state advertises only fast-forward, rewind, play/pause and skip
        // next/previous. Controllers read this action bitmask to decide which commands to offer.
        setPlaybackState(
          PlaybackStateCompat.Builder().setActions(
            PlaybackStateCompat.ACTION_FAST_FORWARD
              or PlaybackStateCompat.ACTION_REWIND
              or PlaybackStateCompat.ACTION_PLAY_PAUSE
              or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
              or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
          ).build()
        )
        // Declares that the session accepts queue add and remove commands from controllers.
        setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS)
        val packageManager = playerService.packageManager
        // Tapping the session UI opens the app's launch activity. This is null when there is no
        // package manager or no launch intent.
        setSessionActivity(
          if (packageManager == null) null else
            packageManager.getLaunchIntentForPackage(playerService.packageName).let {
              if (it != null) PendingIntent.getActivity(context, 0, it, 0) else null
            }
        )
      }
    }

    @Provides
    @PlayerServiceScope
    @JvmStatic
    fun providesExoPlayer(
      playerService: PlayerService,
      @Named("exoPlayerExtraLogging") extraLoggingEnabled: Provider<Boolean>
    ): ExoPlayer {
      // A 30 s back buffer is kept from the previous keyframe. Loading aims for 30–60 s ahead,
      // playback starts after 1.25 s is buffered, and it resumes after a rebuffer once 5 s is
      // buffered.
      val loadControl = DefaultLoadControl.Builder()
        .setBackBuffer(30 * 1000, true)
        .setBufferDurationsMs(30 * 1000, 60 * 1000, 1250, 5000).createDefaultLoadControl()

      val audioManager =
        playerService.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      return AudioFocusExoPlayerDecorator(
        audioManager,
        SimpleExoPlayer.Builder(playerService, DefaultRenderersFactory(playerService))
          .setTrackSelector(DefaultTrackSelector(playerService))
          .setLoadControl(loadControl)
          .build().apply {
          // The logging flag is read once, when the player is built, so toggling it later does not
          // affect this player.
          if (extraLoggingEnabled.get()) {
            addAnalyticsListener(PlayerAnalyticsEventListener())
          }
        }
      )
    }

    /**
     * Scoped to the service, so one lambda is shared within it. `Lazy` resolves the download cache
     * only on the first online call and then reuses that same cache. The logout flag is still read
     * on every call.
     */
    @Provides
    @Named("DatasourcePlayer")
    @JvmStatic
    @PlayerServiceScope
    fun providesDataSourceFactory(
      authProvider: IAuthProvider,
      apiCache: ApiCache,
      @Named("user_agent") userAgent: String,
      downloadsCache: Lazy<SimpleCache>,
      @Named("version_name") versionName: String,
      @Named("app_version_code") appVersionCode: Int,
      @Named("app_name") appName: String,
      deviceInfo: DeviceInfo,
      @Named("centralizedLogOut") centralizedLogoutEnabled: Provider<Boolean>,
      authDataRepository: AuthDataRepository
    ): (online: Boolean) -> DataSource.Factory = { online: Boolean ->
      val client = if (centralizedLogoutEnabled.get())
        httpClient(
          authDataRepository,
          apiCache,
          versionName,
          appVersionCode.toString(),
          deviceInfo,
          appName
        )
      else
        httpClientOld(
          authProvider,
          apiCache,
          versionName,
          appVersionCode.toString(),
          deviceInfo,
          appName
        )

      OkHttpDataSourceFactory(client, userAgent).let {
        if (online) CacheDataSourceFactory(
          downloadsCache.get(),
          it
        ) else it
      }
    }

    /**
     * Unscoped, so each injection creates a new factory. It uses no transfer listener, 10 s
     * connect and read timeouts, and allows redirects between HTTP and HTTPS.
     */
    @Provides
    @JvmStatic
    fun providesDefaultHttpDataSourceFactory(
      @Named("user_agent") userAgent: String,
      @Named("version_name") versionName: String,
      @Named("app_version_code") appVersionCode: Int,
      @Named("app_name") appName: String,
      deviceInfo: DeviceInfo
    ): DefaultHttpDataSourceFactory = DefaultHttpDataSourceFactory(
      userAgent,
      null,
      10000,
      10000,
      true
    ).apply {
      defaultRequestProperties.apply {
        this["platform"] = "android"
        this["app_version"] = versionName
        this["app_build"] = appVersionCode.toString()
        this["app_name"] = appName
        // The random root id and `Preferences.userInfo.uuid` are captured once per factory, so
        // every request from that factory sends the same trace header.
        this["x-amzn-trace-id"] = "Root=${UUID.randomUUID()};user=${Preferences.userInfo.uuid}"
        this["screen_density"] = deviceInfo.density.toString()
        this["screen_width"] = deviceInfo.width.toString()
        this["screen_height"] = deviceInfo.height.toString()
        this["deviceidentifier"] = deviceInfo.deviceId
      }
    }

    /**
     * Scoped, so the service and its collaborators share one controller bound to the scoped
     * session.
     */
    @PlayerServiceScope
    @Provides
    @JvmStatic
    fun providesMediaController(
      playerService: PlayerService,
      mediaSessionCompat: MediaSessionCompat
    ): MediaControllerCompat = MediaControllerCompat(playerService, mediaSessionCompat)
  }


}
