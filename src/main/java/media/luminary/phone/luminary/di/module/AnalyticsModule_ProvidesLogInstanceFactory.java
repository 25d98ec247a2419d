/*
 * Supplies an slf4j Logger from AnalyticsModule.providesLogInstance, which receives the Boolean
 * from isStageProvider at each get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.slf4j.Logger;

public final class AnalyticsModule_ProvidesLogInstanceFactory implements Factory<Logger> {
  private final AnalyticsModule module;

  private final Provider<Boolean> isStageProvider;

  public AnalyticsModule_ProvidesLogInstanceFactory(AnalyticsModule module,
      Provider<Boolean> isStageProvider) {
    this.module = module;
    this.isStageProvider = isStageProvider;
  }

  /**
   * isStageProvider.get() is unboxed to boolean for the static method, so a null Boolean would
   * throw NullPointerException here before the module is called.
   */
  @Override
  public Logger get() {
    return providesLogInstance(module, isStageProvider.get());
  }

  public static AnalyticsModule_ProvidesLogInstanceFactory create(AnalyticsModule module,
      Provider<Boolean> isStageProvider) {
    return new AnalyticsModule_ProvidesLogInstanceFactory(module, isStageProvider);
  }

  /**
   * A null Logger is rejected by checkNotNull.
   */
  public static Logger providesLogInstance(AnalyticsModule instance, boolean isStage) {
    return Preconditions.checkNotNull(instance.providesLogInstance(isStage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
