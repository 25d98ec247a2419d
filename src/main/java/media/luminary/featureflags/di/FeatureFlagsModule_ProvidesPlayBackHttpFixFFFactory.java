/*
 * Supplies the module's playback HTTP fix flag to Dagger: get() reads an IFeatures from the
 * provider and passes it, with the stored module, to the static providesPlayBackHttpFixFF, which
 * returns the module's answer.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class FeatureFlagsModule_ProvidesPlayBackHttpFixFFFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<IFeatures> featuresProvider;

  public FeatureFlagsModule_ProvidesPlayBackHttpFixFFFactory(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is memoized, so each call asks the provider and the module again; the boolean is
    // boxed on return.
    return providesPlayBackHttpFixFF(module, featuresProvider.get());
  }

  public static FeatureFlagsModule_ProvidesPlayBackHttpFixFFFactory create(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    return new FeatureFlagsModule_ProvidesPlayBackHttpFixFFFactory(module, featuresProvider);
  }

  public static boolean providesPlayBackHttpFixFF(
      FeatureFlagsModule instance, IFeatures iFeatures) {
    return instance.providesPlayBackHttpFixFF(iFeatures);
  }
}
