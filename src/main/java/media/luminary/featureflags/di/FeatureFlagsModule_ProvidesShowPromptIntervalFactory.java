/*
 * Binds the module's show-prompt interval as a Dagger Long; get() forwards to the static
 * providesShowPromptInterval, which calls the module with no arguments.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

public final class FeatureFlagsModule_ProvidesShowPromptIntervalFactory implements Factory<Long> {
  private final FeatureFlagsModule module;

  public FeatureFlagsModule_ProvidesShowPromptIntervalFactory(FeatureFlagsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // The module is consulted on every call, and its long is boxed, so the result is never null.
    return providesShowPromptInterval(module);
  }

  public static FeatureFlagsModule_ProvidesShowPromptIntervalFactory create(
      FeatureFlagsModule module) {
    return new FeatureFlagsModule_ProvidesShowPromptIntervalFactory(module);
  }

  public static long providesShowPromptInterval(FeatureFlagsModule instance) {
    return instance.providesShowPromptInterval();
  }
}
