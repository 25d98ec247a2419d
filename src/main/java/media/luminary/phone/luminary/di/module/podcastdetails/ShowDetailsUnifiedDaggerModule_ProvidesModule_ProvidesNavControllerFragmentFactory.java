/*
 * Supplies a NavController through the module's providesNavControllerFragment. That is a separate
 * provision from providesNavController, though it takes the same ShowDetailsView input. Each get()
 * asks the provider for the view and passes it straight to the static helper, which callers can
 * also invoke directly.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFragmentFactory implements Factory<NavController> {
  private final Provider<ShowDetailsView> fragmentProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFragmentFactory(
      Provider<ShowDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    return providesNavControllerFragment(fragmentProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFragmentFactory create(
      Provider<ShowDetailsView> fragmentProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFragmentFactory(fragmentProvider);
  }

  public static NavController providesNavControllerFragment(ShowDetailsView fragment) {
    // The check turns a null result into an immediate NullPointerException, so a null
    // NavController is never injected.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesNavControllerFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
