/*
 * Supplies the delete-downloads-after-playback flag to Dagger as a Boolean: get() obtains an
 * IFeatures from the provider, and the static providesDeleteDownloadsAfterPlaybackFF forwards it
 * to the module, which decides the value.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class FeatureFlagsModule_ProvidesDeleteDownloadsAfterPlaybackFFFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<IFeatures> featuresProvider;

  public FeatureFlagsModule_ProvidesDeleteDownloadsAfterPlaybackFFFactory(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Boolean get() {
    // The flag is recomputed on every call rather than stored, so a change in what the provider or
    // module returns shows up on the next get(); the result is a boxed primitive, never null.
    return providesDeleteDownloadsAfterPlaybackFF(module, featuresProvider.get());
  }

  public static FeatureFlagsModule_ProvidesDeleteDownloadsAfterPlaybackFFFactory create(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    return new FeatureFlagsModule_ProvidesDeleteDownloadsAfterPlaybackFFFactory(module, featuresProvider);
  }

  public static boolean providesDeleteDownloadsAfterPlaybackFF(
      FeatureFlagsModule instance, IFeatures iFeatures) {
    return instance.providesDeleteDownloadsAfterPlaybackFF(iFeatures);
  }
}
