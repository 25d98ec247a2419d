/*
 * Builds an ExoPlayer by pulling the PlayerService from its provider and passing it, along with
 * the still-unresolved logging-flag provider, to
 * PlayerServiceModule.ProvidesModule.providesExoPlayer. The static providesExoPlayer wraps that
 * module call in a null check, and get() goes through it. Every get() runs the module method
 * again, so this class keeps no player between calls.
 */
package media.luminary.audioplayer.di;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.audioplayer.services.PlayerService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerServiceModule_ProvidesModule_ProvidesExoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<PlayerService> playerServiceProvider;

  // Handed on as a Provider rather than a Boolean, so the flag is read only if and when the module
  // method calls get() on it.
  private final Provider<Boolean> extraLoggingEnabledProvider;

  @SuppressWarnings("unchecked")
  public PlayerServiceModule_ProvidesModule_ProvidesExoPlayerFactory(
      Provider<PlayerService> playerServiceProvider,
      Provider<Boolean> extraLoggingEnabledProvider) {
    this.playerServiceProvider = playerServiceProvider;
    this.extraLoggingEnabledProvider = extraLoggingEnabledProvider;
  }

  @Override
  public ExoPlayer get() {
    return providesExoPlayer(playerServiceProvider.get(), extraLoggingEnabledProvider);
  }

  @SuppressWarnings("unchecked")
  public static PlayerServiceModule_ProvidesModule_ProvidesExoPlayerFactory create(
      Provider<PlayerService> playerServiceProvider,
      Provider<Boolean> extraLoggingEnabledProvider) {
    return new PlayerServiceModule_ProvidesModule_ProvidesExoPlayerFactory(playerServiceProvider, extraLoggingEnabledProvider);
  }

  public static ExoPlayer providesExoPlayer(PlayerService playerService,
      Provider<Boolean> extraLoggingEnabledProvider) {
    // A null from the module method throws NullPointerException with this message instead of
    // letting null be injected.
    return Preconditions.checkNotNull(PlayerServiceModule.ProvidesModule.providesExoPlayer(playerService, extraLoggingEnabledProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
