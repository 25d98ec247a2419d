/*
 * Builds EpisodeListDirector objects for Dagger from twelve stored Provider references. Each get()
 * call asks every provider for a value once, then passes the twelve values in a fixed order to
 * newInstance, which calls the EpisodeListDirector constructor. create is a static route to the
 * same constructor as this class, and newInstance lets a caller that already holds resolved values
 * build a director without any providers. The only state is the final provider fields, so one
 * factory can serve any number of get() calls. Whether those calls share dependency objects
 * depends on what each Provider returns.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.utils.LuminaryErrorMessenger;

public final class EpisodeListDirector_Factory implements Factory<EpisodeListDirector> {
  /**
   * Providers are stored here instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<IEpisodeListFlowCoordinator> flowCoordinatorProvider;

  private final Provider<IEpisodeListDataProvider> episodeListDataProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<DirectorStringBuilder> stringBuilderProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardProvider;

  private final Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<ContinueListeningDataRepository> continueListeningRepositoryProvider;

  /**
   * Boxed Boolean from the provider is unboxed into newInstance's primitive boolean parameter, so
   * a provider that returns null makes get() throw a NullPointerException.
   */
  private final Provider<Boolean> isUserPremiumProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private final Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  /**
   * Stores each provider as given, without calling get() on any of them, so building the factory
   * does not construct or touch any dependency.
   */
  public EpisodeListDirector_Factory(Provider<IEpisodeListFlowCoordinator> flowCoordinatorProvider,
      Provider<IEpisodeListDataProvider> episodeListDataProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<ContinueListeningDataRepository> continueListeningRepositoryProvider,
      Provider<Boolean> isUserPremiumProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<PlaybackDataRepository> playbackDataRepositoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.episodeListDataProvider = episodeListDataProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.stringBuilderProvider = stringBuilderProvider;
    this.lastPositionHeardProvider = lastPositionHeardProvider;
    this.bookmarkDataRepositoryProvider = bookmarkDataRepositoryProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.continueListeningRepositoryProvider = continueListeningRepositoryProvider;
    this.isUserPremiumProvider = isUserPremiumProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.luminaryErrorMessengerProvider = luminaryErrorMessengerProvider;
    this.playbackDataRepositoryProvider = playbackDataRepositoryProvider;
  }

  @Override
  public EpisodeListDirector get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, flow
    // coordinator first and playback repository last, once each per call. The argument order must
    // match newInstance's parameter order.
    return newInstance(flowCoordinatorProvider.get(), episodeListDataProvider.get(), mediaControllerHelperProvider.get(), stringBuilderProvider.get(), lastPositionHeardProvider.get(), bookmarkDataRepositoryProvider.get(), downloadsDataRepositoryProvider.get(), continueListeningRepositoryProvider.get(), isUserPremiumProvider.get(), coroutineDispatcherProvider.get(), luminaryErrorMessengerProvider.get(), playbackDataRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static EpisodeListDirector_Factory create(
      Provider<IEpisodeListFlowCoordinator> flowCoordinatorProvider,
      Provider<IEpisodeListDataProvider> episodeListDataProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<ContinueListeningDataRepository> continueListeningRepositoryProvider,
      Provider<Boolean> isUserPremiumProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<PlaybackDataRepository> playbackDataRepositoryProvider) {
    return new EpisodeListDirector_Factory(flowCoordinatorProvider, episodeListDataProvider, mediaControllerHelperProvider, stringBuilderProvider, lastPositionHeardProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider, continueListeningRepositoryProvider, isUserPremiumProvider, coroutineDispatcherProvider, luminaryErrorMessengerProvider, playbackDataRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so a director can be built directly without any Provider. get()
   * routes through here, so both paths end in the same constructor call.
   */
  public static EpisodeListDirector newInstance(IEpisodeListFlowCoordinator flowCoordinator,
      IEpisodeListDataProvider episodeListDataProvider,
      MediaControllerHelper mediaControllerHelper, DirectorStringBuilder stringBuilder,
      LastPositionHeardDataRepository lastPositionHeardRepository,
      BookmarkDataRepository bookmarkDataRepository,
      DownloadsDataRepository downloadsDataRepository,
      ContinueListeningDataRepository continueListeningRepository, boolean isUserPremium,
      CoroutineDispatcher coroutineDispatcher, LuminaryErrorMessenger luminaryErrorMessenger,
      PlaybackDataRepository playbackDataRepository) {
    // Hands every argument through unchanged and in the same order, including the isUserPremium
    // flag as a plain boolean.
    return new EpisodeListDirector(flowCoordinator, episodeListDataProvider, mediaControllerHelper, stringBuilder, lastPositionHeardRepository, bookmarkDataRepository, downloadsDataRepository, continueListeningRepository, isUserPremium, coroutineDispatcher, luminaryErrorMessenger, playbackDataRepository);
  }
}
