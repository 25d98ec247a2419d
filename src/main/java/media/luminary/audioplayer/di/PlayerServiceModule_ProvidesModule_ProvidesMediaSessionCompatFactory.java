/*
 * Supplies a MediaSessionCompat built from the PlayerService by
 * PlayerServiceModule.ProvidesModule.providesMediaSessionCompat. get() resolves the service and
 * delegates to the static providesMediaSessionCompat, which adds a null check around the module
 * call, so each get() returns whatever a new module call produces.
 */
package media.luminary.audioplayer.di;

import android.support.v4.media.session.MediaSessionCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.audioplayer.services.PlayerService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerServiceModule_ProvidesModule_ProvidesMediaSessionCompatFactory implements Factory<MediaSessionCompat> {
  // The only dependency; it is resolved on every get() and no service instance is stored here.
  private final Provider<PlayerService> playerServiceProvider;

  @SuppressWarnings("unchecked")
  public PlayerServiceModule_ProvidesModule_ProvidesMediaSessionCompatFactory(
      Provider<PlayerService> playerServiceProvider) {
    this.playerServiceProvider = playerServiceProvider;
  }

  @Override
  public MediaSessionCompat get() {
    return providesMediaSessionCompat(playerServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static PlayerServiceModule_ProvidesModule_ProvidesMediaSessionCompatFactory create(
      Provider<PlayerService> playerServiceProvider) {
    return new PlayerServiceModule_ProvidesModule_ProvidesMediaSessionCompatFactory(playerServiceProvider);
  }

  public static MediaSessionCompat providesMediaSessionCompat(PlayerService playerService) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(PlayerServiceModule.ProvidesModule.providesMediaSessionCompat(playerService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
