/*
 * Supplies MyShowsEpisodeDao with no dependencies: create returns one shared factory held in a
 * lazily loaded holder class, and each get or newInstance call builds a new DAO.
 */
package media.luminary.myshows;

import dagger.internal.Factory;

public final class MyShowsEpisodeDao_Factory implements Factory<MyShowsEpisodeDao> {
  @Override
  public MyShowsEpisodeDao get() {
    return newInstance();
  }

  public static MyShowsEpisodeDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyShowsEpisodeDao newInstance() {
    return new MyShowsEpisodeDao();
  }

  private static final class InstanceHolder {
    private static final MyShowsEpisodeDao_Factory INSTANCE = new MyShowsEpisodeDao_Factory();
  }
}
