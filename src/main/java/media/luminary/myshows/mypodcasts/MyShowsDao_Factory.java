/*
 * Supplies MyShowsDao with no dependencies: create returns a single shared factory from a lazily
 * loaded holder, while get and newInstance build a new DAO each time.
 */
package media.luminary.myshows.mypodcasts;

import dagger.internal.Factory;

public final class MyShowsDao_Factory implements Factory<MyShowsDao> {
  @Override
  public MyShowsDao get() {
    return newInstance();
  }

  public static MyShowsDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyShowsDao newInstance() {
    return new MyShowsDao();
  }

  private static final class InstanceHolder {
    private static final MyShowsDao_Factory INSTANCE = new MyShowsDao_Factory();
  }
}
