/*
 * Supplies PlayedDownloadsCleanUpHandler objects to dependency injection by keeping one Provider
 * for each constructor dependency and resolving them only when a handler is requested. get() calls
 * get() on six of the providers and hands the results, along with the still-unresolved Boolean
 * provider, to newInstance. newInstance calls the handler's constructor with the arguments in the
 * same order. create is a static way to build the factory from providers. Nothing is cached here,
 * so every call to get() constructs a new handler.
 */
package media.luminary.datastore.downloads.autodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.persistence.AutoDownloadsPreferences;
import media.luminary.workmanager.DownloadsWorkManager;

public final class PlayedDownloadsCleanUpHandler_Factory implements Factory<PlayedDownloadsCleanUpHandler> {
  private final Provider<DownloadsWorkManager> downloadsWorkManagerProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<AutoDownloadsPreferences> autoDownloadsPreferenceProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private final Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  /**
   * This provider is never resolved in this class. The handler receives the provider object
   * itself, so it can ask for the flag at any later point instead of being given one value fixed
   * at construction.
   */
  private final Provider<Boolean> isDeleteDownloadsAfterPlaybackEnabledProvider;

  /**
   * The constructor only stores the providers and calls none of them. Building the factory
   * therefore creates no dependencies, and resolution waits until get().
   */
  public PlayedDownloadsCleanUpHandler_Factory(
      Provider<DownloadsWorkManager> downloadsWorkManagerProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<AutoDownloadsPreferences> autoDownloadsPreferenceProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<PlaybackDataRepository> playbackDataRepositoryProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<Boolean> isDeleteDownloadsAfterPlaybackEnabledProvider) {
    this.downloadsWorkManagerProvider = downloadsWorkManagerProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.autoDownloadsPreferenceProvider = autoDownloadsPreferenceProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.playbackDataRepositoryProvider = playbackDataRepositoryProvider;
    this.episodeDataRepositoryProvider = episodeDataRepositoryProvider;
    this.isDeleteDownloadsAfterPlaybackEnabledProvider = isDeleteDownloadsAfterPlaybackEnabledProvider;
  }

  @Override
  public PlayedDownloadsCleanUpHandler get() {
    // The six providers are resolved left to right in parameter order, and the Boolean provider is
    // forwarded untouched. If any provider's get() throws, the exception propagates and no handler
    // is built. Whether two calls share the same repository objects depends on each provider's own
    // binding, not on this code.
    return newInstance(downloadsWorkManagerProvider.get(), lastPositionHeardDataRepositoryProvider.get(), autoDownloadsPreferenceProvider.get(), downloadsDataRepositoryProvider.get(), playbackDataRepositoryProvider.get(), episodeDataRepositoryProvider.get(), isDeleteDownloadsAfterPlaybackEnabledProvider);
  }

  /**
   * This method has the same effect as calling the constructor. The providers must be given in
   * this exact order, because arguments are matched by position and not by name.
   */
  public static PlayedDownloadsCleanUpHandler_Factory create(
      Provider<DownloadsWorkManager> downloadsWorkManagerProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<AutoDownloadsPreferences> autoDownloadsPreferenceProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<PlaybackDataRepository> playbackDataRepositoryProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<Boolean> isDeleteDownloadsAfterPlaybackEnabledProvider) {
    return new PlayedDownloadsCleanUpHandler_Factory(downloadsWorkManagerProvider, lastPositionHeardDataRepositoryProvider, autoDownloadsPreferenceProvider, downloadsDataRepositoryProvider, playbackDataRepositoryProvider, episodeDataRepositoryProvider, isDeleteDownloadsAfterPlaybackEnabledProvider);
  }

  /**
   * Builds a handler from ready objects without going through any provider, for callers that
   * already hold the dependencies. The final argument is still a Provider, so the
   * delete-after-playback flag keeps its deferred lookup on this path as well.
   */
  public static PlayedDownloadsCleanUpHandler newInstance(DownloadsWorkManager downloadsWorkManager,
      LastPositionHeardDataRepository lastPositionHeardDataRepository,
      AutoDownloadsPreferences autoDownloadsPreference,
      DownloadsDataRepository downloadsDataRepository, PlaybackDataRepository playbackDataRepository,
      EpisodeDataRepository episodeDataRepository,
      Provider<Boolean> isDeleteDownloadsAfterPlaybackEnabledProvider) {
    return new PlayedDownloadsCleanUpHandler(downloadsWorkManager, lastPositionHeardDataRepository, autoDownloadsPreference, downloadsDataRepository, playbackDataRepository, episodeDataRepository, isDeleteDownloadsAfterPlaybackEnabledProvider);
  }
}
