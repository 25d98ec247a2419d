/*
 * Builds a NetworkStateManager from a ConnectivityManager via ApplicationModule. get() first
 * resolves the ConnectivityManager from its provider, then passes it to the static helper, which
 * calls the module and rejects null. A failure obtaining the ConnectivityManager therefore stops
 * the call before the module is invoked.
 */
package media.luminary.phone.luminary.di.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.util.NetworkStateManager;

public final class ApplicationModule_ProvidesNetworkStateManagerFactory implements Factory<NetworkStateManager> {
  private final ApplicationModule module;

  /**
   * Resolved lazily inside get(), so the ConnectivityManager is not fetched until a
   * NetworkStateManager is requested.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ApplicationModule_ProvidesNetworkStateManagerFactory(ApplicationModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkStateManager get() {
    return providesNetworkStateManager(module, connectivityManagerProvider.get());
  }

  public static ApplicationModule_ProvidesNetworkStateManagerFactory create(
      ApplicationModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ApplicationModule_ProvidesNetworkStateManagerFactory(module, connectivityManagerProvider);
  }

  public static NetworkStateManager providesNetworkStateManager(ApplicationModule instance,
      ConnectivityManager connectivityManager) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing out a null manager.
    return Preconditions.checkNotNull(instance.providesNetworkStateManager(connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
