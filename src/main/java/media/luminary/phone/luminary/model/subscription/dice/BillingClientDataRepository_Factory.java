/*
 * Supplies BillingClientDataRepository objects for Dagger, each built around a
 * BillingClientProvider taken from the stored provider when get() runs.
 */
package media.luminary.phone.luminary.model.subscription.dice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingClientDataRepository_Factory implements Factory<BillingClientDataRepository> {
  private final Provider<BillingClientProvider> billingClientProvider;

  public BillingClientDataRepository_Factory(
      Provider<BillingClientProvider> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public BillingClientDataRepository get() {
    // The BillingClientProvider is resolved on every call, so each new repository receives
    // whatever instance that provider hands out at that moment.
    return newInstance(billingClientProvider.get());
  }

  public static BillingClientDataRepository_Factory create(
      Provider<BillingClientProvider> billingClientProvider) {
    return new BillingClientDataRepository_Factory(billingClientProvider);
  }

  public static BillingClientDataRepository newInstance(BillingClientProvider billingClientProvider) {
    return new BillingClientDataRepository(billingClientProvider);
  }
}
