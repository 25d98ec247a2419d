/*
 * Supplies the episode list data provider for the editorial list widget by handing an
 * EpisodeEditorialListWidgetDirector to the module method. create() wraps a director provider, and
 * get() resolves it and calls the static providesEpisodeEditorialDataProvider(). Code that already
 * has a director can call that static method directly.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetDirector;

public final class EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory implements Factory<IEpisodeListDataProvider> {
  private final Provider<EpisodeEditorialListWidgetDirector> directorProvider;

  public EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory(
      Provider<EpisodeEditorialListWidgetDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  @Override
  public IEpisodeListDataProvider get() {
    // Every get() does a fresh director lookup and a fresh module call, and no result is kept
    // between calls.
    return providesEpisodeEditorialDataProvider(directorProvider.get());
  }

  public static EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory create(
      Provider<EpisodeEditorialListWidgetDirector> directorProvider) {
    return new EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory(directorProvider);
  }

  public static IEpisodeListDataProvider providesEpisodeEditorialDataProvider(
      EpisodeEditorialListWidgetDirector director) {
    // A null from the module becomes a NullPointerException carrying this message, rather than a
    // null dependency.
    return Preconditions.checkNotNull(EpisodeEditorialListWidgetDaggerModule.ProvidesModule.providesEpisodeEditorialDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
