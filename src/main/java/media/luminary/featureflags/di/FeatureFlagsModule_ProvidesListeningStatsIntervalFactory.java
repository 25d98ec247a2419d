/*
 * Exposes the module's listening-stats interval to Dagger as a Long; unlike the flag factories it
 * takes no IFeatures, so get() just calls the module through the static helper.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

public final class FeatureFlagsModule_ProvidesListeningStatsIntervalFactory implements Factory<Long> {
  private final FeatureFlagsModule module;

  public FeatureFlagsModule_ProvidesListeningStatsIntervalFactory(FeatureFlagsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return providesListeningStatsInterval(module);
  }

  public static FeatureFlagsModule_ProvidesListeningStatsIntervalFactory create(
      FeatureFlagsModule module) {
    return new FeatureFlagsModule_ProvidesListeningStatsIntervalFactory(module);
  }

  public static long providesListeningStatsInterval(FeatureFlagsModule instance) {
    // The method returns a primitive long that get() boxes, so the binding is never null.
    return instance.providesListeningStatsInterval();
  }
}
