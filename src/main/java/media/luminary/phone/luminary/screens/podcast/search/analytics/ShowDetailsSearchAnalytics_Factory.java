/*
 * Supplies ShowDetailsSearchAnalytics instances built from an analytics data repository, a
 * screen-name string and Preferences. create stores the three providers. get resolves them in
 * constructor order and hands them to newInstance, which calls the constructor. No instance is
 * kept, so every get creates a new analytics object.
 */
package media.luminary.phone.luminary.screens.podcast.search.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.persistence.Preferences;

public final class ShowDetailsSearchAnalytics_Factory implements Factory<ShowDetailsSearchAnalytics> {
  private final Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  /**
   * The screen name is a plain String resolved on each get, so its value comes from whatever
   * String binding the component supplies at that moment.
   */
  private final Provider<String> screenNameProvider;

  private final Provider<Preferences> preferencesProvider;

  public ShowDetailsSearchAnalytics_Factory(
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<String> screenNameProvider, Provider<Preferences> preferencesProvider) {
    this.analyticsDataRepositoryProvider = analyticsDataRepositoryProvider;
    this.screenNameProvider = screenNameProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShowDetailsSearchAnalytics get() {
    // Argument order matches the constructor: repository, screen name, then preferences.
    return newInstance(analyticsDataRepositoryProvider.get(), screenNameProvider.get(), preferencesProvider.get());
  }

  public static ShowDetailsSearchAnalytics_Factory create(
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<String> screenNameProvider, Provider<Preferences> preferencesProvider) {
    return new ShowDetailsSearchAnalytics_Factory(analyticsDataRepositoryProvider, screenNameProvider, preferencesProvider);
  }

  public static ShowDetailsSearchAnalytics newInstance(
      AnalyticsDataRepository analyticsDataRepository, String screenName,
      Preferences preferences) {
    return new ShowDetailsSearchAnalytics(analyticsDataRepository, screenName, preferences);
  }
}
