/*
 * Exposes the module's auto-downloads Boolean to Dagger: get() fetches an IFeatures from the
 * provider and passes it with the module to the static providesAutoDownloads, which delegates to
 * the module method.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class FeatureFlagsModule_ProvidesAutoDownloadsFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<IFeatures> featuresProvider;

  public FeatureFlagsModule_ProvidesAutoDownloadsFactory(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Boolean get() {
    // The value is worked out again on each call, and the module's primitive boolean is boxed
    // here, so the result is never null.
    return providesAutoDownloads(module, featuresProvider.get());
  }

  public static FeatureFlagsModule_ProvidesAutoDownloadsFactory create(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    return new FeatureFlagsModule_ProvidesAutoDownloadsFactory(module, featuresProvider);
  }

  public static boolean providesAutoDownloads(FeatureFlagsModule instance, IFeatures iFeatures) {
    return instance.providesAutoDownloads(iFeatures);
  }
}
