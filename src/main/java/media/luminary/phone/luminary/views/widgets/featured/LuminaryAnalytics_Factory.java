/*
 * Creates LuminaryAnalytics objects for Dagger from an analytics repository, a screen name and
 * preferences. get pulls each value from its provider at call time, and newInstance passes them to
 * the constructor in that same order.
 */
package media.luminary.phone.luminary.views.widgets.featured;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.persistence.Preferences;

public final class LuminaryAnalytics_Factory implements Factory<LuminaryAnalytics> {
  private final Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  /**
   * Resolved once per get, so each LuminaryAnalytics keeps the screen name it was created with.
   */
  private final Provider<String> screenNameProvider;

  private final Provider<Preferences> preferencesProvider;

  public LuminaryAnalytics_Factory(
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<String> screenNameProvider, Provider<Preferences> preferencesProvider) {
    this.analyticsDataRepositoryProvider = analyticsDataRepositoryProvider;
    this.screenNameProvider = screenNameProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LuminaryAnalytics get() {
    // A new LuminaryAnalytics is built on every call, even when the providers hand back shared
    // objects.
    return newInstance(analyticsDataRepositoryProvider.get(), screenNameProvider.get(), preferencesProvider.get());
  }

  public static LuminaryAnalytics_Factory create(
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<String> screenNameProvider, Provider<Preferences> preferencesProvider) {
    return new LuminaryAnalytics_Factory(analyticsDataRepositoryProvider, screenNameProvider, preferencesProvider);
  }

  public static LuminaryAnalytics newInstance(
      AnalyticsDataRepository analyticsDataRepository, String screenName,
      Preferences preferences) {
    return new LuminaryAnalytics(analyticsDataRepository, screenName, preferences);
  }
}
