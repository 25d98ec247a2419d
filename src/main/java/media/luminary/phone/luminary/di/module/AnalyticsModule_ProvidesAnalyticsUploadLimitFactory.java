/*
 * Supplies the analytics upload limit as a Long by calling
 * AnalyticsModule.providesAnalyticsUploadLimit on each get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;

public final class AnalyticsModule_ProvidesAnalyticsUploadLimitFactory implements Factory<Long> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesAnalyticsUploadLimitFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return providesAnalyticsUploadLimit(module);
  }

  public static AnalyticsModule_ProvidesAnalyticsUploadLimitFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesAnalyticsUploadLimitFactory(module);
  }

  /**
   * The module returns a primitive long, so no null check is needed; get() autoboxes it to Long.
   */
  public static long providesAnalyticsUploadLimit(AnalyticsModule instance) {
    return instance.providesAnalyticsUploadLimit();
  }
}
