/*
 * Supplies the Long bound by AnalyticsModule.providesAnalyticsUploadWorkerHandler, calling the
 * module method again on each get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;

public final class AnalyticsModule_ProvidesAnalyticsUploadWorkerHandlerFactory implements Factory<Long> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesAnalyticsUploadWorkerHandlerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return providesAnalyticsUploadWorkerHandler(module);
  }

  public static AnalyticsModule_ProvidesAnalyticsUploadWorkerHandlerFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvidesAnalyticsUploadWorkerHandlerFactory(module);
  }

  /**
   * A primitive long cannot be null, so unlike the object-typed factories there is no
   * checkNotNull; get() boxes the value to Long.
   */
  public static long providesAnalyticsUploadWorkerHandler(AnalyticsModule instance) {
    return instance.providesAnalyticsUploadWorkerHandler();
  }
}
