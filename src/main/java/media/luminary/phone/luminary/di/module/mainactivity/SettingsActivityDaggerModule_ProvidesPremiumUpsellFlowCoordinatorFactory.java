/*
 * Builds the premium upsell flow coordinator for the settings activity. get() resolves the
 * activity, feature flags and billing client provider, but forwards the NavController provider
 * unresolved. It then calls the static helper with the stored settings module, which invokes the
 * module's provides method and rejects null. The wiring matches the main activity variant with the
 * settings types swapped in.
 */
package media.luminary.phone.luminary.di.module.mainactivity;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;

public final class SettingsActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory implements Factory<PremiumUpsellFlowCoordinator> {
  private final SettingsActivityDaggerModule module;

  private final Provider<SettingsActivity> activityProvider;

  /**
   * Passed on as a provider, not a value, so obtaining the NavController is deferred to the module
   * method.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<BillingClientProvider> billingClientProvider;

  public SettingsActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory(
      SettingsActivityDaggerModule module, Provider<SettingsActivity> activityProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider,
      Provider<BillingClientProvider> billingClientProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public PremiumUpsellFlowCoordinator get() {
    // The activity, features and billing client provider are resolved left to right on each call,
    // while the NavController provider is passed through untouched.
    return providesPremiumUpsellFlowCoordinator(module, activityProvider.get(), navControllerProvider, featuresProvider.get(), billingClientProvider.get());
  }

  public static SettingsActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory create(
      SettingsActivityDaggerModule module, Provider<SettingsActivity> activityProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider,
      Provider<BillingClientProvider> billingClientProvider) {
    return new SettingsActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory(module, activityProvider, navControllerProvider, featuresProvider, billingClientProvider);
  }

  /**
   * Usable without a factory when the settings module and resolved dependencies are already
   * available.
   */
  public static PremiumUpsellFlowCoordinator providesPremiumUpsellFlowCoordinator(
      SettingsActivityDaggerModule instance, SettingsActivity activity,
      Provider<NavController> navControllerProvider, IFeatures features,
      BillingClientProvider billingClientProvider) {
    // A null coordinator from the settings module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPremiumUpsellFlowCoordinator(activity, navControllerProvider, features, billingClientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
