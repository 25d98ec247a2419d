/*
 * Makes the module's play-next fix flag a Dagger Boolean binding: get() gets an IFeatures from
 * featuresProvider and delegates through the static providesPlayNextFixFF to the module, which
 * computes the flag from it.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class FeatureFlagsModule_ProvidesPlayNextFixFFFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<IFeatures> featuresProvider;

  public FeatureFlagsModule_ProvidesPlayNextFixFFFactory(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Boolean get() {
    return providesPlayNextFixFF(module, featuresProvider.get());
  }

  public static FeatureFlagsModule_ProvidesPlayNextFixFFFactory create(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    return new FeatureFlagsModule_ProvidesPlayNextFixFFFactory(module, featuresProvider);
  }

  /**
   * This can be used without a factory instance when an IFeatures is already at hand; a null
   * instance throws NullPointerException.
   */
  public static boolean providesPlayNextFixFF(
      FeatureFlagsModule instance, IFeatures iFeatures) {
    return instance.providesPlayNextFixFF(iFeatures);
  }
}
