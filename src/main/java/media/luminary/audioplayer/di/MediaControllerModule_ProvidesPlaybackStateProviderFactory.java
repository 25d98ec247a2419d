/*
 * Turns a MediaControllerHelper into a PlaybackStateProvider through
 * MediaControllerModule.providesPlaybackStateProvider. get() resolves the helper first and then
 * lets the module build the result, rejecting null.
 */
package media.luminary.audioplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.PlaybackStateProvider;

public final class MediaControllerModule_ProvidesPlaybackStateProviderFactory implements Factory<PlaybackStateProvider> {
  private final MediaControllerModule module;

  /**
   * Resolved on each get(), so a helper must be obtainable whenever a PlaybackStateProvider is
   * requested.
   */
  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  public MediaControllerModule_ProvidesPlaybackStateProviderFactory(MediaControllerModule module,
      Provider<MediaControllerHelper> mediaControllerHelperProvider) {
    this.module = module;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
  }

  @Override
  public PlaybackStateProvider get() {
    return providesPlaybackStateProvider(module, mediaControllerHelperProvider.get());
  }

  public static MediaControllerModule_ProvidesPlaybackStateProviderFactory create(
      MediaControllerModule module,
      Provider<MediaControllerHelper> mediaControllerHelperProvider) {
    return new MediaControllerModule_ProvidesPlaybackStateProviderFactory(module, mediaControllerHelperProvider);
  }

  public static PlaybackStateProvider providesPlaybackStateProvider(MediaControllerModule instance,
      MediaControllerHelper mediaControllerHelper) {
    // The null check throws NullPointerException with the message below when the module returns
    // null, so consumers never see a null PlaybackStateProvider.
    return Preconditions.checkNotNull(instance.providesPlaybackStateProvider(mediaControllerHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
