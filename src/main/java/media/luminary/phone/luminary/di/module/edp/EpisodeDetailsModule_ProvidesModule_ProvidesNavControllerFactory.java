/*
 * Obtains the episode details screen's NavController. It resolves the EpisodeDetailsView and
 * passes it to the module's static providesNavController. A null result fails with a
 * NullPointerException.
 */
package media.luminary.phone.luminary.di.module.edp;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;

public final class EpisodeDetailsModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<EpisodeDetailsView> fragmentProvider;

  public EpisodeDetailsModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<EpisodeDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // Nothing is cached: each call resolves the view afresh and asks the module again, so the
    // controller returned follows the view at that moment.
    return providesNavController(fragmentProvider.get());
  }

  public static EpisodeDetailsModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<EpisodeDetailsView> fragmentProvider) {
    return new EpisodeDetailsModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(EpisodeDetailsView fragment) {
    // The module must not return null. If it does, this throws with the message shown instead of
    // passing null on.
    return Preconditions.checkNotNull(EpisodeDetailsModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
