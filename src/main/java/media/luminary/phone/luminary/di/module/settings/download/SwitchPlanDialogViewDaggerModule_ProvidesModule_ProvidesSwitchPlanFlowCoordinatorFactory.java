/*
 * Builds a SwitchPlanFlowCoordinator from a SwitchPlanDialogView and a BillingClientProvider.
 * get() resolves both inputs from their providers and passes them to
 * providesSwitchPlanFlowCoordinator, which is reached through the module's shared INSTANCE object,
 * and the result must not be null. The static helpers let a caller create the factory or build a
 * coordinator from values already in hand.
 */
package media.luminary.phone.luminary.di.module.settings.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanFlowCoordinator;

public final class SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanFlowCoordinatorFactory implements Factory<SwitchPlanFlowCoordinator> {
  private final Provider<SwitchPlanDialogView> fragmentProvider;

  /**
   * This field is a javax Provider that yields a BillingClientProvider value; the names overlap,
   * but only the resolved object reaches the module.
   */
  private final Provider<BillingClientProvider> billingClientProvider;

  public SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanFlowCoordinatorFactory(
      Provider<SwitchPlanDialogView> fragmentProvider,
      Provider<BillingClientProvider> billingClientProvider) {
    this.fragmentProvider = fragmentProvider;
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public SwitchPlanFlowCoordinator get() {
    // Each call resolves the fragment and then the billing client source again, and nothing is
    // cached, so every get() asks the module for a new coordinator.
    return providesSwitchPlanFlowCoordinator(fragmentProvider.get(), billingClientProvider.get());
  }

  public static SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanFlowCoordinatorFactory create(
      Provider<SwitchPlanDialogView> fragmentProvider,
      Provider<BillingClientProvider> billingClientProvider) {
    return new SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanFlowCoordinatorFactory(fragmentProvider, billingClientProvider);
  }

  public static SwitchPlanFlowCoordinator providesSwitchPlanFlowCoordinator(
      SwitchPlanDialogView fragment, BillingClientProvider billingClientProvider) {
    // A null coordinator from ProvidesModule.INSTANCE throws NullPointerException with this
    // message rather than being returned.
    return Preconditions.checkNotNull(SwitchPlanDialogViewDaggerModule.ProvidesModule.INSTANCE.providesSwitchPlanFlowCoordinator(fragment, billingClientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
