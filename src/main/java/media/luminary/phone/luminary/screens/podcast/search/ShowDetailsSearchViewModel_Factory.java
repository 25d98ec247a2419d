/*
 * Supplies ShowDetailsSearchViewModel instances to Dagger from four providers: the show data
 * repository, a show UUID string, a director string builder and the search analytics object. get
 * resolves all four in constructor-argument order and passes them to newInstance, which only calls
 * the constructor. Nothing is cached here, so each get yields a new view model. Any reuse of
 * dependencies depends on the providers given to create.
 */
package media.luminary.phone.luminary.screens.podcast.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.search.analytics.ShowDetailsSearchAnalytics;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.shows.ShowDataRepository;

public final class ShowDetailsSearchViewModel_Factory implements Factory<ShowDetailsSearchViewModel> {
  private final Provider<ShowDataRepository> showDataRepositoryProvider;

  /**
   * A bare String binding. Which string arrives is decided by the component that calls create, not
   * by this class.
   */
  private final Provider<String> showUuidProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<ShowDetailsSearchAnalytics> showDetailsSearchAnalyticsProvider;

  public ShowDetailsSearchViewModel_Factory(
      Provider<ShowDataRepository> showDataRepositoryProvider, Provider<String> showUuidProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<ShowDetailsSearchAnalytics> showDetailsSearchAnalyticsProvider) {
    this.showDataRepositoryProvider = showDataRepositoryProvider;
    this.showUuidProvider = showUuidProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.showDetailsSearchAnalyticsProvider = showDetailsSearchAnalyticsProvider;
  }

  @Override
  public ShowDetailsSearchViewModel get() {
    // All four providers are queried on every call, so a provider that computes its value, such as
    // the UUID string, is evaluated again for each view model.
    return newInstance(showDataRepositoryProvider.get(), showUuidProvider.get(), directorStringBuilderProvider.get(), showDetailsSearchAnalyticsProvider.get());
  }

  public static ShowDetailsSearchViewModel_Factory create(
      Provider<ShowDataRepository> showDataRepositoryProvider, Provider<String> showUuidProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<ShowDetailsSearchAnalytics> showDetailsSearchAnalyticsProvider) {
    return new ShowDetailsSearchViewModel_Factory(showDataRepositoryProvider, showUuidProvider, directorStringBuilderProvider, showDetailsSearchAnalyticsProvider);
  }

  /**
   * Also usable by a component that already holds the four resolved values.
   */
  public static ShowDetailsSearchViewModel newInstance(ShowDataRepository showDataRepository,
      String showUuid, DirectorStringBuilder directorStringBuilder,
      ShowDetailsSearchAnalytics showDetailsSearchAnalytics) {
    return new ShowDetailsSearchViewModel(showDataRepository, showUuid, directorStringBuilder, showDetailsSearchAnalytics);
  }
}
