/*
 * Obtains an IEpisodeListDataProvider from the module's providesEpisodeDataProvider, fed with the
 * ContinueListeningListDirector that the held provider resolves on each get(). The module method
 * is called statically on ProvidesModule, unlike the show details factories, which go through an
 * INSTANCE field.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.continuelistening;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListDirector;

public final class ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory implements Factory<IEpisodeListDataProvider> {
  /**
   * Source of the director handed to the module; it is resolved once per get() call.
   */
  private final Provider<ContinueListeningListDirector> directorProvider;

  public ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(
      Provider<ContinueListeningListDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  @Override
  public IEpisodeListDataProvider get() {
    return providesEpisodeDataProvider(directorProvider.get());
  }

  public static ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory create(
      Provider<ContinueListeningListDirector> directorProvider) {
    return new ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(directorProvider);
  }

  public static IEpisodeListDataProvider providesEpisodeDataProvider(
      ContinueListeningListDirector director) {
    // A null return is rejected with a NullPointerException before it reaches consumers.
    return Preconditions.checkNotNull(ContinueListeningListDaggerModule.ProvidesModule.providesEpisodeDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
