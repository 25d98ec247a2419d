/*
 * Supplies a NavController for a SeeMoreListView. get() takes the view from the stored provider
 * and calls the module's providesNavController, and the result must not be null. The static
 * helpers let a caller create the factory or run the provision step directly.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.list;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView;

public final class SeeMoreListDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<SeeMoreListView> fragmentProvider;

  public SeeMoreListDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<SeeMoreListView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // Each call fetches the view again; nothing is cached in this class.
    return providesNavController(fragmentProvider.get());
  }

  public static SeeMoreListDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<SeeMoreListView> fragmentProvider) {
    return new SeeMoreListDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(SeeMoreListView fragment) {
    // Null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(SeeMoreListDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
