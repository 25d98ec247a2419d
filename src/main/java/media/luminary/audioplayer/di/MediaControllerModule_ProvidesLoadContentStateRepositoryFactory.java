/*
 * Obtains a LoadContentStateRepository from MediaControllerModule with no dependencies: get()
 * simply asks the module, and a null answer raises NullPointerException.
 */
package media.luminary.audioplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.audioplayer.state.LoadContentStateRepository;

public final class MediaControllerModule_ProvidesLoadContentStateRepositoryFactory implements Factory<LoadContentStateRepository> {
  private final MediaControllerModule module;

  public MediaControllerModule_ProvidesLoadContentStateRepositoryFactory(MediaControllerModule module) {
    this.module = module;
  }

  @Override
  public LoadContentStateRepository get() {
    // Nothing is cached here. Each call goes back to the module, which alone decides whether the
    // same repository is returned.
    return providesLoadContentStateRepository(module);
  }

  public static MediaControllerModule_ProvidesLoadContentStateRepositoryFactory create(
      MediaControllerModule module) {
    return new MediaControllerModule_ProvidesLoadContentStateRepositoryFactory(module);
  }

  public static LoadContentStateRepository providesLoadContentStateRepository(
      MediaControllerModule instance) {
    return Preconditions.checkNotNull(instance.providesLoadContentStateRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
