/*
 * Builds LuminaryToastDirector objects for Dagger. The eight Provider handles are captured once at
 * construction. Each get() then resolves all of them in a fixed order and passes the results to
 * newInstance, which calls the director's constructor. create is the static entry point for wiring
 * the factory. newInstance lets code that already holds the dependencies build a director without
 * going through providers. Whether two get() calls share dependency objects depends on how each
 * Provider is bound, not on this class.
 */
package media.luminary.phone.luminary.views.toast;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Implementing Factory lets this object stand wherever a Provider<LuminaryToastDirector> is
 * expected; it keeps no cached director, so it never reuses one itself.
 */
public final class LuminaryToastDirector_Factory implements Factory<LuminaryToastDirector> {
  /**
   * The eight provider fields are final and set only in the constructor, and their order mirrors
   * the director's constructor parameters.
   */
  private final Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<LuminaryToastFlowCoordinator> luminaryToastFlowCoordinatorProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<IPurchaseUpdateListener> purchaseUpdatesHandlerProvider;

  private final Provider<ContinueListeningDataRepository> continueListeningRepositoryProvider;

  public LuminaryToastDirector_Factory(
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LuminaryToastFlowCoordinator> luminaryToastFlowCoordinatorProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IPurchaseUpdateListener> purchaseUpdatesHandlerProvider,
      Provider<ContinueListeningDataRepository> continueListeningRepositoryProvider) {
    // Nothing is checked or resolved here, so a null provider only fails later, when get()
    // dereferences it.
    this.luminaryErrorMessengerProvider = luminaryErrorMessengerProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.luminaryToastFlowCoordinatorProvider = luminaryToastFlowCoordinatorProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.bookmarkDataRepositoryProvider = bookmarkDataRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.purchaseUpdatesHandlerProvider = purchaseUpdatesHandlerProvider;
    this.continueListeningRepositoryProvider = continueListeningRepositoryProvider;
  }

  @Override
  public LuminaryToastDirector get() {
    // Each provider is resolved on every call, left to right, so a throwing binding aborts before
    // the director's constructor runs; for example, two get() calls make two calls on each of the
    // eight providers, sixteen lookups in all.
    return newInstance(luminaryErrorMessengerProvider.get(), downloadsDataRepositoryProvider.get(), luminaryToastFlowCoordinatorProvider.get(), directorStringBuilderProvider.get(), bookmarkDataRepositoryProvider.get(), coroutineDispatcherProvider.get(), purchaseUpdatesHandlerProvider.get(), continueListeningRepositoryProvider.get());
  }

  public static LuminaryToastDirector_Factory create(
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LuminaryToastFlowCoordinator> luminaryToastFlowCoordinatorProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IPurchaseUpdateListener> purchaseUpdatesHandlerProvider,
      Provider<ContinueListeningDataRepository> continueListeningRepositoryProvider) {
    // All eight parameter types differ, so passing the providers in the wrong order would fail to
    // compile rather than silently swap dependencies.
    return new LuminaryToastDirector_Factory(luminaryErrorMessengerProvider, downloadsDataRepositoryProvider, luminaryToastFlowCoordinatorProvider, directorStringBuilderProvider, bookmarkDataRepositoryProvider, coroutineDispatcherProvider, purchaseUpdatesHandlerProvider, continueListeningRepositoryProvider);
  }

  public static LuminaryToastDirector newInstance(LuminaryErrorMessenger luminaryErrorMessenger,
      DownloadsDataRepository downloadsDataRepository,
      LuminaryToastFlowCoordinator luminaryToastFlowCoordinator,
      DirectorStringBuilder directorStringBuilder, BookmarkDataRepository bookmarkDataRepository,
      CoroutineDispatcher coroutineDispatcher, IPurchaseUpdateListener purchaseUpdatesHandler,
      ContinueListeningDataRepository continueListeningRepository) {
    // Plain constructor call with already-resolved values; no Provider is touched on this path.
    return new LuminaryToastDirector(luminaryErrorMessenger, downloadsDataRepository, luminaryToastFlowCoordinator, directorStringBuilder, bookmarkDataRepository, coroutineDispatcher, purchaseUpdatesHandler, continueListeningRepository);
  }
}
