/*
 * Binds the module's show-prompt week window as a Dagger Long: get() calls the static helper,
 * which takes only the module and returns its primitive long.
 */
package media.luminary.featureflags.di;

import dagger.internal.Factory;

public final class FeatureFlagsModule_ProvidesShowPromptWeekWindowFactory implements Factory<Long> {
  private final FeatureFlagsModule module;

  public FeatureFlagsModule_ProvidesShowPromptWeekWindowFactory(FeatureFlagsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // Nothing is stored between calls; each get() asks the module again and boxes the result.
    return providesShowPromptWeekWindow(module);
  }

  public static FeatureFlagsModule_ProvidesShowPromptWeekWindowFactory create(
      FeatureFlagsModule module) {
    return new FeatureFlagsModule_ProvidesShowPromptWeekWindowFactory(module);
  }

  public static long providesShowPromptWeekWindow(FeatureFlagsModule instance) {
    return instance.providesShowPromptWeekWindow();
  }
}
