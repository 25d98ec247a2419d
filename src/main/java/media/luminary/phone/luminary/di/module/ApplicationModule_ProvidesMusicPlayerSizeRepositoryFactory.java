/*
 * Supplies the MusicPlayerSizeRepository that ApplicationModule creates, with the module as the
 * only input. Every get() goes through the static helper and calls the module again, because this
 * class holds no instance.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSizeRepository;

public final class ApplicationModule_ProvidesMusicPlayerSizeRepositoryFactory implements Factory<MusicPlayerSizeRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesMusicPlayerSizeRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MusicPlayerSizeRepository get() {
    return providesMusicPlayerSizeRepository(module);
  }

  public static ApplicationModule_ProvidesMusicPlayerSizeRepositoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesMusicPlayerSizeRepositoryFactory(module);
  }

  public static MusicPlayerSizeRepository providesMusicPlayerSizeRepository(
      ApplicationModule instance) {
    // A null repository is turned into a NullPointerException with this message, so screens
    // receiving it need no null handling.
    return Preconditions.checkNotNull(instance.providesMusicPlayerSizeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
