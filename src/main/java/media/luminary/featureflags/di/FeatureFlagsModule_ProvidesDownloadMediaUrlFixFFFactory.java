/*
 * Binds the module's download-media-URL-fix flag for Dagger: the factory keeps the module and an
 * IFeatures provider, and get() joins them by calling the static providesDownloadMediaUrlFixFF
 * with the provider's current IFeatures.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class FeatureFlagsModule_ProvidesDownloadMediaUrlFixFFFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<IFeatures> featuresProvider;

  public FeatureFlagsModule_ProvidesDownloadMediaUrlFixFFFactory(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    // Both references are stored unchecked; a null module or provider fails only when get() runs,
    // not here.
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Boolean get() {
    return providesDownloadMediaUrlFixFF(module, featuresProvider.get());
  }

  public static FeatureFlagsModule_ProvidesDownloadMediaUrlFixFFFactory create(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    return new FeatureFlagsModule_ProvidesDownloadMediaUrlFixFFFactory(module, featuresProvider);
  }

  public static boolean providesDownloadMediaUrlFixFF(
      FeatureFlagsModule instance, IFeatures iFeatures) {
    return instance.providesDownloadMediaUrlFixFF(iFeatures);
  }
}
