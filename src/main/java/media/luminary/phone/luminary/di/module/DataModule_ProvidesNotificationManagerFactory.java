/*
 * Supplies the app's own NotificationManager, the one from the notifications package rather than
 * the platform class, by calling DataModule.providesNotificationManager and rejecting null.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.phone.luminary.notifications.NotificationManager;

public final class DataModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final DataModule module;

  public DataModule_ProvidesNotificationManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return providesNotificationManager(module);
  }

  public static DataModule_ProvidesNotificationManagerFactory create(DataModule module) {
    return new DataModule_ProvidesNotificationManagerFactory(module);
  }

  /**
   * Used by get() and usable directly by a caller with a module in hand. A null return throws
   * NullPointerException carrying the message below, so the binding never yields null.
   */
  public static NotificationManager providesNotificationManager(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providesNotificationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
