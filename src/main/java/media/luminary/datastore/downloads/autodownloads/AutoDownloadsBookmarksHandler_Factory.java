/*
 * Supplies AutoDownloadsBookmarksHandler instances wired to three repositories: the auto-download
 * settings repository, the bookmark repository and the downloads repository. Every get() call
 * resolves all three providers in constructor order and builds a new handler. Whether the
 * repositories behind those providers are shared instances depends on how their bindings are
 * scoped, which this factory does not decide.
 */
package media.luminary.datastore.downloads.autodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;

public final class AutoDownloadsBookmarksHandler_Factory implements Factory<AutoDownloadsBookmarksHandler> {
  private final Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private final Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  public AutoDownloadsBookmarksHandler_Factory(
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider) {
    this.autoDownloadsDataRepositoryProvider = autoDownloadsDataRepositoryProvider;
    this.bookmarkDataRepositoryProvider = bookmarkDataRepositoryProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
  }

  @Override
  public AutoDownloadsBookmarksHandler get() {
    // Java evaluates arguments left to right, so the auto-download repository is resolved before
    // the bookmark and downloads repositories; if any provider throws, the exception propagates
    // and no handler is built.
    return newInstance(autoDownloadsDataRepositoryProvider.get(), bookmarkDataRepositoryProvider.get(), downloadsDataRepositoryProvider.get());
  }

  public static AutoDownloadsBookmarksHandler_Factory create(
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider) {
    return new AutoDownloadsBookmarksHandler_Factory(autoDownloadsDataRepositoryProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider);
  }

  /**
   * Direct constructor path for a caller that already holds the three repositories, with the same
   * argument order as the constructor.
   */
  public static AutoDownloadsBookmarksHandler newInstance(
      AutoDownloadsDataRepository autoDownloadsDataRepository,
      BookmarkDataRepository bookmarkDataRepository,
      DownloadsDataRepository downloadsDataRepository) {
    return new AutoDownloadsBookmarksHandler(autoDownloadsDataRepository, bookmarkDataRepository, downloadsDataRepository);
  }
}
