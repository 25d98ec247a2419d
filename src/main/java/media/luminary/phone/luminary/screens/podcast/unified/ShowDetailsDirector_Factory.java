/*
 * Builds ShowDetailsDirector objects for Dagger from thirteen stored providers. get() resolves
 * most providers to plain values once per call. It passes the notifications-enabled and
 * premium-user providers through unresolved, so the director receives Provider<Boolean> objects
 * and reads the current value whenever it calls them. newInstance mirrors that split in its
 * parameter types, and create is a static wrapper around the constructor.
 */
package media.luminary.phone.luminary.screens.podcast.unified;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.business.album.DownloadAlbumUseCase;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.utils.LuminaryErrorMessenger;

public final class ShowDetailsDirector_Factory implements Factory<ShowDetailsDirector> {
  private final Provider<String> showUuidProvider;

  /**
   * Resolved with get() and unboxed into the primitive boolean parameter of newInstance, so this
   * provider must not return null: a null Boolean would throw NullPointerException during unboxing
   * inside get().
   */
  private final Provider<Boolean> isAddToMyShowsProvider;

  /**
   * Unlike isAddToMyShowsProvider, this provider is never called in this class. get() forwards the
   * Provider object itself, so its value is read only when ShowDetailsDirector asks for it, not
   * when the director is built.
   */
  private final Provider<Boolean> areNotificationsEnabledProvider;

  private final Provider<ShowDetailsDataProvider> showDetailsDataProvider;

  private final Provider<IShowDetailsFlowCoordinator> flowCoordinatorProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private final Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  /**
   * Forwarded unresolved, like areNotificationsEnabledProvider, so the premium flag is not fixed
   * when the director is constructed.
   */
  private final Provider<Boolean> isUserPremiumProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<DirectorStringBuilder> stringBuilderProvider;

  private final Provider<DownloadAlbumUseCase> downloadAlbumUseCaseProvider;

  /**
   * Only stores the providers; every lookup is deferred to get().
   */
  public ShowDetailsDirector_Factory(Provider<String> showUuidProvider,
      Provider<Boolean> isAddToMyShowsProvider, Provider<Boolean> areNotificationsEnabledProvider,
      Provider<ShowDetailsDataProvider> showDetailsDataProvider,
      Provider<IShowDetailsFlowCoordinator> flowCoordinatorProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<Boolean> isUserPremiumProvider, Provider<IFeatures> featuresProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider,
      Provider<DownloadAlbumUseCase> downloadAlbumUseCaseProvider) {
    this.showUuidProvider = showUuidProvider;
    this.isAddToMyShowsProvider = isAddToMyShowsProvider;
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.showDetailsDataProvider = showDetailsDataProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.luminaryErrorMessengerProvider = luminaryErrorMessengerProvider;
    this.autoDownloadsDataRepositoryProvider = autoDownloadsDataRepositoryProvider;
    this.isUserPremiumProvider = isUserPremiumProvider;
    this.featuresProvider = featuresProvider;
    this.stringBuilderProvider = stringBuilderProvider;
    this.downloadAlbumUseCaseProvider = downloadAlbumUseCaseProvider;
  }

  @Override
  public ShowDetailsDirector get() {
    // Eleven of the thirteen providers are resolved here, once each per call.
    // areNotificationsEnabledProvider (third argument) and isUserPremiumProvider (tenth) are
    // passed as they are. Example: if the premium provider returns false while this get() runs and
    // true afterwards, a later read by the director through that provider gets true.
    // isAddToMyShows stays at whatever its provider returned during this call.
    return newInstance(showUuidProvider.get(), isAddToMyShowsProvider.get(), areNotificationsEnabledProvider, showDetailsDataProvider.get(), flowCoordinatorProvider.get(), mediaControllerHelperProvider.get(), coroutineDispatcherProvider.get(), luminaryErrorMessengerProvider.get(), autoDownloadsDataRepositoryProvider.get(), isUserPremiumProvider, featuresProvider.get(), stringBuilderProvider.get(), downloadAlbumUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves none of the providers.
   */
  public static ShowDetailsDirector_Factory create(Provider<String> showUuidProvider,
      Provider<Boolean> isAddToMyShowsProvider, Provider<Boolean> areNotificationsEnabledProvider,
      Provider<ShowDetailsDataProvider> showDetailsDataProvider,
      Provider<IShowDetailsFlowCoordinator> flowCoordinatorProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<Boolean> isUserPremiumProvider, Provider<IFeatures> featuresProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider,
      Provider<DownloadAlbumUseCase> downloadAlbumUseCaseProvider) {
    return new ShowDetailsDirector_Factory(showUuidProvider, isAddToMyShowsProvider, areNotificationsEnabledProvider, showDetailsDataProvider, flowCoordinatorProvider, mediaControllerHelperProvider, coroutineDispatcherProvider, luminaryErrorMessengerProvider, autoDownloadsDataRepositoryProvider, isUserPremiumProvider, featuresProvider, stringBuilderProvider, downloadAlbumUseCaseProvider);
  }

  /**
   * Two parameters stay Provider<Boolean> while isAddToMyShows is a primitive boolean. A direct
   * caller must therefore supply callable providers for the notification and premium flags but a
   * fixed value for the add-to-my-shows flag.
   */
  public static ShowDetailsDirector newInstance(String showUuid, boolean isAddToMyShows,
      Provider<Boolean> areNotificationsEnabledProvider,
      ShowDetailsDataProvider showDetailsDataProvider,
      IShowDetailsFlowCoordinator flowCoordinator, MediaControllerHelper mediaControllerHelper,
      CoroutineDispatcher coroutineDispatcher, LuminaryErrorMessenger luminaryErrorMessenger,
      AutoDownloadsDataRepository autoDownloadsDataRepository,
      Provider<Boolean> isUserPremiumProvider, IFeatures features,
      DirectorStringBuilder stringBuilder, DownloadAlbumUseCase downloadAlbumUseCase) {
    return new ShowDetailsDirector(showUuid, isAddToMyShows, areNotificationsEnabledProvider, showDetailsDataProvider, flowCoordinator, mediaControllerHelper, coroutineDispatcher, luminaryErrorMessenger, autoDownloadsDataRepository, isUserPremiumProvider, features, stringBuilder, downloadAlbumUseCase);
  }
}
