/*
 * Builds MusicPlayerDirectorImpl objects for Dagger from four Providers that are held from
 * construction onward. Each get() call resolves all four Providers in constructor order and passes
 * the results to newInstance, which calls the constructor directly. create() is the static entry
 * point that wires the Providers in. newInstance can also be called by hand with dependencies that
 * are already resolved.
 */
package media.luminary.phone.luminary.screens.musicplayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.datastore.playback.MusicPlaybackDataRepository;
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSizeRepository;

@SuppressWarnings("unchecked")
public final class MusicPlayerDirectorImpl_Factory implements Factory<MusicPlayerDirectorImpl> {
  /**
   * Resolved on every get() call rather than once here, so the binding's scope decides whether
   * callers share one helper.
   */
  private final Provider<MediaControllerHelper> mediaHelperProvider;

  private final Provider<MusicPlayerSizeRepository> musicPlayerSizeRepositoryProvider;

  private final Provider<MusicPlayerFlowCoordinator> flowCoordinatorProvider;

  private final Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider;

  public MusicPlayerDirectorImpl_Factory(Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<MusicPlayerSizeRepository> musicPlayerSizeRepositoryProvider,
      Provider<MusicPlayerFlowCoordinator> flowCoordinatorProvider,
      Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider) {
    this.mediaHelperProvider = mediaHelperProvider;
    this.musicPlayerSizeRepositoryProvider = musicPlayerSizeRepositoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.musicPlaybackDataRepositoryProvider = musicPlaybackDataRepositoryProvider;
  }

  @Override
  public MusicPlayerDirectorImpl get() {
    // Each call builds a new director. The four Providers are resolved left to right, so any
    // dependency whose creation has side effects is created in that order. The argument positions
    // must match the MusicPlayerDirectorImpl constructor, so a change to that signature means
    // changing this line, create and newInstance together.
    return newInstance(mediaHelperProvider.get(), musicPlayerSizeRepositoryProvider.get(), flowCoordinatorProvider.get(), musicPlaybackDataRepositoryProvider.get());
  }

  public static MusicPlayerDirectorImpl_Factory create(
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<MusicPlayerSizeRepository> musicPlayerSizeRepositoryProvider,
      Provider<MusicPlayerFlowCoordinator> flowCoordinatorProvider,
      Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider) {
    return new MusicPlayerDirectorImpl_Factory(mediaHelperProvider, musicPlayerSizeRepositoryProvider, flowCoordinatorProvider, musicPlaybackDataRepositoryProvider);
  }

  /**
   * Skips the Providers entirely, so a director can be built from concrete objects already in
   * hand.
   */
  public static MusicPlayerDirectorImpl newInstance(MediaControllerHelper mediaHelper,
      MusicPlayerSizeRepository musicPlayerSizeRepository,
      MusicPlayerFlowCoordinator flowCoordinator,
      MusicPlaybackDataRepository musicPlaybackDataRepository) {
    return new MusicPlayerDirectorImpl(mediaHelper, musicPlayerSizeRepository, flowCoordinator, musicPlaybackDataRepository);
  }
}
