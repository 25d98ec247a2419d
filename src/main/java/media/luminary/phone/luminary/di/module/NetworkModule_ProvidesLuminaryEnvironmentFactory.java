/*
 * Supplies the LuminaryEnvironment by resolving NetworkPreferences from its provider and handing
 * them to the stored NetworkModule. The module receives whatever preferences object the provider
 * returns at each get call. A null environment is rejected before it is returned.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.persistence.NetworkPreferences;
import media.luminary.phone.luminary.services.LuminaryEnvironment;

@SuppressWarnings("nullness")
public final class NetworkModule_ProvidesLuminaryEnvironmentFactory
    implements Factory<LuminaryEnvironment> {
  private final NetworkModule module;

  private final Provider<NetworkPreferences> networkPreferencesProvider;

  public NetworkModule_ProvidesLuminaryEnvironmentFactory(
      NetworkModule module, Provider<NetworkPreferences> networkPreferencesProvider) {
    this.module = module;
    this.networkPreferencesProvider = networkPreferencesProvider;
  }

  @Override
  public LuminaryEnvironment get() {
    // The preferences are fetched on every call rather than captured at construction, so the
    // provider behind networkPreferencesProvider decides whether calls share one object.
    return providesLuminaryEnvironment(module, networkPreferencesProvider.get());
  }

  public static NetworkModule_ProvidesLuminaryEnvironmentFactory create(
      NetworkModule module, Provider<NetworkPreferences> networkPreferencesProvider) {
    return new NetworkModule_ProvidesLuminaryEnvironmentFactory(module, networkPreferencesProvider);
  }

  public static LuminaryEnvironment providesLuminaryEnvironment(
      NetworkModule instance, NetworkPreferences networkPreferences) {
    // A null environment fails here with a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        instance.providesLuminaryEnvironment(networkPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
