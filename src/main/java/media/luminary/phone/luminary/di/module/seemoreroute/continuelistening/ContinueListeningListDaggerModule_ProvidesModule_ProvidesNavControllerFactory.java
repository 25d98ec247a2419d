/*
 * Supplies the NavController for the continue listening list by resolving a
 * ContinueListeningListView from the held provider and passing it to the module's static
 * providesNavController. Each get() repeats the lookup with no caching in this class. create() and
 * the static helper serve callers that build the factory or call the provision directly.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.continuelistening;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;

public final class ContinueListeningListDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<ContinueListeningListView> fragmentProvider;

  public ContinueListeningListDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<ContinueListeningListView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    return providesNavController(fragmentProvider.get());
  }

  public static ContinueListeningListDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<ContinueListeningListView> fragmentProvider) {
    return new ContinueListeningListDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(ContinueListeningListView fragment) {
    // If the module returns a null NavController, this check throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(ContinueListeningListDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
