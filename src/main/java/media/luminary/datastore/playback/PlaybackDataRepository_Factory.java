/*
 * Assembles a PlaybackDataRepository from nine dependencies. The constructor only stores
 * providers, and nothing is resolved until get(). get() calls get() on seven of them and passes
 * the two Boolean providers through unresolved, then hands everything to newInstance in a fixed
 * positional order. create() and newInstance are static entry points that mirror this constructor
 * and the repository's constructor, so the argument order used here must stay in step with
 * PlaybackDataRepository's own parameter list.
 */
package media.luminary.datastore.playback;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.MediaStore;
import media.luminary.client.api.EpisodeApi;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

public final class PlaybackDataRepository_Factory implements Factory<PlaybackDataRepository> {
  private final Provider<MediaStore> mediaStoreProvider;

  private final Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  /**
   * Forwarded to the repository as a Provider rather than a Boolean, so the repository can read
   * the flag whenever it needs it instead of receiving one value fixed at construction.
   */
  private final Provider<Boolean> playNextFixEnabledProvider;

  private final Provider<PlaybackCacheDao> playbackCacheDaoProvider;

  private final Provider<EpisodeApi> episodeApiProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardProvider;

  private final Provider<LuminaryErrorMessenger> errorMessengerProvider;

  /**
   * Like playNextFixEnabledProvider, this is forwarded unresolved. Both Boolean providers share
   * the same type, so only their positions in each argument list tell them apart, and swapping
   * them would still compile.
   */
  private final Provider<Boolean> downloadMediaUrlFixProvider;

  public PlaybackDataRepository_Factory(Provider<MediaStore> mediaStoreProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<Boolean> playNextFixEnabledProvider,
      Provider<PlaybackCacheDao> playbackCacheDaoProvider, Provider<EpisodeApi> episodeApiProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardProvider,
      Provider<LuminaryErrorMessenger> errorMessengerProvider,
      Provider<Boolean> downloadMediaUrlFixProvider) {
    this.mediaStoreProvider = mediaStoreProvider;
    this.episodeDataRepositoryProvider = episodeDataRepositoryProvider;
    this.playNextFixEnabledProvider = playNextFixEnabledProvider;
    this.playbackCacheDaoProvider = playbackCacheDaoProvider;
    this.episodeApiProvider = episodeApiProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.lastPositionHeardProvider = lastPositionHeardProvider;
    this.errorMessengerProvider = errorMessengerProvider;
    this.downloadMediaUrlFixProvider = downloadMediaUrlFixProvider;
  }

  @Override
  public PlaybackDataRepository get() {
    // Java evaluates these arguments left to right, so the seven object dependencies are resolved
    // in declaration order on every call. If any provider throws, the repository is never
    // constructed.
    return newInstance(mediaStoreProvider.get(), episodeDataRepositoryProvider.get(),
        playNextFixEnabledProvider, playbackCacheDaoProvider.get(), episodeApiProvider.get(),
        downloadsDataRepositoryProvider.get(), lastPositionHeardProvider.get(),
        errorMessengerProvider.get(), downloadMediaUrlFixProvider);
  }

  /**
   * Static counterpart of the constructor. It takes the same nine providers in the same order and
   * resolves none of them.
   */
  public static PlaybackDataRepository_Factory create(
      Provider<MediaStore> mediaStoreProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<Boolean> playNextFixEnabledProvider,
      Provider<PlaybackCacheDao> playbackCacheDaoProvider,
      Provider<EpisodeApi> episodeApiProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardProvider,
      Provider<LuminaryErrorMessenger> errorMessengerProvider,
      Provider<Boolean> downloadMediaUrlFixProvider) {
    return new PlaybackDataRepository_Factory(mediaStoreProvider, episodeDataRepositoryProvider,
        playNextFixEnabledProvider, playbackCacheDaoProvider, episodeApiProvider,
        downloadsDataRepositoryProvider, lastPositionHeardProvider, errorMessengerProvider,
        downloadMediaUrlFixProvider);
  }

  /**
   * Builds the repository from values that are already resolved. The two Boolean flags are the
   * exception: they stay providers here, matching what the repository constructor expects.
   */
  public static PlaybackDataRepository newInstance(
      MediaStore mediaStore, EpisodeDataRepository episodeDataRepository,
      Provider<Boolean> playNextFixEnabledProvider,
      PlaybackCacheDao playbackCacheDao, EpisodeApi episodeApi,
      DownloadsDataRepository downloadsDataRepository,
      LastPositionHeardDataRepository lastPositionHeardDataRepository,
      LuminaryErrorMessenger errorMessenger,
      Provider<Boolean> downloadMediaUrlFixProvider) {
    return new PlaybackDataRepository(mediaStore, episodeDataRepository,
        playNextFixEnabledProvider, playbackCacheDao, episodeApi, downloadsDataRepository,
        lastPositionHeardDataRepository, errorMessenger, downloadMediaUrlFixProvider);
  }
}
