/*
 * Supplies BookmarkDao for Dagger: create() returns one shared stateless factory, and get() builds
 * a new BookmarkDao on each call.
 */
package media.luminary.bookmarks;

import dagger.internal.Factory;

public final class BookmarkDao_Factory implements Factory<BookmarkDao> {
  @Override
  public BookmarkDao get() {
    return newInstance();
  }

  public static BookmarkDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmarkDao newInstance() {
    return new BookmarkDao();
  }

  /**
   * Only create() touches this holder, so INSTANCE is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BookmarkDao_Factory INSTANCE = new BookmarkDao_Factory();
  }
}
