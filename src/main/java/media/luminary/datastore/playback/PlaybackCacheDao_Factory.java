/*
 * Supplies PlaybackCacheDao instances. The factory needs no inputs, so create() hands back one
 * shared factory held lazily in InstanceHolder, while each get() still builds a new DAO.
 */
package media.luminary.datastore.playback;

import dagger.internal.Factory;

public final class PlaybackCacheDao_Factory implements Factory<PlaybackCacheDao> {
  @Override
  public PlaybackCacheDao get() {
    return newInstance();
  }

  public static PlaybackCacheDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackCacheDao newInstance() {
    return new PlaybackCacheDao();
  }

  private static final class InstanceHolder {
    private static final PlaybackCacheDao_Factory INSTANCE = new PlaybackCacheDao_Factory();
  }
}
