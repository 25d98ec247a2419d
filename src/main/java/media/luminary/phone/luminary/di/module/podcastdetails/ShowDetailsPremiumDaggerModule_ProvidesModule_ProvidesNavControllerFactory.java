/*
 * Supplies a NavController for the ShowDetailsPremiumView graph. It resolves the view and passes
 * it to ShowDetailsPremiumDaggerModule.ProvidesModule.providesNavController, and a null controller
 * is rejected.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;

public final class ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<ShowDetailsPremiumView> fragmentProvider;

  public ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<ShowDetailsPremiumView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // Nothing is cached, and each call resolves the premium view and derives the controller again.
    return providesNavController(fragmentProvider.get());
  }

  public static ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<ShowDetailsPremiumView> fragmentProvider) {
    return new ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(ShowDetailsPremiumView fragment) {
    // Throws with this message when the module method returns null, so injected code never sees a
    // null NavController.
    return Preconditions.checkNotNull(ShowDetailsPremiumDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
