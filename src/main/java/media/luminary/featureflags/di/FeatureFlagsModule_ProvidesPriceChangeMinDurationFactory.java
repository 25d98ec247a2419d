/*
 * Exposes the module's price-change minimum duration as a Dagger Integer binding; the module needs
 * no inputs, so get() simply forwards to the static helper.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

public final class FeatureFlagsModule_ProvidesPriceChangeMinDurationFactory implements Factory<Integer> {
  private final FeatureFlagsModule module;

  public FeatureFlagsModule_ProvidesPriceChangeMinDurationFactory(FeatureFlagsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from the module is autoboxed, so get() never returns null.
    return providesPriceChangeMinDuration(module);
  }

  public static FeatureFlagsModule_ProvidesPriceChangeMinDurationFactory create(
      FeatureFlagsModule module) {
    return new FeatureFlagsModule_ProvidesPriceChangeMinDurationFactory(module);
  }

  public static int providesPriceChangeMinDuration(FeatureFlagsModule instance) {
    return instance.providesPriceChangeMinDuration();
  }
}
