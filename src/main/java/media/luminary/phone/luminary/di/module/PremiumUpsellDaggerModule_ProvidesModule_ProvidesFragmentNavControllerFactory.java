/*
 * Provides a NavController for the premium upsell graph. get() resolves the PremiumUpsellView
 * through its provider, and the static helper asks the ProvidesModule singleton for the controller
 * tied to that view. The factory keeps no state beyond the provider, so each get() call delegates
 * again.
 */
package media.luminary.phone.luminary.di.module;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;

public final class PremiumUpsellDaggerModule_ProvidesModule_ProvidesFragmentNavControllerFactory implements Factory<NavController> {
  /**
   * The provider gets the view lazily, so the view only needs to be available when get() runs, not
   * when the factory is constructed.
   */
  private final Provider<PremiumUpsellView> fragmentProvider;

  public PremiumUpsellDaggerModule_ProvidesModule_ProvidesFragmentNavControllerFactory(
      Provider<PremiumUpsellView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    return providesFragmentNavController(fragmentProvider.get());
  }

  public static PremiumUpsellDaggerModule_ProvidesModule_ProvidesFragmentNavControllerFactory create(
      Provider<PremiumUpsellView> fragmentProvider) {
    return new PremiumUpsellDaggerModule_ProvidesModule_ProvidesFragmentNavControllerFactory(fragmentProvider);
  }

  /**
   * The module's result passes through checkNotNull, so a null NavController fails here with a
   * NullPointerException instead of reaching the code that injects it.
   */
  public static NavController providesFragmentNavController(PremiumUpsellView fragment) {
    return Preconditions.checkNotNull(PremiumUpsellDaggerModule.ProvidesModule.INSTANCE.providesFragmentNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
