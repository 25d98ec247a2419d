/*
 * Supplies a UserSubscriptionEndpoint by resolving Retrofit from its provider and handing it to
 * NetworkModule.providesUserSubscriptionApi, then null-checking the result.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.UserSubscriptionEndpoint;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesUserSubscriptionApiFactory implements Factory<UserSubscriptionEndpoint> {
  private final NetworkModule module;

  /**
   * This is the only dependency besides the module. It is read on each get() call, not when the
   * factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesUserSubscriptionApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSubscriptionEndpoint get() {
    return providesUserSubscriptionApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesUserSubscriptionApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesUserSubscriptionApiFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory when the Retrofit instance is already resolved. It returns the
   * module's value, or throws a NullPointerException if that value is null.
   */
  public static UserSubscriptionEndpoint providesUserSubscriptionApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesUserSubscriptionApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
