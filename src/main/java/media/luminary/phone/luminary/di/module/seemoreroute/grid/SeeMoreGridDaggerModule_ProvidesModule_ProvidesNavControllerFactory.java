/*
 * Supplies a NavController built from a SeeMoreGridView. get() takes the view from the stored
 * provider and hands it to the module's providesNavController, then checks the result for null
 * before returning it. The static create and providesNavController methods let a caller build the
 * factory, or run the same step with a view already in hand, without going through get().
 */
package media.luminary.phone.luminary.di.module.seemoreroute.grid;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView;

public final class SeeMoreGridDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<SeeMoreGridView> fragmentProvider;

  public SeeMoreGridDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<SeeMoreGridView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // Nothing is cached here, so each call to get() fetches the view again and runs the module
    // method again.
    return providesNavController(fragmentProvider.get());
  }

  public static SeeMoreGridDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<SeeMoreGridView> fragmentProvider) {
    return new SeeMoreGridDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(SeeMoreGridView fragment) {
    // A null from the module throws NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(SeeMoreGridDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
