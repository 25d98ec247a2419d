/*
 * Provides the module's ExoPlayer extra-logging flag as a Dagger Boolean: get() fetches an
 * IFeatures from featuresProvider and hands it with the module to the static
 * providesExoPlayerExtraLoggingFF, which calls the module method.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class FeatureFlagsModule_ProvidesExoPlayerExtraLoggingFFFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<IFeatures> featuresProvider;

  public FeatureFlagsModule_ProvidesExoPlayerExtraLoggingFFFactory(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Boolean get() {
    // Each get() repeats the provider lookup and the module call; the module's primitive boolean
    // is autoboxed to the returned Boolean.
    return providesExoPlayerExtraLoggingFF(module, featuresProvider.get());
  }

  public static FeatureFlagsModule_ProvidesExoPlayerExtraLoggingFFFactory create(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    return new FeatureFlagsModule_ProvidesExoPlayerExtraLoggingFFFactory(module, featuresProvider);
  }

  public static boolean providesExoPlayerExtraLoggingFF(
      FeatureFlagsModule instance, IFeatures iFeatures) {
    return instance.providesExoPlayerExtraLoggingFF(iFeatures);
  }
}
