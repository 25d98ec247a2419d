/*
 * Creates GetDownloadsUseCase objects from a downloads repository, a last-position-heard
 * repository and a media controller helper. The constructor or create keeps one provider per
 * dependency without resolving any. get resolves them in constructor order and hands the values to
 * newInstance, which invokes the use-case constructor. DownloadsViewModel_Factory asks for the
 * same MediaControllerHelper and DownloadsDataRepository types. When both objects are built, the
 * view model and its use case receive the same or separate instances depending only on how those
 * providers are bound.
 */
package media.luminary.phone.luminary.screens.myshows.downloads;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;

public final class GetDownloadsUseCase_Factory implements Factory<GetDownloadsUseCase> {
  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  public GetDownloadsUseCase_Factory(
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider) {
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
  }

  @Override
  public GetDownloadsUseCase get() {
    // A new use case is built on every call; this class caches nothing between calls.
    return newInstance(downloadsDataRepositoryProvider.get(), lastPositionHeardDataRepositoryProvider.get(), mediaControllerHelperProvider.get());
  }

  public static GetDownloadsUseCase_Factory create(
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider) {
    return new GetDownloadsUseCase_Factory(downloadsDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, mediaControllerHelperProvider);
  }

  public static GetDownloadsUseCase newInstance(DownloadsDataRepository downloadsDataRepository,
      LastPositionHeardDataRepository lastPositionHeardDataRepository,
      MediaControllerHelper mediaControllerHelper) {
    return new GetDownloadsUseCase(downloadsDataRepository, lastPositionHeardDataRepository, mediaControllerHelper);
  }
}
