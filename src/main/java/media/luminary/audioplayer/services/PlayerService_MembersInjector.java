/*
 * Fills the dependency fields of an already constructed PlayerService from fifteen Dagger
 * providers. The create factory or the constructor captures the providers once. injectMembers then
 * calls get on each provider and hands the result to a matching static inject method, which writes
 * it straight into the service's field. Because those setters assign fields directly, each target
 * field on PlayerService must be visible from this package and cannot be private.
 */
package media.luminary.audioplayer.services;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.PlaybackPreparer;
import media.luminary.audioplayer.ProgressHandler;
import media.luminary.audioplayer.state.LoadContentStateRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.datastore.playback.MusicPlaybackDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.IOperationalMetricLogger;

/**
 * Holds only providers, never resolved objects, so one injector can fill many PlayerService
 * instances, and every injectMembers call asks the providers again.
 */
public final class PlayerService_MembersInjector implements MembersInjector<PlayerService> {
  /**
   * Resolved only inside injectMembers, never when the injector is built.
   */
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private final Provider<IOperationalMetricLogger> operationMetricsLoggerProvider;

  private final Provider<PlaybackPreparer> playbackPreparerProvider;

  private final Provider<MediaSessionCompat> mediaSessionProvider;

  private final Provider<ProgressHandler> progressHandlerProvider;

  private final Provider<MediaControllerCompat> controllerProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<MediaControllerHelper> mediaHelperProvider;

  private final Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private final Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider;

  private final Provider<LoadContentStateRepository> loadContentStateRepositoryProvider;

  private final Provider<IFeatures> featuresProvider;

  /**
   * Stores each provider without calling get, so building the injector creates no dependency. The
   * parameter order matches create and the field list, and reordering one without the others would
   * silently wire providers to the wrong fields where types coincide.
   */
  public PlayerService_MembersInjector(
      Provider<ExoPlayer> playerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<IOperationalMetricLogger> operationMetricsLoggerProvider,
      Provider<PlaybackPreparer> playbackPreparerProvider,
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<ProgressHandler> progressHandlerProvider,
      Provider<MediaControllerCompat> controllerProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<PlaybackDataRepository> playbackDataRepositoryProvider,
      Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider,
      Provider<LoadContentStateRepository> loadContentStateRepositoryProvider,
      Provider<IFeatures> featuresProvider) {
    this.playerProvider = playerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.lastPositionHeardSynchronizerProvider = lastPositionHeardSynchronizerProvider;
    this.operationMetricsLoggerProvider = operationMetricsLoggerProvider;
    this.playbackPreparerProvider = playbackPreparerProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.progressHandlerProvider = progressHandlerProvider;
    this.controllerProvider = controllerProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.mediaHelperProvider = mediaHelperProvider;
    this.playbackDataRepositoryProvider = playbackDataRepositoryProvider;
    this.musicPlaybackDataRepositoryProvider = musicPlaybackDataRepositoryProvider;
    this.loadContentStateRepositoryProvider = loadContentStateRepositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<PlayerService> create(
      Provider<ExoPlayer> playerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<IOperationalMetricLogger> operationMetricsLoggerProvider,
      Provider<PlaybackPreparer> playbackPreparerProvider,
      Provider<MediaSessionCompat> mediaSessionProvider,
      Provider<ProgressHandler> progressHandlerProvider,
      Provider<MediaControllerCompat> controllerProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<PlaybackDataRepository> playbackDataRepositoryProvider,
      Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider,
      Provider<LoadContentStateRepository> loadContentStateRepositoryProvider,
      Provider<IFeatures> featuresProvider) {
    return new PlayerService_MembersInjector(playerProvider, androidInjectorProvider, lastPositionHeardDataRepositoryProvider, lastPositionHeardSynchronizerProvider, operationMetricsLoggerProvider, playbackPreparerProvider, mediaSessionProvider, progressHandlerProvider, controllerProvider, downloadsDataRepositoryProvider, mediaHelperProvider, playbackDataRepositoryProvider, musicPlaybackDataRepositoryProvider, loadContentStateRepositoryProvider, featuresProvider);
  }

  /**
   * Runs the fifteen setters from top to bottom, calling each provider's get just before its
   * setter, so dependencies are resolved in exactly this order. If one get throws, the fields
   * assigned before it stay set and the later ones keep whatever values they held, leaving the
   * service partly filled. Whether repeated calls receive the same object or a new one is decided
   * by each provider's binding, not by this class.
   */
  @Override
  public void injectMembers(PlayerService instance) {
    // The player comes first, so it is in place before any later provider is asked for its value.
    injectPlayer(instance, playerProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
    injectLastPositionHeardSynchronizer(instance, lastPositionHeardSynchronizerProvider.get());
    injectOperationMetricsLogger(instance, operationMetricsLoggerProvider.get());
    injectPlaybackPreparer(instance, playbackPreparerProvider.get());
    injectMediaSession(instance, mediaSessionProvider.get());
    injectProgressHandler(instance, progressHandlerProvider.get());
    injectController(instance, controllerProvider.get());
    injectDownloadsDataRepository(instance, downloadsDataRepositoryProvider.get());
    injectMediaHelper(instance, mediaHelperProvider.get());
    injectPlaybackDataRepository(instance, playbackDataRepositoryProvider.get());
    injectMusicPlaybackDataRepository(instance, musicPlaybackDataRepositoryProvider.get());
    injectLoadContentStateRepository(instance, loadContentStateRepositoryProvider.get());
    // The last assignment; once this line returns, all fifteen fields have been written during
    // this call.
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * Each static setter stores its argument without a null check, so a null passed in ends up in
   * the field as is. The setters need no injector instance and can be called alone to set a single
   * field.
   */
  public static void injectPlayer(PlayerService instance, ExoPlayer player) {
    instance.player = player;
  }

  public static void injectAndroidInjector(PlayerService instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectLastPositionHeardDataRepository(PlayerService instance,
      LastPositionHeardDataRepository lastPositionHeardDataRepository) {
    instance.lastPositionHeardDataRepository = lastPositionHeardDataRepository;
  }

  public static void injectLastPositionHeardSynchronizer(PlayerService instance,
      LastPositionHeardSynchronizer lastPositionHeardSynchronizer) {
    instance.lastPositionHeardSynchronizer = lastPositionHeardSynchronizer;
  }

  public static void injectOperationMetricsLogger(PlayerService instance,
      IOperationalMetricLogger operationMetricsLogger) {
    instance.operationMetricsLogger = operationMetricsLogger;
  }

  public static void injectPlaybackPreparer(PlayerService instance,
      PlaybackPreparer playbackPreparer) {
    instance.playbackPreparer = playbackPreparer;
  }

  /**
   * Sets only the session field; the controller is set separately by injectController and is not
   * derived from this session here.
   */
  public static void injectMediaSession(PlayerService instance, MediaSessionCompat mediaSession) {
    instance.mediaSession = mediaSession;
  }

  public static void injectProgressHandler(PlayerService instance,
      ProgressHandler progressHandler) {
    instance.progressHandler = progressHandler;
  }

  public static void injectController(PlayerService instance, MediaControllerCompat controller) {
    instance.controller = controller;
  }

  public static void injectDownloadsDataRepository(PlayerService instance,
      DownloadsDataRepository downloadsDataRepository) {
    instance.downloadsDataRepository = downloadsDataRepository;
  }

  public static void injectMediaHelper(PlayerService instance, MediaControllerHelper mediaHelper) {
    instance.mediaHelper = mediaHelper;
  }

  public static void injectPlaybackDataRepository(PlayerService instance,
      PlaybackDataRepository playbackDataRepository) {
    instance.playbackDataRepository = playbackDataRepository;
  }

  public static void injectMusicPlaybackDataRepository(PlayerService instance,
      MusicPlaybackDataRepository musicPlaybackDataRepository) {
    instance.musicPlaybackDataRepository = musicPlaybackDataRepository;
  }

  public static void injectLoadContentStateRepository(PlayerService instance,
      LoadContentStateRepository loadContentStateRepository) {
    instance.loadContentStateRepository = loadContentStateRepository;
  }

  /**
   * Same direct assignment as the other setters. Calling it again later simply overwrites the
   * previous features object.
   */
  public static void injectFeatures(PlayerService instance, IFeatures features) {
    instance.features = features;
  }
}
