/*
 * Supplies a String from AnalyticsModule.providesEnvironmentString, calling the module method
 * afresh on every get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesEnvironmentStringFactory implements Factory<String> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesEnvironmentStringFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesEnvironmentString(module);
  }

  public static AnalyticsModule_ProvidesEnvironmentStringFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesEnvironmentStringFactory(module);
  }

  public static String providesEnvironmentString(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.providesEnvironmentString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
