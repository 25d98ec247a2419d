/*
 * Supplies EpisodeListWidgetDirector instances from four providers: a flow coordinator, an episode
 * data repository, a widget data repository and a coroutine dispatcher. The constructor and create
 * only store the providers. get() resolves all four each time it runs and hands them to
 * newInstance, which calls the director's constructor with the same argument order. No dependency
 * reaches the director as a Provider, so each director is bound to the instances resolved when it
 * was built.
 */
package media.luminary.phone.luminary.views.widgets.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;

public final class EpisodeListWidgetDirector_Factory implements Factory<EpisodeListWidgetDirector> {
  private final Provider<EpisodeListWidgetFlowCoordinator> flowCoordinatorProvider;

  private final Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Holds the providers unresolved; a null provider is not checked here and would only fail once
   * get() calls it.
   */
  public EpisodeListWidgetDirector_Factory(
      Provider<EpisodeListWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.episodeDataRepositoryProvider = episodeDataRepositoryProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public EpisodeListWidgetDirector get() {
    // Resolution runs in parameter order, starting with the flow coordinator; if one provider
    // throws, the later ones are not called and no director is built. Each successful call returns
    // a new director.
    return newInstance(flowCoordinatorProvider.get(), episodeDataRepositoryProvider.get(), widgetDataRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static EpisodeListWidgetDirector_Factory create(
      Provider<EpisodeListWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new EpisodeListWidgetDirector_Factory(flowCoordinatorProvider, episodeDataRepositoryProvider, widgetDataRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Can also be called on its own when the caller already holds resolved dependencies and needs no
   * factory.
   */
  public static EpisodeListWidgetDirector newInstance(
      EpisodeListWidgetFlowCoordinator flowCoordinator,
      EpisodeDataRepository episodeDataRepository, WidgetDataRepository widgetDataRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new EpisodeListWidgetDirector(flowCoordinator, episodeDataRepository, widgetDataRepository, coroutineDispatcher);
  }
}
