/*
 * Supplies a String by calling AnalyticsModule.providesDeviceID on every get(), with no
 * dependencies of its own.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesDeviceIDFactory implements Factory<String> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesDeviceIDFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesDeviceID(module);
  }

  public static AnalyticsModule_ProvidesDeviceIDFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesDeviceIDFactory(module);
  }

  /**
   * A null result throws NullPointerException via checkNotNull instead of injecting null into a
   * String dependency.
   */
  public static String providesDeviceID(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.providesDeviceID(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
