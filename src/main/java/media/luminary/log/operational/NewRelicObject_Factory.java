/*
 * Supplies NewRelicObject with no dependencies: create always returns one shared factory from a
 * lazily loaded holder class, while get and newInstance build a new object on every call.
 */
package media.luminary.log.operational;

import dagger.internal.Factory;

public final class NewRelicObject_Factory implements Factory<NewRelicObject> {
  @Override
  public NewRelicObject get() {
    return newInstance();
  }

  public static NewRelicObject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewRelicObject newInstance() {
    return new NewRelicObject();
  }

  private static final class InstanceHolder {
    private static final NewRelicObject_Factory INSTANCE = new NewRelicObject_Factory();
  }
}
