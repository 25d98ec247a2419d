/*
 * Provides the PlaybackContext for the episode details screen. It resolves the EpisodeDetailsView
 * and passes it to providesPlaybackContext on the module's INSTANCE. A null context is rejected
 * with a NullPointerException.
 */
package media.luminary.phone.luminary.di.module.edp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;

public final class EpisodeDetailsModule_ProvidesModule_ProvidesPlaybackContextFactory implements Factory<PlaybackContext> {
  private final Provider<EpisodeDetailsView> fragmentProvider;

  public EpisodeDetailsModule_ProvidesModule_ProvidesPlaybackContextFactory(
      Provider<EpisodeDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PlaybackContext get() {
    // The view is resolved and the module is asked again on every call, so each call may yield a
    // separate context object.
    return providesPlaybackContext(fragmentProvider.get());
  }

  public static EpisodeDetailsModule_ProvidesModule_ProvidesPlaybackContextFactory create(
      Provider<EpisodeDetailsView> fragmentProvider) {
    return new EpisodeDetailsModule_ProvidesModule_ProvidesPlaybackContextFactory(fragmentProvider);
  }

  public static PlaybackContext providesPlaybackContext(EpisodeDetailsView fragment) {
    // Called through the shared INSTANCE. A null context throws here with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(EpisodeDetailsModule.ProvidesModule.INSTANCE.providesPlaybackContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
