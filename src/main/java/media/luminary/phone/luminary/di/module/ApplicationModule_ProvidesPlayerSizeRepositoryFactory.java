/*
 * Supplies the PlayerSizeRepository built by ApplicationModule, which is the only input. Each
 * get() routes through the static method and invokes the module again.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.phone.luminary.screens.player.repo.size.PlayerSizeRepository;

public final class ApplicationModule_ProvidesPlayerSizeRepositoryFactory implements Factory<PlayerSizeRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPlayerSizeRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PlayerSizeRepository get() {
    return providesPlayerSizeRepository(module);
  }

  public static ApplicationModule_ProvidesPlayerSizeRepositoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesPlayerSizeRepositoryFactory(module);
  }

  public static PlayerSizeRepository providesPlayerSizeRepository(ApplicationModule instance) {
    // A null repository fails here with a NullPointerException carrying the message shown, rather
    // than reaching the player screens.
    return Preconditions.checkNotNull(instance.providesPlayerSizeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
