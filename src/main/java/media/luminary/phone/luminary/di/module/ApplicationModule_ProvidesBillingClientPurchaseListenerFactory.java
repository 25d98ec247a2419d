/*
 * Builds the PurchasesUpdatedListener that a Play Billing client reports purchase updates to, by
 * passing a SubscriptionDirector into ApplicationModule. Control runs from get() to
 * subscriptionDirectorProvider.get(), then to the static providesBillingClientPurchaseListener,
 * then to the module method, and finally to a null check. Nothing is cached, so each get() yields
 * whatever the module builds for the director that the provider returns at that moment.
 */
package media.luminary.phone.luminary.di.module;

import com.android.billingclient.api.PurchasesUpdatedListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector;

public final class ApplicationModule_ProvidesBillingClientPurchaseListenerFactory implements Factory<PurchasesUpdatedListener> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider and resolved only inside get(), so no director is obtained when this
   * factory is constructed.
   */
  private final Provider<SubscriptionDirector> subscriptionDirectorProvider;

  public ApplicationModule_ProvidesBillingClientPurchaseListenerFactory(ApplicationModule module,
      Provider<SubscriptionDirector> subscriptionDirectorProvider) {
    this.module = module;
    this.subscriptionDirectorProvider = subscriptionDirectorProvider;
  }

  @Override
  public PurchasesUpdatedListener get() {
    return providesBillingClientPurchaseListener(module, subscriptionDirectorProvider.get());
  }

  public static ApplicationModule_ProvidesBillingClientPurchaseListenerFactory create(
      ApplicationModule module, Provider<SubscriptionDirector> subscriptionDirectorProvider) {
    return new ApplicationModule_ProvidesBillingClientPurchaseListenerFactory(module, subscriptionDirectorProvider);
  }

  public static PurchasesUpdatedListener providesBillingClientPurchaseListener(
      ApplicationModule instance, SubscriptionDirector subscriptionDirector) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing a null listener to the billing setup.
    return Preconditions.checkNotNull(instance.providesBillingClientPurchaseListener(subscriptionDirector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
