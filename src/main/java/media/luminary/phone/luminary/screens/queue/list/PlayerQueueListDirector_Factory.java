/*
 * Builds PlayerQueueListDirector objects for Dagger. The four providers stored at construction are
 * each asked for one value on every get call, in a fixed order: queue repository, media controller
 * helper, string builder and coroutine dispatcher. Those values go straight into the director's
 * constructor in the same order. The static create and newInstance helpers let wiring code build
 * the factory from providers, or build a director from values it already holds.
 */
package media.luminary.phone.luminary.screens.queue.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

public final class PlayerQueueListDirector_Factory implements Factory<PlayerQueueListDirector> {
  private final Provider<PlayerQueueRepository> playerQueueRepositoryProvider;

  private final Provider<MediaControllerHelper> mediaHelperProvider;

  private final Provider<DirectorStringBuilder> stringBuilderProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PlayerQueueListDirector_Factory(
      Provider<PlayerQueueRepository> playerQueueRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.playerQueueRepositoryProvider = playerQueueRepositoryProvider;
    this.mediaHelperProvider = mediaHelperProvider;
    this.stringBuilderProvider = stringBuilderProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PlayerQueueListDirector get() {
    // Each call queries every provider again and returns a new director, so whether directors
    // share a repository or dispatcher depends on how those providers are scoped, not on this
    // factory.
    return newInstance(playerQueueRepositoryProvider.get(), mediaHelperProvider.get(), stringBuilderProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PlayerQueueListDirector_Factory create(
      Provider<PlayerQueueRepository> playerQueueRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PlayerQueueListDirector_Factory(playerQueueRepositoryProvider, mediaHelperProvider, stringBuilderProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, so tests or other wiring can build a director with values
   * they choose and skip the providers entirely.
   */
  public static PlayerQueueListDirector newInstance(
      PlayerQueueRepository playerQueueRepository, MediaControllerHelper mediaHelper,
      DirectorStringBuilder stringBuilder, CoroutineDispatcher coroutineDispatcher) {
    return new PlayerQueueListDirector(playerQueueRepository, mediaHelper, stringBuilder, coroutineDispatcher);
  }
}
