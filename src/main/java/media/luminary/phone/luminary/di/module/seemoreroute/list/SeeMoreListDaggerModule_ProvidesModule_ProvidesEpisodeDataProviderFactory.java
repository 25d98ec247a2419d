/*
 * Turns a SeeMoreListDirector into the IEpisodeListDataProvider that the list screen depends on.
 * get() resolves the director from its provider and passes it to the module's
 * providesEpisodeDataProvider, and the result is checked for null. The static create and
 * providesEpisodeDataProvider methods give the same path without an instance.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListDirector;

public final class SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory implements Factory<IEpisodeListDataProvider> {
  private final Provider<SeeMoreListDirector> directorProvider;

  public SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(
      Provider<SeeMoreListDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  @Override
  public IEpisodeListDataProvider get() {
    // The director is requested from its provider on every call, and this class keeps no result
    // between calls.
    return providesEpisodeDataProvider(directorProvider.get());
  }

  public static SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory create(
      Provider<SeeMoreListDirector> directorProvider) {
    return new SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(directorProvider);
  }

  public static IEpisodeListDataProvider providesEpisodeDataProvider(SeeMoreListDirector director) {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than returning it.
    return Preconditions.checkNotNull(SeeMoreListDaggerModule.ProvidesModule.providesEpisodeDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
