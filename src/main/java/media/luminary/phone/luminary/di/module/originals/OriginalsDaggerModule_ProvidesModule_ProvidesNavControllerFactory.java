/*
 * Resolves a NavController for the OriginalsFragment. Each get() fetches the fragment and lets the
 * module derive the controller, and a null result is rejected.
 */
package media.luminary.phone.luminary.di.module.originals;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.originals.OriginalsFragment;

public final class OriginalsDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<OriginalsFragment> fragmentProvider;

  public OriginalsDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<OriginalsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // There is no caching, so each call fetches the fragment again and repeats the derivation.
    return providesNavController(fragmentProvider.get());
  }

  public static OriginalsDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<OriginalsFragment> fragmentProvider) {
    return new OriginalsDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(OriginalsFragment fragment) {
    // The module method is called statically on ProvidesModule, whereas the two sign-up
    // NavController factories go through INSTANCE. A null return throws NullPointerException with
    // the quoted message.
    return Preconditions.checkNotNull(OriginalsDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
