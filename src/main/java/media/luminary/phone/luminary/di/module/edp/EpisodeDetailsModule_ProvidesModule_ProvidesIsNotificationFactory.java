/*
 * Supplies the notification flag with no inputs at all, so one shared factory instance serves
 * every caller.
 */
package media.luminary.phone.luminary.di.module.edp;

import dagger.internal.Factory;

public final class EpisodeDetailsModule_ProvidesModule_ProvidesIsNotificationFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providesIsNotification();
  }

  public static EpisodeDetailsModule_ProvidesModule_ProvidesIsNotificationFactory create() {
    // Always returns the same instance, because the factory holds no Providers or other state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean providesIsNotification() {
    return EpisodeDetailsModule.ProvidesModule.providesIsNotification();
  }

  /**
   * Holder idiom: the JVM initialises this class, and so creates INSTANCE, only on first access,
   * and class initialisation rules make that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EpisodeDetailsModule_ProvidesModule_ProvidesIsNotificationFactory INSTANCE = new EpisodeDetailsModule_ProvidesModule_ProvidesIsNotificationFactory();
  }
}
