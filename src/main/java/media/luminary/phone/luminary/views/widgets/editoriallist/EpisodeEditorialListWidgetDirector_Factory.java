/*
 * Builds EpisodeEditorialListWidgetDirector objects for Dagger by taking one value from each of
 * four providers and passing them to the director's constructor. The static create method only
 * wraps the providers in a factory. Each call to get resolves all four providers and routes the
 * values through newInstance, the single place where the constructor runs. The factory keeps no
 * state beyond the providers, so whether the dependencies are shared or fresh on each call depends
 * on how those providers are bound.
 */
package media.luminary.phone.luminary.views.widgets.editoriallist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;

public final class EpisodeEditorialListWidgetDirector_Factory implements Factory<EpisodeEditorialListWidgetDirector> {
  /**
   * The providers stay unresolved until get runs, so building the factory does not build any
   * dependency.
   */
  private final Provider<EpisodeEditorialListWidgetFlowCoordinator> flowCoordinatorProvider;

  private final Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public EpisodeEditorialListWidgetDirector_Factory(
      Provider<EpisodeEditorialListWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.episodeDataRepositoryProvider = episodeDataRepositoryProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public EpisodeEditorialListWidgetDirector get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order.
    // Each call yields a new director even when the providers return shared objects.
    return newInstance(flowCoordinatorProvider.get(), episodeDataRepositoryProvider.get(), widgetDataRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static EpisodeEditorialListWidgetDirector_Factory create(
      Provider<EpisodeEditorialListWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new EpisodeEditorialListWidgetDirector_Factory(flowCoordinatorProvider, episodeDataRepositoryProvider, widgetDataRepositoryProvider, coroutineDispatcherProvider);
  }

  public static EpisodeEditorialListWidgetDirector newInstance(
      EpisodeEditorialListWidgetFlowCoordinator flowCoordinator,
      EpisodeDataRepository episodeDataRepository, WidgetDataRepository widgetDataRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new EpisodeEditorialListWidgetDirector(flowCoordinator, episodeDataRepository, widgetDataRepository, coroutineDispatcher);
  }
}
