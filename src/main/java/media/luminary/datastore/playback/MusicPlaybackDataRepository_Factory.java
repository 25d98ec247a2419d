/*
 * Builds a MusicPlaybackDataRepository by pulling a MusicPlaybackCache from the held provider and
 * passing it to newInstance. Each get() call therefore constructs a new repository around whatever
 * cache the provider returns at that moment.
 */
package media.luminary.datastore.playback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicPlaybackDataRepository_Factory implements Factory<MusicPlaybackDataRepository> {
  private final Provider<MusicPlaybackCache> musicPlaybackCacheProvider;

  public MusicPlaybackDataRepository_Factory(
      Provider<MusicPlaybackCache> musicPlaybackCacheProvider) {
    this.musicPlaybackCacheProvider = musicPlaybackCacheProvider;
  }

  @Override
  public MusicPlaybackDataRepository get() {
    return newInstance(musicPlaybackCacheProvider.get());
  }

  public static MusicPlaybackDataRepository_Factory create(
      Provider<MusicPlaybackCache> musicPlaybackCacheProvider) {
    return new MusicPlaybackDataRepository_Factory(musicPlaybackCacheProvider);
  }

  /**
   * Static path that skips the provider, so a caller with a cache already in hand can build the
   * repository directly.
   */
  public static MusicPlaybackDataRepository newInstance(MusicPlaybackCache musicPlaybackCache) {
    return new MusicPlaybackDataRepository(musicPlaybackCache);
  }
}
