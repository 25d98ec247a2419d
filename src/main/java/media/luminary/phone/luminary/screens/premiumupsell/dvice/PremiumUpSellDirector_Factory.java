/*
 * Builds PremiumUpSellDirector objects for Dagger from eight providers, one per constructor
 * parameter of the director. The static create method stores the providers without calling them.
 * Each get() call then asks every provider for a value and hands all eight to newInstance, which
 * calls the director's constructor. Because newInstance always uses new, every get() returns a
 * fresh director. Whether the dependencies inside it are shared depends on how each provider is
 * scoped, not on this class.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.auth.AuthDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository;
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDataRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

public final class PremiumUpSellDirector_Factory implements Factory<PremiumUpSellDirector> {
  /**
   * The factory keeps providers rather than resolved values, so no dependency is looked up until
   * get() runs, and each call to get() looks all of them up again.
   */
  private final Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

  private final Provider<PremiumUpsellFlowCoordinator> upSellFlowCoordinatorProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;

  /**
   * Supplies the IPurchaseUpdateListener that is passed as the director's fifth constructor
   * argument.
   */
  private final Provider<IPurchaseUpdateListener> messageSenderProvider;

  private final Provider<IOperationalMetricLogger> operationalMetricLoggerProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<IFeatures> iFeaturesProvider;

  public PremiumUpSellDirector_Factory(
      Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider,
      Provider<PremiumUpsellFlowCoordinator> upSellFlowCoordinatorProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<BillingClientDataRepository> billingClientDataRepositoryProvider,
      Provider<IPurchaseUpdateListener> messageSenderProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<IFeatures> iFeaturesProvider) {
    this.subscriptionDataRepositoryProvider = subscriptionDataRepositoryProvider;
    this.upSellFlowCoordinatorProvider = upSellFlowCoordinatorProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.billingClientDataRepositoryProvider = billingClientDataRepositoryProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.operationalMetricLoggerProvider = operationalMetricLoggerProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.iFeaturesProvider = iFeaturesProvider;
  }

  @Override
  public PremiumUpSellDirector get() {
    // Resolves the providers left to right in constructor-parameter order before any director
    // exists, so if any provider throws, no director is built.
    return newInstance(subscriptionDataRepositoryProvider.get(), upSellFlowCoordinatorProvider.get(), directorStringBuilderProvider.get(), billingClientDataRepositoryProvider.get(), messageSenderProvider.get(), operationalMetricLoggerProvider.get(), authDataRepositoryProvider.get(), iFeaturesProvider.get());
  }

  /**
   * Only wraps the providers; none of them is invoked here, so dependencies are not touched until
   * the first get().
   */
  public static PremiumUpSellDirector_Factory create(
      Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider,
      Provider<PremiumUpsellFlowCoordinator> upSellFlowCoordinatorProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<BillingClientDataRepository> billingClientDataRepositoryProvider,
      Provider<IPurchaseUpdateListener> messageSenderProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<IFeatures> iFeaturesProvider) {
    return new PremiumUpSellDirector_Factory(subscriptionDataRepositoryProvider, upSellFlowCoordinatorProvider, directorStringBuilderProvider, billingClientDataRepositoryProvider, messageSenderProvider, operationalMetricLoggerProvider, authDataRepositoryProvider, iFeaturesProvider);
  }

  /**
   * Both get() and callers that already hold the eight dependencies go through this single
   * constructor call. A change to the director's constructor therefore has to be matched here and
   * in the provider fields, keeping the same parameter order.
   */
  public static PremiumUpSellDirector newInstance(
      SubscriptionDataRepository subscriptionDataRepository,
      PremiumUpsellFlowCoordinator upSellFlowCoordinator, DirectorStringBuilder directorStringBuilder,
      BillingClientDataRepository billingClientDataRepository,
      IPurchaseUpdateListener messageSender, IOperationalMetricLogger operationalMetricLogger,
      AuthDataRepository authDataRepository, IFeatures iFeatures) {
    return new PremiumUpSellDirector(subscriptionDataRepository, upSellFlowCoordinator, directorStringBuilder, billingClientDataRepository, messageSender, operationalMetricLogger, authDataRepository, iFeatures);
  }
}
