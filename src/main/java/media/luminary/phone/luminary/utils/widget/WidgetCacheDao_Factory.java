/*
 * Builds WidgetCacheDao objects for Dagger; get and newInstance construct a new DAO on each call.
 */
package media.luminary.phone.luminary.utils.widget;

import dagger.internal.Factory;

public final class WidgetCacheDao_Factory implements Factory<WidgetCacheDao> {
  @Override
  public WidgetCacheDao get() {
    return newInstance();
  }

  public static WidgetCacheDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetCacheDao newInstance() {
    return new WidgetCacheDao();
  }

  /**
   * Holder class defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final WidgetCacheDao_Factory INSTANCE = new WidgetCacheDao_Factory();
  }
}
