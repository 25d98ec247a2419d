/*
 * Supplies a LuminaryEnvironment by taking NetworkPreferences from its provider and passing them
 * to NetworkModule.providesLuminaryEnvironment, then rejecting a null result. get() and the static
 * helper end in the same call, so both enforce the same non-null rule.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.util.LuminaryEnvironment;
import media.luminary.persistence.NetworkPreferences;

public final class NetworkModule_ProvidesLuminaryEnvironmentFactory implements Factory<LuminaryEnvironment> {
  private final NetworkModule module;

  private final Provider<NetworkPreferences> networkPreferencesProvider;

  public NetworkModule_ProvidesLuminaryEnvironmentFactory(NetworkModule module, Provider<NetworkPreferences> networkPreferencesProvider) {
    this.module = module;
    this.networkPreferencesProvider = networkPreferencesProvider;
  }

  @Override
  public LuminaryEnvironment get() {
    // Each call fetches the preferences afresh and calls the module again. This factory stores no
    // result, so any reuse of one environment depends on the provider or the module, not on this
    // class.
    return providesLuminaryEnvironment(module, networkPreferencesProvider.get());
  }

  public static NetworkModule_ProvidesLuminaryEnvironmentFactory create(NetworkModule module, Provider<NetworkPreferences> networkPreferencesProvider) {
    return new NetworkModule_ProvidesLuminaryEnvironmentFactory(module, networkPreferencesProvider);
  }

  public static LuminaryEnvironment providesLuminaryEnvironment(NetworkModule instance, NetworkPreferences networkPreferences) {
    return Preconditions.checkNotNull(
        instance.providesLuminaryEnvironment(networkPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
