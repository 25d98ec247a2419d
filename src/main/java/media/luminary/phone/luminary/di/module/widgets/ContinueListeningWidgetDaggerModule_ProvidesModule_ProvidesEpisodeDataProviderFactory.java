/*
 * Supplies the episode list data provider for the continue listening widget by asking that
 * widget's director for it. An instance from create() holds a director provider, and get()
 * resolves it and calls the static providesEpisodeDataProvider(). Code that already has a director
 * can call that static method directly.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetDirector;

public final class ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory implements Factory<IEpisodeListDataProvider> {
  private final Provider<ContinueListeningWidgetDirector> directorProvider;

  public ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(
      Provider<ContinueListeningWidgetDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  @Override
  public IEpisodeListDataProvider get() {
    // Nothing is cached: each call looks the director up again and reruns the module method.
    return providesEpisodeDataProvider(directorProvider.get());
  }

  public static ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory create(
      Provider<ContinueListeningWidgetDirector> directorProvider) {
    return new ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(directorProvider);
  }

  public static IEpisodeListDataProvider providesEpisodeDataProvider(
      ContinueListeningWidgetDirector director) {
    // If the module method returns null, this throws a NullPointerException carrying this message,
    // so null never reaches the injected code.
    return Preconditions.checkNotNull(ContinueListeningWidgetDaggerModule.ProvidesModule.providesEpisodeDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
