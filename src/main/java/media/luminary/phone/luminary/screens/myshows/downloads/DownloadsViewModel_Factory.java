/*
 * Builds DownloadsViewModel instances from five providers held as fields. create or the
 * constructor only stores the providers and resolves nothing. get asks each provider for a value
 * and passes all five, in constructor order, to newInstance, which calls the view-model
 * constructor directly. Because newInstance is static and takes plain objects, it can build a view
 * model from ready-made dependencies with no providers at all.
 */
package media.luminary.phone.luminary.screens.myshows.downloads;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.repositories.show.local.LocalShowRepository;

public final class DownloadsViewModel_Factory implements Factory<DownloadsViewModel> {
  private final Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<LocalShowRepository> localShowRepositoryProvider;

  public DownloadsViewModel_Factory(
      Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LocalShowRepository> localShowRepositoryProvider) {
    this.getDownloadsUseCaseProvider = getDownloadsUseCaseProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.localShowRepositoryProvider = localShowRepositoryProvider;
  }

  @Override
  public DownloadsViewModel get() {
    // Each call builds a new DownloadsViewModel, but whether its dependencies are shared between
    // calls depends on the bindings behind each provider, not on this class. The providers are
    // asked left to right, so if one get throws, the ones after it are never resolved and no view
    // model is built.
    return newInstance(getDownloadsUseCaseProvider.get(), directorStringBuilderProvider.get(), mediaControllerHelperProvider.get(), downloadsDataRepositoryProvider.get(), localShowRepositoryProvider.get());
  }

  public static DownloadsViewModel_Factory create(
      Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LocalShowRepository> localShowRepositoryProvider) {
    return new DownloadsViewModel_Factory(getDownloadsUseCaseProvider, directorStringBuilderProvider, mediaControllerHelperProvider, downloadsDataRepositoryProvider, localShowRepositoryProvider);
  }

  /**
   * Adds no checks of its own, so null arguments reach the DownloadsViewModel constructor
   * unchanged.
   */
  public static DownloadsViewModel newInstance(GetDownloadsUseCase getDownloadsUseCase,
      DirectorStringBuilder directorStringBuilder, MediaControllerHelper mediaControllerHelper,
      DownloadsDataRepository downloadsDataRepository,
      LocalShowRepository localShowRepository) {
    return new DownloadsViewModel(getDownloadsUseCase, directorStringBuilder, mediaControllerHelper, downloadsDataRepository, localShowRepository);
  }
}
