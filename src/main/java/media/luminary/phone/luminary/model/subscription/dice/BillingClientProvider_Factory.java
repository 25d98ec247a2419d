/*
 * Supplies BillingClientProvider objects for Dagger from a BillingClient.Builder and a source of
 * PurchasesUpdatedListener. Only the builder is fetched here. get() hands the listener's Provider
 * itself to the constructor, so the listener is obtained only when, and as often as,
 * BillingClientProvider calls that provider.
 */
package media.luminary.phone.luminary.model.subscription.dice;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingClientProvider_Factory implements Factory<BillingClientProvider> {
  private final Provider<BillingClient.Builder> billingClientBuilderProvider;

  private final Provider<PurchasesUpdatedListener> listenerProvider;

  public BillingClientProvider_Factory(
      Provider<BillingClient.Builder> billingClientBuilderProvider,
      Provider<PurchasesUpdatedListener> listenerProvider) {
    this.billingClientBuilderProvider = billingClientBuilderProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BillingClientProvider get() {
    // Only the builder provider is invoked at this point. The listener provider is not invoked
    // while this object is being built.
    return newInstance(billingClientBuilderProvider.get(), listenerProvider);
  }

  public static BillingClientProvider_Factory create(
      Provider<BillingClient.Builder> billingClientBuilderProvider,
      Provider<PurchasesUpdatedListener> listenerProvider) {
    return new BillingClientProvider_Factory(billingClientBuilderProvider, listenerProvider);
  }

  public static BillingClientProvider newInstance(BillingClient.Builder billingClientBuilder,
      Provider<PurchasesUpdatedListener> listenerProvider) {
    return new BillingClientProvider(billingClientBuilder, listenerProvider);
  }
}
