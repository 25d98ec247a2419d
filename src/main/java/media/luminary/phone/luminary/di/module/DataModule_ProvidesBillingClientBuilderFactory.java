/*
 * Supplies a Play Billing BillingClient.Builder from DataModule.providesBillingClientBuilder,
 * using a Context that is resolved on each get().
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesBillingClientBuilderFactory implements Factory<BillingClient.Builder> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesBillingClientBuilderFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClient.Builder get() {
    // This hands back a builder rather than a finished client, so whoever receives it completes
    // the configuration and calls build(). Each get() asks the module again.
    return providesBillingClientBuilder(module, contextProvider.get());
  }

  public static DataModule_ProvidesBillingClientBuilderFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesBillingClientBuilderFactory(module, contextProvider);
  }

  public static BillingClient.Builder providesBillingClientBuilder(DataModule instance, Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.providesBillingClientBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
