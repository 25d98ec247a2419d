/*
 * Supplies a NavController for the ShowDetailsFreeView graph. It resolves the view and passes it
 * to ShowDetailsFreeDaggerModule.ProvidesModule.providesNavController, and a null controller is
 * rejected.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;

public final class ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<ShowDetailsFreeView> fragmentProvider;

  public ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<ShowDetailsFreeView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // The view is resolved on every call, so nothing is cached between calls by this factory.
    return providesNavController(fragmentProvider.get());
  }

  public static ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<ShowDetailsFreeView> fragmentProvider) {
    return new ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(ShowDetailsFreeView fragment) {
    // Throws with this message if the module method returns null, instead of injecting a null
    // controller.
    return Preconditions.checkNotNull(ShowDetailsFreeDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
