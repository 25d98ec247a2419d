/*
 * Builds ShowDetailsDataProvider instances for Dagger by combining a show's UUID string with the
 * show repository, the user's shows repository and stored preferences. get() resolves the four
 * providers on each call and forwards the values, in order, to newInstance(), which calls the
 * constructor.
 */
package media.luminary.shows;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.persistence.Preferences;

public final class ShowDetailsDataProvider_Factory implements Factory<ShowDetailsDataProvider> {
  /**
   * The show UUID comes through a Provider of String and is passed on unchecked, so an empty or
   * null value reaches the ShowDetailsDataProvider constructor unchanged.
   */
  private final Provider<String> showUuidProvider;

  private final Provider<ShowDataRepository> showDataRepositoryProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public ShowDetailsDataProvider_Factory(Provider<String> showUuidProvider,
      Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.showUuidProvider = showUuidProvider;
    this.showDataRepositoryProvider = showDataRepositoryProvider;
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShowDetailsDataProvider get() {
    // A new ShowDetailsDataProvider is built on every get(), so two calls give distinct objects
    // even for the same UUID.
    return newInstance(showUuidProvider.get(), showDataRepositoryProvider.get(), myShowsDataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ShowDetailsDataProvider_Factory create(Provider<String> showUuidProvider,
      Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new ShowDetailsDataProvider_Factory(showUuidProvider, showDataRepositoryProvider, myShowsDataRepositoryProvider, preferencesProvider);
  }

  public static ShowDetailsDataProvider newInstance(String showUuid,
      ShowDataRepository showDataRepository, MyShowsDataRepository myShowsDataRepository,
      Preferences preferences) {
    return new ShowDetailsDataProvider(showUuid, showDataRepository, myShowsDataRepository, preferences);
  }
}
