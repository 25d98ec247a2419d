/*
 * Supplies PlayerQueueRepository instances for Dagger by pulling a PlayerQueueApi from the stored
 * provider on each get call and passing it to the repository constructor; create wraps a provider
 * in a new factory, and newInstance builds a repository directly from an API object the caller
 * already holds.
 */
package media.luminary.phone.luminary.screens.queue.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.PlayerQueueApi;

public final class PlayerQueueRepository_Factory implements Factory<PlayerQueueRepository> {
  private final Provider<PlayerQueueApi> playerQueueApiProvider;

  public PlayerQueueRepository_Factory(Provider<PlayerQueueApi> playerQueueApiProvider) {
    this.playerQueueApiProvider = playerQueueApiProvider;
  }

  @Override
  public PlayerQueueRepository get() {
    return newInstance(playerQueueApiProvider.get());
  }

  public static PlayerQueueRepository_Factory create(
      Provider<PlayerQueueApi> playerQueueApiProvider) {
    return new PlayerQueueRepository_Factory(playerQueueApiProvider);
  }

  public static PlayerQueueRepository newInstance(PlayerQueueApi playerQueueApi) {
    return new PlayerQueueRepository(playerQueueApi);
  }
}
