/*
 * Builds a SwitchPlanDirector from two inputs: a BillingClientDataRepository and a
 * SwitchPlanFlowCoordinator. get() resolves both from their providers, repository first, and
 * passes them to providesSwitchPlanDirector, which is reached through the module's shared INSTANCE
 * object. The result is checked for null before it is returned. The static create and
 * providesSwitchPlanDirector methods let a caller build the factory, or make a director from
 * values it already has.
 */
package media.luminary.phone.luminary.di.module.settings.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDirector;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanFlowCoordinator;

public final class SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanDirectorFactory implements Factory<SwitchPlanDirector> {
  /**
   * Resolved on every get(), so whatever this provider returns is what each new director receives.
   */
  private final Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;

  private final Provider<SwitchPlanFlowCoordinator> flowCoordinatorProvider;

  public SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanDirectorFactory(
      Provider<BillingClientDataRepository> billingClientDataRepositoryProvider,
      Provider<SwitchPlanFlowCoordinator> flowCoordinatorProvider) {
    this.billingClientDataRepositoryProvider = billingClientDataRepositoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public SwitchPlanDirector get() {
    // Both providers are called on each get() in argument order, repository then coordinator, and
    // no director is cached, so two calls build two separate director requests.
    return providesSwitchPlanDirector(billingClientDataRepositoryProvider.get(), flowCoordinatorProvider.get());
  }

  public static SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanDirectorFactory create(
      Provider<BillingClientDataRepository> billingClientDataRepositoryProvider,
      Provider<SwitchPlanFlowCoordinator> flowCoordinatorProvider) {
    return new SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanDirectorFactory(billingClientDataRepositoryProvider, flowCoordinatorProvider);
  }

  public static SwitchPlanDirector providesSwitchPlanDirector(
      BillingClientDataRepository billingClientDataRepository,
      SwitchPlanFlowCoordinator flowCoordinator) {
    // The module is reached through its INSTANCE object, and a null director throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(SwitchPlanDialogViewDaggerModule.ProvidesModule.INSTANCE.providesSwitchPlanDirector(billingClientDataRepository, flowCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
