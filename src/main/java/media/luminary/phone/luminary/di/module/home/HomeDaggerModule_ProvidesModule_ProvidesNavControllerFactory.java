/*
 * Supplies the NavController for the home screen. get resolves the HomeFragment from its provider,
 * passes it to HomeDaggerModule.ProvidesModule.INSTANCE.providesNavController, and rejects a null
 * result.
 */
package media.luminary.phone.luminary.di.module.home;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;

public final class HomeDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<HomeFragment> fragmentProvider;

  public HomeDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<HomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // The fragment is fetched on each call, so the controller comes from the fragment the provider
    // currently gives.
    return providesNavController(fragmentProvider.get());
  }

  public static HomeDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<HomeFragment> fragmentProvider) {
    return new HomeDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(HomeFragment fragment) {
    // If the module returns null, a NullPointerException with this message is thrown, so callers
    // never see a null controller.
    return Preconditions.checkNotNull(HomeDaggerModule.ProvidesModule.INSTANCE.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
