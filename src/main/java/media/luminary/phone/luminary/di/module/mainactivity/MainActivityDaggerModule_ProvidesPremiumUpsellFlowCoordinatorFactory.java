/*
 * Builds the premium upsell flow coordinator for the main activity. get() resolves the activity,
 * feature flags and billing client provider eagerly but passes the NavController provider through
 * unresolved, then hands all of them with the stored module instance to the static helper. The
 * helper calls the module's provides method and rejects a null coordinator.
 */
package media.luminary.phone.luminary.di.module.mainactivity;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;

public final class MainActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory implements Factory<PremiumUpsellFlowCoordinator> {
  private final MainActivityDaggerModule module;

  private final Provider<MainActivity> activityProvider;

  /**
   * Kept and forwarded as a provider rather than a value, so the module method decides when a
   * NavController is obtained.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<BillingClientProvider> billingClientProvider;

  public MainActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory(
      MainActivityDaggerModule module, Provider<MainActivity> activityProvider,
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
    // Argument order matches the module method: activity, NavController provider, features,
    // billing client provider. Only the navigation dependency stays lazy; the other three
    // providers are resolved left to right on every call.
    return providesPremiumUpsellFlowCoordinator(module, activityProvider.get(), navControllerProvider, featuresProvider.get(), billingClientProvider.get());
  }

  public static MainActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory create(
      MainActivityDaggerModule module, Provider<MainActivity> activityProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider,
      Provider<BillingClientProvider> billingClientProvider) {
    return new MainActivityDaggerModule_ProvidesPremiumUpsellFlowCoordinatorFactory(module, activityProvider, navControllerProvider, featuresProvider, billingClientProvider);
  }

  /**
   * Static form that takes the module explicitly, for use without a factory instance.
   */
  public static PremiumUpsellFlowCoordinator providesPremiumUpsellFlowCoordinator(
      MainActivityDaggerModule instance, MainActivity activity,
      Provider<NavController> navControllerProvider, IFeatures features,
      BillingClientProvider billingClientProvider) {
    // A null coordinator from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPremiumUpsellFlowCoordinator(activity, navControllerProvider, features, billingClientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
