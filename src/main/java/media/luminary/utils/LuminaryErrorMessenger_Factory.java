/*
 * Creates LuminaryErrorMessenger instances, which need no dependencies. create() returns one
 * shared factory held lazily in InstanceHolder, but each get() still builds a new messenger.
 */
package media.luminary.utils;

import dagger.internal.Factory;

public final class LuminaryErrorMessenger_Factory implements Factory<LuminaryErrorMessenger> {
  @Override
  public LuminaryErrorMessenger get() {
    return newInstance();
  }

  public static LuminaryErrorMessenger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LuminaryErrorMessenger newInstance() {
    return new LuminaryErrorMessenger();
  }

  private static final class InstanceHolder {
    private static final LuminaryErrorMessenger_Factory INSTANCE = new LuminaryErrorMessenger_Factory();
  }
}
