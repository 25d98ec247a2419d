/*
 * Builds MediaControllerHelper instances for Dagger from three providers: a Context, a playback
 * data repository and a music playback data repository. get resolves all three and constructs a
 * new helper on every call, since this class caches nothing. create wraps a set of providers in a
 * factory, and newInstance constructs a helper directly from values that are already resolved.
 */
package media.luminary.audioplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.datastore.playback.MusicPlaybackDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaControllerHelper_Factory implements Factory<MediaControllerHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private final Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider;

  public MediaControllerHelper_Factory(Provider<Context> contextProvider,
      Provider<PlaybackDataRepository> playbackDataRepositoryProvider,
      Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.playbackDataRepositoryProvider = playbackDataRepositoryProvider;
    this.musicPlaybackDataRepositoryProvider = musicPlaybackDataRepositoryProvider;
  }

  // Providers are read in the constructor's parameter order, and an exception from any provider
  // propagates out of get.
  @Override
  public MediaControllerHelper get() {
    return newInstance(contextProvider.get(), playbackDataRepositoryProvider.get(), musicPlaybackDataRepositoryProvider.get());
  }

  public static MediaControllerHelper_Factory create(Provider<Context> contextProvider,
      Provider<PlaybackDataRepository> playbackDataRepositoryProvider,
      Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider) {
    return new MediaControllerHelper_Factory(contextProvider, playbackDataRepositoryProvider, musicPlaybackDataRepositoryProvider);
  }

  // Lets callers that already hold the three dependencies bypass the providers.
  public static MediaControllerHelper newInstance(Context context,
      PlaybackDataRepository playbackDataRepository,
      MusicPlaybackDataRepository musicPlaybackDataRepository) {
    return new MediaControllerHelper(context, playbackDataRepository, musicPlaybackDataRepository);
  }
}
