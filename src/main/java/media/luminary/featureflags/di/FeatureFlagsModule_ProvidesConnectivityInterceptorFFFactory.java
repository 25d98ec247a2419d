/*
 * Turns the module's connectivity-interceptor flag into a Dagger Boolean binding: get() pulls an
 * IFeatures from featuresProvider and routes it, with the stored module, through the static helper
 * to the module method.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class FeatureFlagsModule_ProvidesConnectivityInterceptorFFFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<IFeatures> featuresProvider;

  public FeatureFlagsModule_ProvidesConnectivityInterceptorFFFactory(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Boolean get() {
    return providesConnectivityInterceptorFF(module, featuresProvider.get());
  }

  public static FeatureFlagsModule_ProvidesConnectivityInterceptorFFFactory create(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    return new FeatureFlagsModule_ProvidesConnectivityInterceptorFFFactory(module, featuresProvider);
  }

  /**
   * This can be called without a factory instance, taking the IFeatures directly instead of a
   * provider; a null instance throws NullPointerException.
   */
  public static boolean providesConnectivityInterceptorFF(
      FeatureFlagsModule instance, IFeatures iFeatures) {
    return instance.providesConnectivityInterceptorFF(iFeatures);
  }
}
