/*
 * Builds BookmarksDirector objects for Dagger from five Providers. get() resolves four of them at
 * call time: the bookmark repository, the string builder, the coroutine dispatcher and the
 * WifiManager. The Integer Provider for wifi strength is passed through unresolved, so the
 * director reads that number by calling get() itself whenever it needs it. create() wires the
 * Providers in, and newInstance calls the constructor directly with the same mix of resolved
 * values and one Provider.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

@SuppressWarnings("unchecked")
public final class BookmarksDirector_Factory implements Factory<BookmarksDirector> {
  private final Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Kept as a Provider all the way into the director. How the binding is declared, not this class,
   * decides whether each get() yields a new reading or the same boxed Integer.
   */
  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public BookmarksDirector_Factory(Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    this.bookmarkDataRepositoryProvider = bookmarkDataRepositoryProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.wifiStrengthProvider = wifiStrengthProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public BookmarksDirector get() {
    // Argument positions follow the BookmarksDirector constructor. The fourth argument is the
    // Provider itself, matching the constructor's Provider<Integer> parameter, so no wifi strength
    // is read while the director is being built.
    return newInstance(bookmarkDataRepositoryProvider.get(), directorStringBuilderProvider.get(), coroutineDispatcherProvider.get(), wifiStrengthProvider, wifiManagerProvider.get());
  }

  public static BookmarksDirector_Factory create(
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    return new BookmarksDirector_Factory(bookmarkDataRepositoryProvider, directorStringBuilderProvider, coroutineDispatcherProvider, wifiStrengthProvider, wifiManagerProvider);
  }

  public static BookmarksDirector newInstance(BookmarkDataRepository bookmarkDataRepository,
      DirectorStringBuilder directorStringBuilder, CoroutineDispatcher coroutineDispatcher,
      Provider<Integer> wifiStrengthProvider, WifiManager wifiManager) {
    return new BookmarksDirector(bookmarkDataRepository, directorStringBuilder, coroutineDispatcher, wifiStrengthProvider, wifiManager);
  }
}
