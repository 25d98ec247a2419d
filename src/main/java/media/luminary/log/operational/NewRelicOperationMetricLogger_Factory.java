/*
 * Builds a NewRelicOperationMetricLogger around a NewRelicObject taken from the stored provider
 * each time get runs. Each call yields a new logger, though loggers may share one NewRelicObject
 * if its provider is scoped.
 */
package media.luminary.log.operational;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRelicOperationMetricLogger_Factory implements Factory<NewRelicOperationMetricLogger> {
  private final Provider<NewRelicObject> newRelicProvider;

  public NewRelicOperationMetricLogger_Factory(Provider<NewRelicObject> newRelicProvider) {
    this.newRelicProvider = newRelicProvider;
  }

  @Override
  public NewRelicOperationMetricLogger get() {
    return newInstance(newRelicProvider.get());
  }

  public static NewRelicOperationMetricLogger_Factory create(
      Provider<NewRelicObject> newRelicProvider) {
    return new NewRelicOperationMetricLogger_Factory(newRelicProvider);
  }

  /**
   * Takes an already resolved NewRelicObject, so it skips the provider entirely.
   */
  public static NewRelicOperationMetricLogger newInstance(NewRelicObject newRelic) {
    return new NewRelicOperationMetricLogger(newRelic);
  }
}
