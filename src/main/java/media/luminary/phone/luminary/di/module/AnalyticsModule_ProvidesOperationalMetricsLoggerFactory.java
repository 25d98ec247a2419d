/*
 * Supplies IOperationalMetricLogger from AnalyticsModule.providesOperationalMetricsLogger, which
 * takes the NewRelicObject resolved from its provider when get() runs.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.log.operational.NewRelicObject;

public final class AnalyticsModule_ProvidesOperationalMetricsLoggerFactory implements Factory<IOperationalMetricLogger> {
  private final AnalyticsModule module;

  /**
   * Held as a Provider so the NewRelicObject is requested only at get() time, once per call.
   */
  private final Provider<NewRelicObject> newRelicProvider;

  public AnalyticsModule_ProvidesOperationalMetricsLoggerFactory(AnalyticsModule module,
      Provider<NewRelicObject> newRelicProvider) {
    this.module = module;
    this.newRelicProvider = newRelicProvider;
  }

  /**
   * Each call resolves the dependency and invokes the module method again; this factory keeps no
   * instance.
   */
  @Override
  public IOperationalMetricLogger get() {
    return providesOperationalMetricsLogger(module, newRelicProvider.get());
  }

  public static AnalyticsModule_ProvidesOperationalMetricsLoggerFactory create(
      AnalyticsModule module, Provider<NewRelicObject> newRelicProvider) {
    return new AnalyticsModule_ProvidesOperationalMetricsLoggerFactory(module, newRelicProvider);
  }

  /**
   * A null logger from the module makes checkNotNull throw NullPointerException with the fixed
   * message.
   */
  public static IOperationalMetricLogger providesOperationalMetricsLogger(AnalyticsModule instance,
      NewRelicObject newRelic) {
    return Preconditions.checkNotNull(instance.providesOperationalMetricsLogger(newRelic), "Cannot return null from a non-@Nullable @Provides method");
  }
}
