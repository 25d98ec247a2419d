/*
 * Supplies the analytics screen-name String for the premium upsell graph. get() takes the current
 * PremiumUpsellView from the provider and hands it to the ProvidesModule singleton, and the static
 * helper checks the result. The create method and the static helper let callers build the factory
 * or compute the value without an instance.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;

public final class PremiumUpsellDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  /**
   * This field is read on every get() call, so the value is recomputed for whichever view the
   * provider returns at that moment; nothing is cached here.
   */
  private final Provider<PremiumUpsellView> fragmentProvider;

  public PremiumUpsellDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<PremiumUpsellView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesAnalyticsScreenName(fragmentProvider.get());
  }

  public static PremiumUpsellDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<PremiumUpsellView> fragmentProvider) {
    return new PremiumUpsellDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(fragmentProvider);
  }

  public static String providesAnalyticsScreenName(PremiumUpsellView fragment) {
    return Preconditions.checkNotNull(PremiumUpsellDaggerModule.ProvidesModule.INSTANCE.providesAnalyticsScreenName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
