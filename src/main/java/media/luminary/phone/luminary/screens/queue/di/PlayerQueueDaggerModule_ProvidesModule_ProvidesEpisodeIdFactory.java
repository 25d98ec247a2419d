/*
 * Supplies the episode id String to the queue's dependency graph. get() resolves the QueueActivity
 * and passes it to PlayerQueueDaggerModule.ProvidesModule.providesEpisodeId, then checks the
 * result for null before returning it.
 */
package media.luminary.phone.luminary.screens.queue.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.queue.QueueActivity;

public final class PlayerQueueDaggerModule_ProvidesModule_ProvidesEpisodeIdFactory implements Factory<String> {
  private final Provider<QueueActivity> activityProvider;

  public PlayerQueueDaggerModule_ProvidesModule_ProvidesEpisodeIdFactory(
      Provider<QueueActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return providesEpisodeId(activityProvider.get());
  }

  public static PlayerQueueDaggerModule_ProvidesModule_ProvidesEpisodeIdFactory create(
      Provider<QueueActivity> activityProvider) {
    return new PlayerQueueDaggerModule_ProvidesModule_ProvidesEpisodeIdFactory(activityProvider);
  }

  /**
   * The parameter is named activityProvider, but it holds the activity itself, not a Provider.
   */
  public static String providesEpisodeId(QueueActivity activityProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never enters the graph through a binding that is not marked @Nullable.
    return Preconditions.checkNotNull(PlayerQueueDaggerModule.ProvidesModule.providesEpisodeId(activityProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
