/*
 * Creates ShowDetailsDirector objects from ten providers. Eight are resolved in get and passed on
 * as plain values. The notifications-enabled and premium-user flags are instead passed on as
 * Provider<Boolean> objects, so the director can read their current value whenever it asks rather
 * than a value fixed at construction. The show's UUID comes from a plain String binding.
 */
package media.luminary.phone.luminary.screens.podcast.dvice;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.shows.ShowDetailsDataProvider;
import media.luminary.utils.LuminaryErrorMessenger;

public final class ShowDetailsDirector_Factory implements Factory<ShowDetailsDirector> {
  /**
   * Resolved once per director in get, so each director is bound to the UUID string supplied at
   * that moment.
   */
  private final Provider<String> showUuidProvider;

  /**
   * Never resolved in this class. Every director built by this factory receives this same provider
   * object.
   */
  private final Provider<Boolean> areNotificationsEnabledProvider;

  private final Provider<ShowDetailsDataProvider> showDetailsDataProvider;

  private final Provider<IShowDetailsFlowCoordinator> flowCoordinatorProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  /**
   * The dispatcher is resolved when the director is built and is passed on as a fixed value,
   * unlike the two Boolean flags.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private final Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private final Provider<IFeatures> featuresProvider;

  /**
   * Like areNotificationsEnabledProvider, this provider is handed to the director unresolved.
   */
  private final Provider<Boolean> isUserPremiumProvider;

  /**
   * Stores all ten providers without calling any of them. The order matches create and
   * newInstance.
   */
  public ShowDetailsDirector_Factory(Provider<String> showUuidProvider,
      Provider<Boolean> areNotificationsEnabledProvider,
      Provider<ShowDetailsDataProvider> showDetailsDataProvider,
      Provider<IShowDetailsFlowCoordinator> flowCoordinatorProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<IFeatures> featuresProvider, Provider<Boolean> isUserPremiumProvider) {
    this.showUuidProvider = showUuidProvider;
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.showDetailsDataProvider = showDetailsDataProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.luminaryErrorMessengerProvider = luminaryErrorMessengerProvider;
    this.autoDownloadsDataRepositoryProvider = autoDownloadsDataRepositoryProvider;
    this.featuresProvider = featuresProvider;
    this.isUserPremiumProvider = isUserPremiumProvider;
  }

  @Override
  public ShowDetailsDirector get() {
    // Only eight providers are called here. For example, if the notifications provider would
    // answer false when get runs and true afterwards, a director that reads it later sees true,
    // whereas a Boolean resolved here would have stayed false.
    return newInstance(showUuidProvider.get(), areNotificationsEnabledProvider, showDetailsDataProvider.get(), flowCoordinatorProvider.get(), mediaControllerHelperProvider.get(), coroutineDispatcherProvider.get(), luminaryErrorMessengerProvider.get(), autoDownloadsDataRepositoryProvider.get(), featuresProvider.get(), isUserPremiumProvider);
  }

  /**
   * Same effect as the constructor. Nothing is resolved until get.
   */
  public static ShowDetailsDirector_Factory create(Provider<String> showUuidProvider,
      Provider<Boolean> areNotificationsEnabledProvider,
      Provider<ShowDetailsDataProvider> showDetailsDataProvider,
      Provider<IShowDetailsFlowCoordinator> flowCoordinatorProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<IFeatures> featuresProvider, Provider<Boolean> isUserPremiumProvider) {
    return new ShowDetailsDirector_Factory(showUuidProvider, areNotificationsEnabledProvider, showDetailsDataProvider, flowCoordinatorProvider, mediaControllerHelperProvider, coroutineDispatcherProvider, luminaryErrorMessengerProvider, autoDownloadsDataRepositoryProvider, featuresProvider, isUserPremiumProvider);
  }

  /**
   * Unlike the other eight arguments, the two flags are Provider<Boolean>. Code that builds a
   * director directly must wrap fixed flag values in a Provider.
   */
  public static ShowDetailsDirector newInstance(String showUuid,
      Provider<Boolean> areNotificationsEnabled, ShowDetailsDataProvider showDetailsDataProvider,
      IShowDetailsFlowCoordinator flowCoordinator, MediaControllerHelper mediaControllerHelper,
      CoroutineDispatcher coroutineDispatcher, LuminaryErrorMessenger luminaryErrorMessenger,
      AutoDownloadsDataRepository autoDownloadsDataRepository, IFeatures features,
      Provider<Boolean> isUserPremium) {
    return new ShowDetailsDirector(showUuid, areNotificationsEnabled, showDetailsDataProvider, flowCoordinator, mediaControllerHelper, coroutineDispatcher, luminaryErrorMessenger, autoDownloadsDataRepository, features, isUserPremium);
  }
}
