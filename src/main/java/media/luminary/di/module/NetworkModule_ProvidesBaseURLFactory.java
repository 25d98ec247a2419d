/*
 * Supplies a String by asking NetworkModule.providesBaseURL for it, given a LuminaryEnvironment
 * resolved from its provider. The environment is fetched again on every get(), so a provider that
 * returns a different environment yields a URL built from that one.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.util.LuminaryEnvironment;

public final class NetworkModule_ProvidesBaseURLFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<LuminaryEnvironment> luminaryEnvironmentProvider;

  public NetworkModule_ProvidesBaseURLFactory(NetworkModule module,
      Provider<LuminaryEnvironment> luminaryEnvironmentProvider) {
    this.module = module;
    this.luminaryEnvironmentProvider = luminaryEnvironmentProvider;
  }

  @Override
  public String get() {
    return providesBaseURL(module, luminaryEnvironmentProvider.get());
  }

  public static NetworkModule_ProvidesBaseURLFactory create(NetworkModule module,
      Provider<LuminaryEnvironment> luminaryEnvironmentProvider) {
    return new NetworkModule_ProvidesBaseURLFactory(module, luminaryEnvironmentProvider);
  }

  public static String providesBaseURL(NetworkModule instance,
      LuminaryEnvironment luminaryEnvironment) {
    // checkNotNull makes a missing URL fail here with a NullPointerException, rather than
    // surfacing later as a null String.
    return Preconditions.checkNotNull(instance.providesBaseURL(luminaryEnvironment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
