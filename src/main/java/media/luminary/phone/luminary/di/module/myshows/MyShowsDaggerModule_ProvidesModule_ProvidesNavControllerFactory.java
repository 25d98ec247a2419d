/*
 * Supplies a NavController for the My Shows screen. It takes the MyShowsFragment from its provider
 * and passes it to the ProvidesModule method. Callers can build an instance with create() and call
 * get(), or call the static method directly; both paths end in the same null check.
 */
package media.luminary.phone.luminary.di.module.myshows;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;

public final class MyShowsDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  /**
   * Held as a Provider, so the fragment is resolved on each get() and not when the factory is
   * built.
   */
  private final Provider<MyShowsFragment> fragmentProvider;

  public MyShowsDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<MyShowsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // Nothing is cached here; each get() asks the module method again for the fragment's current
    // controller.
    return providesNavController(fragmentProvider.get());
  }

  public static MyShowsDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<MyShowsFragment> fragmentProvider) {
    return new MyShowsDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(MyShowsFragment fragment) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null be injected.
    return Preconditions.checkNotNull(MyShowsDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
