/*
 * Supplies SubscriptionDataRepository objects for Dagger by combining three collaborators from the
 * same package: a ProductRolloutHandler, a BillingClientDataRepository and a PaymentApiHandler.
 * Each get() resolves all three providers and passes the results in that fixed order to the
 * constructor through newInstance(). Callers that already hold ready-made instances can use
 * newInstance() directly.
 */
package media.luminary.phone.luminary.model.subscription.dice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionDataRepository_Factory implements Factory<SubscriptionDataRepository> {
  private final Provider<ProductRolloutHandler> productRolloutHandlerProvider;

  private final Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;

  private final Provider<PaymentApiHandler> paymentApiHandlerProvider;

  public SubscriptionDataRepository_Factory(
      Provider<ProductRolloutHandler> productRolloutHandlerProvider,
      Provider<BillingClientDataRepository> billingClientDataRepositoryProvider,
      Provider<PaymentApiHandler> paymentApiHandlerProvider) {
    this.productRolloutHandlerProvider = productRolloutHandlerProvider;
    this.billingClientDataRepositoryProvider = billingClientDataRepositoryProvider;
    this.paymentApiHandlerProvider = paymentApiHandlerProvider;
  }

  @Override
  public SubscriptionDataRepository get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are never asked and no repository is built.
    return newInstance(productRolloutHandlerProvider.get(), billingClientDataRepositoryProvider.get(), paymentApiHandlerProvider.get());
  }

  public static SubscriptionDataRepository_Factory create(
      Provider<ProductRolloutHandler> productRolloutHandlerProvider,
      Provider<BillingClientDataRepository> billingClientDataRepositoryProvider,
      Provider<PaymentApiHandler> paymentApiHandlerProvider) {
    // create() and the constructor take the providers in the same order in which newInstance()
    // expects the values.
    return new SubscriptionDataRepository_Factory(productRolloutHandlerProvider, billingClientDataRepositoryProvider, paymentApiHandlerProvider);
  }

  public static SubscriptionDataRepository newInstance(
      ProductRolloutHandler productRolloutHandler,
      BillingClientDataRepository billingClientDataRepository,
      PaymentApiHandler paymentApiHandler) {
    return new SubscriptionDataRepository(productRolloutHandler, billingClientDataRepository, paymentApiHandler);
  }
}
