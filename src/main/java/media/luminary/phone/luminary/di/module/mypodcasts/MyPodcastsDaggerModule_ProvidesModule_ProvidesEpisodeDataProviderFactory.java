/*
 * Obtains the episode list data provider from a MyPodcastsDirector. Each get resolves the director
 * and hands it to the module's static providesEpisodeDataProvider, failing at once if that returns
 * null.
 */
package media.luminary.phone.luminary.di.module.mypodcasts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;

public final class MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory implements Factory<IEpisodeListDataProvider> {
  private final Provider<MyPodcastsDirector> directorProvider;

  public MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(
      Provider<MyPodcastsDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  /**
   * The director is resolved on every call; whether the same director comes back each time depends
   * on that provider's scope.
   */
  @Override
  public IEpisodeListDataProvider get() {
    return providesEpisodeDataProvider(directorProvider.get());
  }

  public static MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory create(
      Provider<MyPodcastsDirector> directorProvider) {
    return new MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(directorProvider);
  }

  /**
   * Can be used without a factory instance. A null from the module method becomes a
   * NullPointerException with the message below.
   */
  public static IEpisodeListDataProvider providesEpisodeDataProvider(MyPodcastsDirector director) {
    return Preconditions.checkNotNull(MyPodcastsDaggerModule.ProvidesModule.providesEpisodeDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
