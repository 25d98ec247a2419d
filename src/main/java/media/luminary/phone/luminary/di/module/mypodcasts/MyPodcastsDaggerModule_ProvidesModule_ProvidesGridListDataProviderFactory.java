/*
 * Obtains the show grid data provider from a MyPodcastsDirector. get resolves the director on each
 * call and passes it to the module's static providesGridListDataProvider, whose result is checked
 * for null.
 */
package media.luminary.phone.luminary.di.module.mypodcasts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridDataProvider;

public final class MyPodcastsDaggerModule_ProvidesModule_ProvidesGridListDataProviderFactory implements Factory<IShowGridDataProvider> {
  private final Provider<MyPodcastsDirector> directorProvider;

  public MyPodcastsDaggerModule_ProvidesModule_ProvidesGridListDataProviderFactory(
      Provider<MyPodcastsDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  /**
   * Resolves the director anew on every call; whether instances are shared depends on that
   * provider's scope.
   */
  @Override
  public IShowGridDataProvider get() {
    return providesGridListDataProvider(directorProvider.get());
  }

  public static MyPodcastsDaggerModule_ProvidesModule_ProvidesGridListDataProviderFactory create(
      Provider<MyPodcastsDirector> directorProvider) {
    return new MyPodcastsDaggerModule_ProvidesModule_ProvidesGridListDataProviderFactory(directorProvider);
  }

  /**
   * Can be used without a factory instance. A null return from the module method becomes a
   * NullPointerException with the message below rather than an injected null.
   */
  public static IShowGridDataProvider providesGridListDataProvider(MyPodcastsDirector director) {
    return Preconditions.checkNotNull(MyPodcastsDaggerModule.ProvidesModule.providesGridListDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
