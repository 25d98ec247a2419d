/*
 * Supplies a MediaControllerCompat by resolving the PlayerService and the MediaSessionCompat from
 * their providers and passing both to PlayerServiceModule.ProvidesModule.providesMediaController.
 * Both dependencies are resolved before the module method runs, service first and then session.
 * The static providesMediaController makes the module call and rejects a null result, and get()
 * goes through it.
 */
package media.luminary.audioplayer.di;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.audioplayer.services.PlayerService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerServiceModule_ProvidesModule_ProvidesMediaControllerFactory implements Factory<MediaControllerCompat> {
  private final Provider<PlayerService> playerServiceProvider;

  private final Provider<MediaSessionCompat> mediaSessionCompatProvider;

  @SuppressWarnings("unchecked")
  public PlayerServiceModule_ProvidesModule_ProvidesMediaControllerFactory(
      Provider<PlayerService> playerServiceProvider,
      Provider<MediaSessionCompat> mediaSessionCompatProvider) {
    this.playerServiceProvider = playerServiceProvider;
    this.mediaSessionCompatProvider = mediaSessionCompatProvider;
  }

  @Override
  public MediaControllerCompat get() {
    // Each call asks both providers afresh; whether that yields the same session object each time
    // depends on how mediaSessionCompatProvider is bound, not on this class.
    return providesMediaController(playerServiceProvider.get(), mediaSessionCompatProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static PlayerServiceModule_ProvidesModule_ProvidesMediaControllerFactory create(
      Provider<PlayerService> playerServiceProvider,
      Provider<MediaSessionCompat> mediaSessionCompatProvider) {
    return new PlayerServiceModule_ProvidesModule_ProvidesMediaControllerFactory(playerServiceProvider, mediaSessionCompatProvider);
  }

  public static MediaControllerCompat providesMediaController(PlayerService playerService,
      MediaSessionCompat mediaSessionCompat) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(PlayerServiceModule.ProvidesModule.providesMediaController(playerService, mediaSessionCompat),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
