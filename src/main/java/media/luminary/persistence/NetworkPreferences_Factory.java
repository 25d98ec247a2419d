/*
 * Creates NetworkPreferences for Dagger from a Context provider and a Boolean staging-build
 * provider. Each get call reads both providers and passes the values to newInstance, which builds
 * a new instance.
 */
package media.luminary.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkPreferences_Factory implements Factory<NetworkPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Boolean> isStagingBuildProvider;

  public NetworkPreferences_Factory(Provider<Context> contextProvider,
      Provider<Boolean> isStagingBuildProvider) {
    this.contextProvider = contextProvider;
    this.isStagingBuildProvider = isStagingBuildProvider;
  }

  @Override
  public NetworkPreferences get() {
    // The Boolean from the provider is unboxed into newInstance's boolean parameter, so a null
    // from that provider raises NullPointerException.
    return newInstance(contextProvider.get(), isStagingBuildProvider.get());
  }

  public static NetworkPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Boolean> isStagingBuildProvider) {
    return new NetworkPreferences_Factory(contextProvider, isStagingBuildProvider);
  }

  public static NetworkPreferences newInstance(Context context, boolean isStagingBuild) {
    return new NetworkPreferences(context, isStagingBuild);
  }
}
