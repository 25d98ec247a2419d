/*
 * Supplies the PremiumUpsellFlowCoordinator for the AppActivity graph from four inputs: the
 * activity, a NavController source, the feature flags and a BillingClientProvider. get() resolves
 * the activity, features and billing providers immediately but forwards the NavController provider
 * unresolved. It then hands all four to the ProvidesModule method and null-checks what it returns.
 * The static form accepts the same mix of three resolved values and one provider.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;

public final class AppActivityDaggerModule_ProvidesModule_ProvidesPremiumUpsellFlowCoordinatorFactory implements Factory<PremiumUpsellFlowCoordinator> {
  private final Provider<AppActivity> activityProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<BillingClientProvider> billingClientProvider;

  /**
   * Stores the four providers without resolving any of them, so constructing the factory has no
   * effect on the rest of the graph.
   */
  public AppActivityDaggerModule_ProvidesModule_ProvidesPremiumUpsellFlowCoordinatorFactory(
      Provider<AppActivity> activityProvider, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider, Provider<BillingClientProvider> billingClientProvider) {
    this.activityProvider = activityProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public PremiumUpsellFlowCoordinator get() {
    // Arguments are resolved left to right, first the activity, then the features, then billing.
    // navControllerProvider is passed as is, which leaves its resolution to the coordinator.
    return providesPremiumUpsellFlowCoordinator(activityProvider.get(), navControllerProvider, featuresProvider.get(), billingClientProvider.get());
  }

  public static AppActivityDaggerModule_ProvidesModule_ProvidesPremiumUpsellFlowCoordinatorFactory create(
      Provider<AppActivity> activityProvider, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider, Provider<BillingClientProvider> billingClientProvider) {
    return new AppActivityDaggerModule_ProvidesModule_ProvidesPremiumUpsellFlowCoordinatorFactory(activityProvider, navControllerProvider, featuresProvider, billingClientProvider);
  }

  public static PremiumUpsellFlowCoordinator providesPremiumUpsellFlowCoordinator(
      AppActivity activity, Provider<NavController> navControllerProvider, IFeatures features,
      BillingClientProvider billingClientProvider) {
    // A null coordinator from the module throws a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(AppActivityDaggerModule.ProvidesModule.providesPremiumUpsellFlowCoordinator(activity, navControllerProvider, features, billingClientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
