/*
 * Builds an EpisodeOptionsViewModel from four dependencies: the episode repository, the episode
 * UUID string, the downloads repository and the bookmark repository. get() resolves each provider
 * in that order and passes the results to newInstance, which calls the view model constructor.
 * create only wraps the four providers in a new factory. Because the factory holds providers
 * rather than values, nothing is resolved until get() runs.
 */
package media.luminary.phone.luminary.screens.episodeoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository;

public final class EpisodeOptionsViewModel_Factory implements Factory<EpisodeOptionsViewModel> {
  private final Provider<EpisodeDataRepository> episodeRepositoryProvider;

  /**
   * This is a bare String binding, so only its position as the constructor's second argument in
   * newInstance separates it from any other string.
   */
  private final Provider<String> episodeUuidProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<BookmarkDataRepository> bookmarkRepositoryProvider;

  public EpisodeOptionsViewModel_Factory(
      Provider<EpisodeDataRepository> episodeRepositoryProvider,
      Provider<String> episodeUuidProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<BookmarkDataRepository> bookmarkRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.episodeUuidProvider = episodeUuidProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public EpisodeOptionsViewModel get() {
    // Each call resolves all four providers again and returns a new view model, because
    // newInstance always invokes the constructor.
    return newInstance(
        episodeRepositoryProvider.get(),
        episodeUuidProvider.get(),
        downloadsDataRepositoryProvider.get(),
        bookmarkRepositoryProvider.get());
  }

  public static EpisodeOptionsViewModel_Factory create(
      Provider<EpisodeDataRepository> episodeRepositoryProvider,
      Provider<String> episodeUuidProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<BookmarkDataRepository> bookmarkRepositoryProvider) {
    return new EpisodeOptionsViewModel_Factory(
        episodeRepositoryProvider,
        episodeUuidProvider,
        downloadsDataRepositoryProvider,
        bookmarkRepositoryProvider);
  }

  /**
   * This static path skips the providers for callers that already hold the four values. Its
   * argument order must match the constructor's.
   */
  public static EpisodeOptionsViewModel newInstance(EpisodeDataRepository episodeRepository,
      String episodeUuid, DownloadsDataRepository downloadsDataRepository,
      BookmarkDataRepository bookmarkRepository) {
    return new EpisodeOptionsViewModel(episodeRepository, episodeUuid, downloadsDataRepository, bookmarkRepository);
  }
}
