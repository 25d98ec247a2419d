/*
 * Turns a ShowDetailsDirector into the IEpisodeListDataProvider binding. get() pulls the director
 * from its provider and hands it to
 * ShowDetailsDaggerModule.ProvidesModule.providesEpisodeDataProvider, whose result must not be
 * null.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector;

public final class ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory implements Factory<IEpisodeListDataProvider> {
  /**
   * Held as a provider so the director is resolved only when get() runs, once per call.
   */
  private final Provider<ShowDetailsDirector> directorProvider;

  public ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(
      Provider<ShowDetailsDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  @Override
  public IEpisodeListDataProvider get() {
    // Every call asks the provider again and does not cache, so whether two calls share a director
    // depends on the provider's scoping.
    return providesEpisodeDataProvider(directorProvider.get());
  }

  public static ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory create(
      Provider<ShowDetailsDirector> directorProvider) {
    return new ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(directorProvider);
  }

  public static IEpisodeListDataProvider providesEpisodeDataProvider(    ShowDetailsDirector director) {
    // A null from the module method makes checkNotNull throw with this message, so consumers never
    // receive a null data provider.
    return Preconditions.checkNotNull(ShowDetailsDaggerModule.ProvidesModule.providesEpisodeDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
