/*
 * Builds SwitchPlanDirector instances for Dagger from two providers, one for the billing client
 * data repository and one for the flow coordinator. create and the constructor only store the
 * providers. get resolves both providers on every call and passes the results to newInstance,
 * which is the one place here that calls the SwitchPlanDirector constructor.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository;

public final class SwitchPlanDirector_Factory implements Factory<SwitchPlanDirector> {
  private final Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;

  private final Provider<SwitchPlanFlowCoordinator> flowCoordinatorProvider;

  public SwitchPlanDirector_Factory(
      Provider<BillingClientDataRepository> billingClientDataRepositoryProvider,
      Provider<SwitchPlanFlowCoordinator> flowCoordinatorProvider) {
    this.billingClientDataRepositoryProvider = billingClientDataRepositoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public SwitchPlanDirector get() {
    // Arguments match the constructor by position: repository first, coordinator second. This
    // factory keeps nothing between calls, so each get builds a new director.
    return newInstance(billingClientDataRepositoryProvider.get(), flowCoordinatorProvider.get());
  }

  public static SwitchPlanDirector_Factory create(
      Provider<BillingClientDataRepository> billingClientDataRepositoryProvider,
      Provider<SwitchPlanFlowCoordinator> flowCoordinatorProvider) {
    return new SwitchPlanDirector_Factory(billingClientDataRepositoryProvider, flowCoordinatorProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding both objects can build a director without
   * going through providers.
   */
  public static SwitchPlanDirector newInstance(BillingClientDataRepository billingClientDataRepository,
      SwitchPlanFlowCoordinator flowCoordinator) {
    return new SwitchPlanDirector(billingClientDataRepository, flowCoordinator);
  }
}
