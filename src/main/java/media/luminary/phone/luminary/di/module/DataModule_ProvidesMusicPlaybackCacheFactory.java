/*
 * Supplies the MusicPlaybackCache from DataModule.providesMusicPlaybackCache, which takes no
 * inputs, and throws NullPointerException with the message below if the module returns null.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.datastore.playback.MusicPlaybackCache;

public final class DataModule_ProvidesMusicPlaybackCacheFactory implements Factory<MusicPlaybackCache> {
  private final DataModule module;

  public DataModule_ProvidesMusicPlaybackCacheFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module and this factory stores no result. Whether callers share one
   * cache is decided by the module or by how the graph scopes this binding.
   */
  @Override
  public MusicPlaybackCache get() {
    return providesMusicPlaybackCache(module);
  }

  public static DataModule_ProvidesMusicPlaybackCacheFactory create(DataModule module) {
    return new DataModule_ProvidesMusicPlaybackCacheFactory(module);
  }

  public static MusicPlaybackCache providesMusicPlaybackCache(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMusicPlaybackCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
