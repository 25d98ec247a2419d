/*
 * Feeds the module's centralized log-out flag into Dagger as a Boolean: get() takes an IFeatures
 * from the provider and, through the static providesCentralizedLogOutFF, asks the module to
 * compute the flag from it.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class FeatureFlagsModule_ProvidesCentralizedLogOutFFFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<IFeatures> featuresProvider;

  public FeatureFlagsModule_ProvidesCentralizedLogOutFFFactory(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached, so each call reads the provider and the module again; the boolean result
    // is boxed and cannot be null.
    return providesCentralizedLogOutFF(module, featuresProvider.get());
  }

  public static FeatureFlagsModule_ProvidesCentralizedLogOutFFFactory create(
      FeatureFlagsModule module, Provider<IFeatures> featuresProvider) {
    return new FeatureFlagsModule_ProvidesCentralizedLogOutFFFactory(module, featuresProvider);
  }

  public static boolean providesCentralizedLogOutFF(
      FeatureFlagsModule instance, IFeatures iFeatures) {
    return instance.providesCentralizedLogOutFF(iFeatures);
  }
}
