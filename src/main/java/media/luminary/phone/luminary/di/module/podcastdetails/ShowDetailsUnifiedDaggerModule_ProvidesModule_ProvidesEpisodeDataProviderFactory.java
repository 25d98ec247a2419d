/*
 * Exposes the ShowDetailsDirector as an IEpisodeListDataProvider by handing the director from its
 * provider to the module's providesEpisodeDataProvider, so consumers depend only on the interface
 * type.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsDirector;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory implements Factory<IEpisodeListDataProvider> {
  private final Provider<ShowDetailsDirector> directorProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(
      Provider<ShowDetailsDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  @Override
  public IEpisodeListDataProvider get() {
    // Resolving the director here means its own dependencies are built before the data provider is
    // returned.
    return providesEpisodeDataProvider(directorProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory create(
      Provider<ShowDetailsDirector> directorProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(directorProvider);
  }

  public static IEpisodeListDataProvider providesEpisodeDataProvider(ShowDetailsDirector director) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesEpisodeDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
