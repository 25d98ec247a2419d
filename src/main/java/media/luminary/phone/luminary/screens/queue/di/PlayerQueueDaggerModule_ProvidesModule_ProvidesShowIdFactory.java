/*
 * Supplies the show id String by resolving the QueueActivity and passing it to
 * PlayerQueueDaggerModule.ProvidesModule.providesShowId. Each get() call reads the id again and
 * checks it for null before returning it.
 */
package media.luminary.phone.luminary.screens.queue.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.queue.QueueActivity;

public final class PlayerQueueDaggerModule_ProvidesModule_ProvidesShowIdFactory implements Factory<String> {
  private final Provider<QueueActivity> activityProvider;

  public PlayerQueueDaggerModule_ProvidesModule_ProvidesShowIdFactory(
      Provider<QueueActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return providesShowId(activityProvider.get());
  }

  public static PlayerQueueDaggerModule_ProvidesModule_ProvidesShowIdFactory create(
      Provider<QueueActivity> activityProvider) {
    return new PlayerQueueDaggerModule_ProvidesModule_ProvidesShowIdFactory(activityProvider);
  }

  /**
   * This static method lets callers that already hold the activity get the same null-checked
   * result without a Provider.
   */
  public static String providesShowId(QueueActivity activityProvider) {
    // A null show id fails here straight away with a NullPointerException, because the provides
    // method is not declared @Nullable.
    return Preconditions.checkNotNull(PlayerQueueDaggerModule.ProvidesModule.providesShowId(activityProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
