/*
 * Supplies PaymentApiHandler objects for Dagger by combining a UserSubscriptionEndpoint with a
 * currency code string. Both come from providers that are queried again on each get(), so a change
 * in either provider's result shows up only in handlers built afterwards.
 */
package media.luminary.phone.luminary.model.subscription.dice;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.UserSubscriptionEndpoint;

public final class PaymentApiHandler_Factory implements Factory<PaymentApiHandler> {
  private final Provider<UserSubscriptionEndpoint> userSubscriptionEndpointProvider;

  private final Provider<String> currencyCodeProvider;

  public PaymentApiHandler_Factory(
      Provider<UserSubscriptionEndpoint> userSubscriptionEndpointProvider,
      Provider<String> currencyCodeProvider) {
    this.userSubscriptionEndpointProvider = userSubscriptionEndpointProvider;
    this.currencyCodeProvider = currencyCodeProvider;
  }

  @Override
  public PaymentApiHandler get() {
    // The endpoint and currency code are passed in constructor order. newInstance() below takes
    // the same pair when the caller already holds both values.
    return newInstance(userSubscriptionEndpointProvider.get(), currencyCodeProvider.get());
  }

  public static PaymentApiHandler_Factory create(
      Provider<UserSubscriptionEndpoint> userSubscriptionEndpointProvider,
      Provider<String> currencyCodeProvider) {
    return new PaymentApiHandler_Factory(userSubscriptionEndpointProvider, currencyCodeProvider);
  }

  public static PaymentApiHandler newInstance(UserSubscriptionEndpoint userSubscriptionEndpoint,
      String currencyCode) {
    return new PaymentApiHandler(userSubscriptionEndpoint, currencyCode);
  }
}
