/*
 * Builds AnalyticsUploadWorkerHandler for Dagger from a WorkManager provider and two Long
 * settings, a repeat interval and an events limit.
 */
package media.luminary.client.analytics;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUploadWorkerHandler_Factory implements Factory<AnalyticsUploadWorkerHandler> {
  /**
   * Handed to the handler as a Provider, so this factory never obtains a WorkManager itself.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Long> repeatIntervalProvider;

  private final Provider<Long> analyticEventsLimitProvider;

  public AnalyticsUploadWorkerHandler_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Long> repeatIntervalProvider, Provider<Long> analyticEventsLimitProvider) {
    this.workManagerProvider = workManagerProvider;
    this.repeatIntervalProvider = repeatIntervalProvider;
    this.analyticEventsLimitProvider = analyticEventsLimitProvider;
  }

  @Override
  public AnalyticsUploadWorkerHandler get() {
    // The two Long values are unboxed to long when passed to newInstance(). A provider that
    // returns null throws NullPointerException here, before the handler exists.
    return newInstance(workManagerProvider, repeatIntervalProvider.get(), analyticEventsLimitProvider.get());
  }

  public static AnalyticsUploadWorkerHandler_Factory create(
      Provider<WorkManager> workManagerProvider, Provider<Long> repeatIntervalProvider,
      Provider<Long> analyticEventsLimitProvider) {
    return new AnalyticsUploadWorkerHandler_Factory(workManagerProvider, repeatIntervalProvider, analyticEventsLimitProvider);
  }

  /**
   * Takes the WorkManager provider itself but plain long values for the other two settings.
   */
  public static AnalyticsUploadWorkerHandler newInstance(Provider<WorkManager> workManager,
      long repeatInterval, long analyticEventsLimit) {
    return new AnalyticsUploadWorkerHandler(workManager, repeatInterval, analyticEventsLimit);
  }
}
