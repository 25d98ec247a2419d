/*
 * Obtains a SleepTimerStateRepository from MediaControllerModule without any dependencies,
 * throwing NullPointerException if the module hands back null.
 */
package media.luminary.audioplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepository;

public final class MediaControllerModule_ProvidesSleepTimerStateRepositoryFactory implements Factory<SleepTimerStateRepository> {
  private final MediaControllerModule module;

  public MediaControllerModule_ProvidesSleepTimerStateRepositoryFactory(
      MediaControllerModule module) {
    this.module = module;
  }

  @Override
  public SleepTimerStateRepository get() {
    // Delegates on every call and stores nothing, so whether callers share one repository depends
    // on the module's method or on an outer scope.
    return providesSleepTimerStateRepository(module);
  }

  public static MediaControllerModule_ProvidesSleepTimerStateRepositoryFactory create(
      MediaControllerModule module) {
    return new MediaControllerModule_ProvidesSleepTimerStateRepositoryFactory(module);
  }

  public static SleepTimerStateRepository providesSleepTimerStateRepository(
      MediaControllerModule instance) {
    return Preconditions.checkNotNull(instance.providesSleepTimerStateRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
