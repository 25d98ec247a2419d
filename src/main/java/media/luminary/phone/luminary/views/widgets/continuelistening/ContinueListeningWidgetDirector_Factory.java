/*
 * Builds ContinueListeningWidgetDirector objects. The constructor stores five providers, and get()
 * resolves all five in order and passes them to newInstance, which invokes the director's
 * constructor. create wraps providers into a factory, while newInstance accepts already-resolved
 * dependencies. The factory keeps no instance, so reuse across get() calls depends only on the
 * bindings behind each provider.
 */
package media.luminary.phone.luminary.views.widgets.continuelistening;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.featureflags.IFeatures;

public final class ContinueListeningWidgetDirector_Factory implements Factory<ContinueListeningWidgetDirector> {
  /**
   * Providers are stored unresolved, so no dependency is created until get() is called.
   */
  private final Provider<ContinueListeningWidgetFlowCoordinator> flowCoordinatorProvider;

  private final Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<IFeatures> featuresProvider;

  public ContinueListeningWidgetDirector_Factory(
      Provider<ContinueListeningWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IFeatures> featuresProvider) {
    // Plain assignments; nothing is validated or resolved at this point.
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.continueListeningDataRepositoryProvider = continueListeningDataRepositoryProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ContinueListeningWidgetDirector get() {
    // Lookups follow the constructor signature, flow coordinator first and features last, and a
    // throwing provider stops the remaining lookups.
    return newInstance(flowCoordinatorProvider.get(), continueListeningDataRepositoryProvider.get(), lastPositionHeardDataRepositoryProvider.get(), coroutineDispatcherProvider.get(), featuresProvider.get());
  }

  public static ContinueListeningWidgetDirector_Factory create(
      Provider<ContinueListeningWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IFeatures> featuresProvider) {
    // All five parameter types differ, so misordered arguments would fail to compile instead of
    // swapping dependencies.
    return new ContinueListeningWidgetDirector_Factory(flowCoordinatorProvider, continueListeningDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, coroutineDispatcherProvider, featuresProvider);
  }

  public static ContinueListeningWidgetDirector newInstance(
      ContinueListeningWidgetFlowCoordinator flowCoordinator,
      ContinueListeningDataRepository continueListeningDataRepository,
      LastPositionHeardDataRepository lastPositionHeardDataRepository,
      CoroutineDispatcher coroutineDispatcher, IFeatures features) {
    // Direct constructor call with resolved values; no provider is involved on this path.
    return new ContinueListeningWidgetDirector(flowCoordinator, continueListeningDataRepository, lastPositionHeardDataRepository, coroutineDispatcher, features);
  }
}
