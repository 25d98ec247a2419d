/*
 * Builds SwitchPlanFlowCoordinator instances for Dagger from a FragmentActivity provider and a
 * BillingClientProvider provider. get resolves both on each call, activity first, and hands them
 * to newInstance, which calls the constructor. create only wraps the providers and resolves
 * neither.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;

public final class SwitchPlanFlowCoordinator_Factory implements Factory<SwitchPlanFlowCoordinator> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<BillingClientProvider> billingClientProvider;

  public SwitchPlanFlowCoordinator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<BillingClientProvider> billingClientProvider) {
    this.activityProvider = activityProvider;
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public SwitchPlanFlowCoordinator get() {
    // The activity comes from whatever the provider returns at the moment get is called, so two
    // calls can receive different activities.
    return newInstance(activityProvider.get(), billingClientProvider.get());
  }

  public static SwitchPlanFlowCoordinator_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<BillingClientProvider> billingClientProvider) {
    return new SwitchPlanFlowCoordinator_Factory(activityProvider, billingClientProvider);
  }

  /**
   * Here the BillingClientProvider parameter is named billingClient. It is matched to the
   * constructor by position, second after the activity.
   */
  public static SwitchPlanFlowCoordinator newInstance(FragmentActivity activity,
      BillingClientProvider billingClient) {
    return new SwitchPlanFlowCoordinator(activity, billingClient);
  }
}
