/*
 * Obtains a ConnectivityManager by handing a Context to ApplicationModule. The network-state
 * factory in this package takes the same type as its input through a Provider. get() resolves the
 * Context and then delegates to the static method, which performs the null check.
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  /**
   * Context is requested here rather than Application, so whichever Context binding the graph
   * supplies is the one the service is obtained from.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesConnectivityManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesConnectivityManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager providesConnectivityManager(ApplicationModule instance,
      Context context) {
    // A null service from the module is rejected with a NullPointerException carrying this
    // message, rather than returning null to dependents.
    return Preconditions.checkNotNull(instance.providesConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
