/*
 * Binds the module's providesShowPromptAfterContinuousListeningMinutes value as a Dagger Long:
 * get() calls the static helper of the same name, which asks the module with no other inputs.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

public final class FeatureFlagsModule_ProvidesShowPromptAfterContinuousListeningMinutesFactory implements Factory<Long> {
  private final FeatureFlagsModule module;

  public FeatureFlagsModule_ProvidesShowPromptAfterContinuousListeningMinutesFactory(
      FeatureFlagsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // The value is recomputed on each call and autoboxed from a primitive long, so the result is
    // never null; a null module throws NullPointerException here.
    return providesShowPromptAfterContinuousListeningMinutes(module);
  }

  public static FeatureFlagsModule_ProvidesShowPromptAfterContinuousListeningMinutesFactory create(
      FeatureFlagsModule module) {
    return new FeatureFlagsModule_ProvidesShowPromptAfterContinuousListeningMinutesFactory(module);
  }

  public static long providesShowPromptAfterContinuousListeningMinutes(
      FeatureFlagsModule instance) {
    return instance.providesShowPromptAfterContinuousListeningMinutes();
  }
}
