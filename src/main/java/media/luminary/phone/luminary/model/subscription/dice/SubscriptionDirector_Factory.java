/*
 * Supplies SubscriptionDirector objects for Dagger from nine providers: a premium flag, a user
 * UUID, the subscription repository, a billing client provider, the payment API handler, the
 * purchase updates handler, the auth repository, an operational metric logger and feature flags.
 * Each get() resolves every provider at that moment and passes the values by position to
 * newInstance(), which calls the constructor. The premium flag and UUID arrive as plain values,
 * not providers, so a director reflects them as they were when get() ran.
 */
package media.luminary.phone.luminary.model.subscription.dice;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.auth.AuthDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.IOperationalMetricLogger;

public final class SubscriptionDirector_Factory implements Factory<SubscriptionDirector> {
  /**
   * The Boolean is unboxed when passed to the boolean parameter, so a null from this provider
   * throws NullPointerException and no director is built.
   */
  private final Provider<Boolean> isUserPremiumProvider;

  private final Provider<String> currentUserUuidProvider;

  private final Provider<SubscriptionDataRepository> dataRepositoryProvider;

  /**
   * The director receives a BillingClientProvider directly here. Through the repository chain,
   * SubscriptionDataRepository also reaches one via BillingClientDataRepository, and whether both
   * are the same object depends on scoping.
   */
  private final Provider<BillingClientProvider> billingClientProvider;

  private final Provider<PaymentApiHandler> paymentApiHandlerProvider;

  private final Provider<PurchaseUpdatesHandler> messageSenderProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<IOperationalMetricLogger> operationalMetricLoggerProvider;

  private final Provider<IFeatures> iFeaturesProvider;

  public SubscriptionDirector_Factory(Provider<Boolean> isUserPremiumProvider,
      Provider<String> currentUserUuidProvider,
      Provider<SubscriptionDataRepository> dataRepositoryProvider,
      Provider<BillingClientProvider> billingClientProvider,
      Provider<PaymentApiHandler> paymentApiHandlerProvider,
      Provider<PurchaseUpdatesHandler> messageSenderProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<IFeatures> iFeaturesProvider) {
    this.isUserPremiumProvider = isUserPremiumProvider;
    this.currentUserUuidProvider = currentUserUuidProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.billingClientProvider = billingClientProvider;
    this.paymentApiHandlerProvider = paymentApiHandlerProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.operationalMetricLoggerProvider = operationalMetricLoggerProvider;
    this.iFeaturesProvider = iFeaturesProvider;
  }

  @Override
  public SubscriptionDirector get() {
    // All nine providers are called in declaration order on every invocation. Nothing is cached,
    // so any unscoped dependency yields a fresh object for each director.
    return newInstance(isUserPremiumProvider.get(), currentUserUuidProvider.get(), dataRepositoryProvider.get(), billingClientProvider.get(), paymentApiHandlerProvider.get(), messageSenderProvider.get(), authDataRepositoryProvider.get(), operationalMetricLoggerProvider.get(), iFeaturesProvider.get());
  }

  public static SubscriptionDirector_Factory create(Provider<Boolean> isUserPremiumProvider,
      Provider<String> currentUserUuidProvider,
      Provider<SubscriptionDataRepository> dataRepositoryProvider,
      Provider<BillingClientProvider> billingClientProvider,
      Provider<PaymentApiHandler> paymentApiHandlerProvider,
      Provider<PurchaseUpdatesHandler> messageSenderProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<IFeatures> iFeaturesProvider) {
    return new SubscriptionDirector_Factory(isUserPremiumProvider, currentUserUuidProvider, dataRepositoryProvider, billingClientProvider, paymentApiHandlerProvider, messageSenderProvider, authDataRepositoryProvider, operationalMetricLoggerProvider, iFeaturesProvider);
  }

  /**
   * This method takes a primitive boolean, so a direct caller cannot pass null for the premium
   * flag, unlike the Provider<Boolean> path through get().
   */
  public static SubscriptionDirector newInstance(boolean isUserPremium, String currentUserUuid,
      SubscriptionDataRepository dataRepository, BillingClientProvider billingClientProvider,
      PaymentApiHandler paymentApiHandler, PurchaseUpdatesHandler messageSender,
      AuthDataRepository authDataRepository,
      IOperationalMetricLogger operationalMetricLogger, IFeatures iFeatures) {
    return new SubscriptionDirector(isUserPremium, currentUserUuid, dataRepository, billingClientProvider, paymentApiHandler, messageSender, authDataRepository, operationalMetricLogger, iFeatures);
  }
}
