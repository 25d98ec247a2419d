/*
 * Creates EpisodeDetailsDirectorNew objects from fifteen providers. These cover an episode uuid, a
 * screen name, two flags, a playback context, several data repositories, a media helper, a string
 * builder, a flow coordinator, a bug report helper and a coroutine dispatcher. get resolves
 * fourteen of the providers and passes them through newInstance to the constructor. The
 * connectivity provider is handed on unresolved, so the director receives a Provider it can query
 * later instead of a value fixed at creation. Every get call yields a new director, and the
 * factory keeps only its providers.
 */
package media.luminary.phone.luminary.screens.episodedetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.helpers.BugReportHelper;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

public final class EpisodeDetailsDirectorNew_Factory implements Factory<EpisodeDetailsDirectorNew> {
  private final Provider<String> episodeUuidProvider;

  private final Provider<String> screenNameProvider;

  private final Provider<Boolean> isFromPodcastProvider;

  private final Provider<Boolean> isUserPremiumProvider;

  private final Provider<PlaybackContext> playbackContextProvider;

  private final Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private final Provider<MediaControllerHelper> mediaHelperProvider;

  /**
   * Unlike every other provider here, this one is passed through to the director itself rather
   * than resolved in get.
   */
  private final Provider<Boolean> isConnectedProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<IEpisodeDetailsFlowCoordinator> flowCoordinatorProvider;

  private final Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<BugReportHelper> instabugProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Two parameters share the type Provider<String> and three share Provider<Boolean>. Swapping
   * same-typed arguments in the constructor, create or newInstance would still compile but would
   * silently give the director wrong values. Keep episode uuid before screen name, and
   * isFromPodcast, isUserPremium, isConnected in the order listed.
   */
  public EpisodeDetailsDirectorNew_Factory(Provider<String> episodeUuidProvider,
      Provider<String> screenNameProvider, Provider<Boolean> isFromPodcastProvider,
      Provider<Boolean> isUserPremiumProvider,
      Provider<PlaybackContext> playbackContextProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<Boolean> isConnectedProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<IEpisodeDetailsFlowCoordinator> flowCoordinatorProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<BugReportHelper> instabugProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only assignment happens here and no provider is queried, so building the factory cannot fail
    // on a dependency value.
    this.episodeUuidProvider = episodeUuidProvider;
    this.screenNameProvider = screenNameProvider;
    this.isFromPodcastProvider = isFromPodcastProvider;
    this.isUserPremiumProvider = isUserPremiumProvider;
    this.playbackContextProvider = playbackContextProvider;
    this.episodeDataRepositoryProvider = episodeDataRepositoryProvider;
    this.mediaHelperProvider = mediaHelperProvider;
    this.isConnectedProvider = isConnectedProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.bookmarkDataRepositoryProvider = bookmarkDataRepositoryProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.instabugProvider = instabugProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EpisodeDetailsDirectorNew get() {
    // The two Boolean flags are auto-unboxed when passed to newInstance's boolean parameters. A
    // provider that returns null for either flag makes this call throw NullPointerException before
    // any director is built. isConnectedProvider gets no get call here, so the director receives
    // the provider itself.
    return newInstance(episodeUuidProvider.get(), screenNameProvider.get(), isFromPodcastProvider.get(), isUserPremiumProvider.get(), playbackContextProvider.get(), episodeDataRepositoryProvider.get(), mediaHelperProvider.get(), isConnectedProvider, directorStringBuilderProvider.get(), flowCoordinatorProvider.get(), bookmarkDataRepositoryProvider.get(), lastPositionHeardDataRepositoryProvider.get(), downloadsDataRepositoryProvider.get(), instabugProvider.get(), dispatcherProvider.get());
  }

  /**
   * create returns a new factory holding the same fifteen providers, as the constructor does.
   */
  public static EpisodeDetailsDirectorNew_Factory create(Provider<String> episodeUuidProvider,
      Provider<String> screenNameProvider, Provider<Boolean> isFromPodcastProvider,
      Provider<Boolean> isUserPremiumProvider,
      Provider<PlaybackContext> playbackContextProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<Boolean> isConnectedProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<IEpisodeDetailsFlowCoordinator> flowCoordinatorProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<BugReportHelper> instabugProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EpisodeDetailsDirectorNew_Factory(episodeUuidProvider, screenNameProvider, isFromPodcastProvider, isUserPremiumProvider, playbackContextProvider, episodeDataRepositoryProvider, mediaHelperProvider, isConnectedProvider, directorStringBuilderProvider, flowCoordinatorProvider, bookmarkDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, downloadsDataRepositoryProvider, instabugProvider, dispatcherProvider);
  }

  /**
   * newInstance takes isFromPodcast and isUserPremium as primitives but isConnected as
   * Provider<Boolean>. A caller building a director directly must therefore pass a provider for
   * connectivity, for example one that returns true each time, rather than a plain boolean.
   */
  public static EpisodeDetailsDirectorNew newInstance(String episodeUuid, String screenName,
      boolean isFromPodcast, boolean isUserPremium, PlaybackContext playbackContext,
      EpisodeDataRepository episodeDataRepository, MediaControllerHelper mediaHelper,
      Provider<Boolean> isConnectedProvider, DirectorStringBuilder directorStringBuilder,
      IEpisodeDetailsFlowCoordinator flowCoordinator,
      BookmarkDataRepository bookmarkDataRepository,
      LastPositionHeardDataRepository lastPositionHeardDataRepository,
      DownloadsDataRepository downloadsDataRepository, BugReportHelper instabug,
      CoroutineDispatcher dispatcher) {
    return new EpisodeDetailsDirectorNew(episodeUuid, screenName, isFromPodcast, isUserPremium, playbackContext, episodeDataRepository, mediaHelper, isConnectedProvider, directorStringBuilder, flowCoordinator, bookmarkDataRepository, lastPositionHeardDataRepository, downloadsDataRepository, instabug, dispatcher);
  }
}
