/*
 * Supplies the episode list data provider for the episode list widget by passing an
 * EpisodeListWidgetDirector to the module method. get() resolves the director from the stored
 * provider and calls the static providesEpisodeDataProvider(). That static method can also be
 * called directly with a director.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetDirector;

public final class EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory implements Factory<IEpisodeListDataProvider> {
  private final Provider<EpisodeListWidgetDirector> directorProvider;

  public EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(
      Provider<EpisodeListWidgetDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  @Override
  public IEpisodeListDataProvider get() {
    // Each call looks the director up again; nothing is cached here.
    return providesEpisodeDataProvider(directorProvider.get());
  }

  public static EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory create(
      Provider<EpisodeListWidgetDirector> directorProvider) {
    return new EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(directorProvider);
  }

  public static IEpisodeListDataProvider providesEpisodeDataProvider(
      EpisodeListWidgetDirector director) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(EpisodeListWidgetDaggerModule.ProvidesModule.providesEpisodeDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
