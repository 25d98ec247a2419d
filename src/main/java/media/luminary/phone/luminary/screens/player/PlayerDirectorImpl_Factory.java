/*
 * Builds PlayerDirectorImpl objects from eight dependency providers, which cover media control,
 * player size, playback, sleep-timer, bookmark, last-position and download state. The constructor
 * and create only store the providers, so building the factory resolves nothing. get resolves
 * every provider on each call and hands the results to newInstance, which calls the
 * PlayerDirectorImpl constructor directly.
 */
package media.luminary.phone.luminary.screens.player;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepository;
import media.luminary.audioplayer.state.LoadContentStateRepository;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.phone.luminary.screens.player.repo.size.PlayerSizeRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

public final class PlayerDirectorImpl_Factory implements Factory<PlayerDirectorImpl> {
  private final Provider<MediaControllerHelper> mediaHelperProvider;

  private final Provider<PlayerSizeRepository> playerSizeRepositoryProvider;

  /**
   * The field is named for player state but supplies a LoadContentStateRepository. It is passed on
   * as the playerStateRepository argument.
   */
  private final Provider<LoadContentStateRepository> playerStateRepositoryProvider;

  private final Provider<SleepTimerStateRepository> sleepTimerStateRepositoryProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<BookmarkDataRepository> bookmarkRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  /**
   * The providers are stored unresolved, so none of the repositories is created until get runs.
   * The parameter order here matches create, newInstance and the PlayerDirectorImpl constructor.
   */
  public PlayerDirectorImpl_Factory(Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<PlayerSizeRepository> playerSizeRepositoryProvider,
      Provider<LoadContentStateRepository> playerStateRepositoryProvider,
      Provider<SleepTimerStateRepository> sleepTimerStateRepositoryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<BookmarkDataRepository> bookmarkRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider) {
    this.mediaHelperProvider = mediaHelperProvider;
    this.playerSizeRepositoryProvider = playerSizeRepositoryProvider;
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.sleepTimerStateRepositoryProvider = sleepTimerStateRepositoryProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
  }

  /**
   * The factory keeps no instance, so each call returns a new director with freshly resolved
   * dependencies unless the caller caches the result.
   */
  @Override
  public PlayerDirectorImpl get() {
    // Java evaluates these arguments left to right. If the media helper provider throws, none of
    // the seven later providers is consulted and no director is built.
    return newInstance(mediaHelperProvider.get(), playerSizeRepositoryProvider.get(), playerStateRepositoryProvider.get(), sleepTimerStateRepositoryProvider.get(), directorStringBuilderProvider.get(), bookmarkRepositoryProvider.get(), lastPositionHeardDataRepositoryProvider.get(), downloadsDataRepositoryProvider.get());
  }

  /**
   * A static equivalent of the constructor that stores the same eight providers in the same order
   * without resolving any of them.
   */
  public static PlayerDirectorImpl_Factory create(
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<PlayerSizeRepository> playerSizeRepositoryProvider,
      Provider<LoadContentStateRepository> playerStateRepositoryProvider,
      Provider<SleepTimerStateRepository> sleepTimerStateRepositoryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<BookmarkDataRepository> bookmarkRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider) {
    return new PlayerDirectorImpl_Factory(mediaHelperProvider, playerSizeRepositoryProvider, playerStateRepositoryProvider, sleepTimerStateRepositoryProvider, directorStringBuilderProvider, bookmarkRepositoryProvider, lastPositionHeardDataRepositoryProvider, downloadsDataRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so a director can be built without providers. All eight
   * parameter types differ, so passing arguments in the wrong order fails to compile rather than
   * miswiring the director.
   */
  public static PlayerDirectorImpl newInstance(MediaControllerHelper mediaHelper,
      PlayerSizeRepository playerSizeRepository, LoadContentStateRepository playerStateRepository,
      SleepTimerStateRepository sleepTimerStateRepository,
      DirectorStringBuilder directorStringBuilder, BookmarkDataRepository bookmarkRepository,
      LastPositionHeardDataRepository lastPositionHeardDataRepository,
      DownloadsDataRepository downloadsDataRepository) {
    return new PlayerDirectorImpl(mediaHelper, playerSizeRepository, playerStateRepository, sleepTimerStateRepository, directorStringBuilder, bookmarkRepository, lastPositionHeardDataRepository, downloadsDataRepository);
  }
}
