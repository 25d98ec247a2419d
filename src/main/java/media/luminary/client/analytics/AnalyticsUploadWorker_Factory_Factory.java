/*
 * Supplies the nested AnalyticsUploadWorker.Factory type for Dagger, building one from an
 * AnalyticsManager each time get() is called.
 */
package media.luminary.client.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUploadWorker_Factory_Factory implements Factory<AnalyticsUploadWorker.Factory> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsUploadWorker_Factory_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsUploadWorker.Factory get() {
    // The manager is fetched on every call, so each AnalyticsUploadWorker.Factory holds whatever
    // instance the provider returned at that moment.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsUploadWorker_Factory_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsUploadWorker_Factory_Factory(analyticsManagerProvider);
  }

  public static AnalyticsUploadWorker.Factory newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsUploadWorker.Factory(analyticsManager);
  }
}
