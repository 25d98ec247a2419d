/*
 * Supplies the NavController binding for ShowDetailsDaggerModule. get() resolves the
 * ShowDetailsBaseView and asks ProvidesModule.providesNavController for a controller based on it,
 * and a null result is rejected.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;

public final class ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<ShowDetailsBaseView> fragmentProvider;

  public ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<ShowDetailsBaseView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // No controller is cached here, so every get() resolves the view and derives the controller
    // again.
    return providesNavController(fragmentProvider.get());
  }

  public static ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<ShowDetailsBaseView> fragmentProvider) {
    return new ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(ShowDetailsBaseView fragment) {
    // checkNotNull throws with this message if the module method yields null, instead of passing
    // null on to a consumer.
    return Preconditions.checkNotNull(ShowDetailsDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
