/*
 * Builds SearchAnalytics objects from an analytics data repository, a screen name String and
 * Preferences. get asks each of the three providers for one value per call and forwards them in
 * that order to the SearchAnalytics constructor. create and newInstance give the same
 * construction, either from providers or from values already resolved.
 */
package media.luminary.phone.luminary.screens.search.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.persistence.Preferences;

public final class SearchAnalytics_Factory implements Factory<SearchAnalytics> {
  private final Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  /**
   * Carries the screen name handed to the analytics object; two modules in this package provide an
   * analytics screen name, each read from its own fragment, and the component binding decides
   * which one fills this slot.
   */
  private final Provider<String> screenNameProvider;

  private final Provider<Preferences> preferencesProvider;

  public SearchAnalytics_Factory(
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<String> screenNameProvider, Provider<Preferences> preferencesProvider) {
    this.analyticsDataRepositoryProvider = analyticsDataRepositoryProvider;
    this.screenNameProvider = screenNameProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchAnalytics get() {
    return newInstance(analyticsDataRepositoryProvider.get(), screenNameProvider.get(), preferencesProvider.get());
  }

  public static SearchAnalytics_Factory create(
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<String> screenNameProvider, Provider<Preferences> preferencesProvider) {
    return new SearchAnalytics_Factory(analyticsDataRepositoryProvider, screenNameProvider, preferencesProvider);
  }

  public static SearchAnalytics newInstance(AnalyticsDataRepository analyticsDataRepository,
      String screenName, Preferences preferences) {
    return new SearchAnalytics(analyticsDataRepository, screenName, preferences);
  }
}
