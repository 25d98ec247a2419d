/*
 * Creates a new FragmentLifecycleMessenger, which has no dependencies, on each get call, while
 * sharing a single factory object.
 */
package media.luminary.phone.luminary.helpers;

import dagger.internal.Factory;

public final class FragmentLifecycleMessenger_Factory implements Factory<FragmentLifecycleMessenger> {
  @Override
  public FragmentLifecycleMessenger get() {
    return newInstance();
  }

  public static FragmentLifecycleMessenger_Factory create() {
    // Returns the one shared factory, since a factory with no providers needs no per-caller state.
    return InstanceHolder.INSTANCE;
  }

  public static FragmentLifecycleMessenger newInstance() {
    return new FragmentLifecycleMessenger();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final FragmentLifecycleMessenger_Factory INSTANCE = new FragmentLifecycleMessenger_Factory();
  }
}
