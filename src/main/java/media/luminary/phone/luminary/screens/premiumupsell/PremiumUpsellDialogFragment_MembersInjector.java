/*
 * Sets the metric logger and error messenger fields on an existing PremiumUpsellDialogFragment.
 * injectMembers resolves each of the two providers once per call and assigns the results through
 * static setters, which write the fragment's fields directly. Those fields must therefore be
 * visible from this package.
 */
package media.luminary.phone.luminary.screens.premiumupsell;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.utils.LuminaryErrorMessenger;

public final class PremiumUpsellDialogFragment_MembersInjector implements MembersInjector<PremiumUpsellDialogFragment> {
  private final Provider<IOperationalMetricLogger> operationalMetricLoggerProvider;

  private final Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  public PremiumUpsellDialogFragment_MembersInjector(
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider) {
    this.operationalMetricLoggerProvider = operationalMetricLoggerProvider;
    this.luminaryErrorMessengerProvider = luminaryErrorMessengerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface. No
   * provider is resolved until injectMembers runs.
   */
  public static MembersInjector<PremiumUpsellDialogFragment> create(
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider) {
    return new PremiumUpsellDialogFragment_MembersInjector(operationalMetricLoggerProvider, luminaryErrorMessengerProvider);
  }

  @Override
  public void injectMembers(PremiumUpsellDialogFragment instance) {
    // Each call resolves both providers again, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that moment.
    injectOperationalMetricLogger(instance, operationalMetricLoggerProvider.get());
    injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
  }

  public static void injectOperationalMetricLogger(PremiumUpsellDialogFragment instance,
      IOperationalMetricLogger operationalMetricLogger) {
    instance.operationalMetricLogger = operationalMetricLogger;
  }

  public static void injectLuminaryErrorMessenger(PremiumUpsellDialogFragment instance,
      LuminaryErrorMessenger luminaryErrorMessenger) {
    instance.luminaryErrorMessenger = luminaryErrorMessenger;
  }
}
