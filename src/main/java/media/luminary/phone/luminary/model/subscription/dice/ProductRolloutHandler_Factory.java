/*
 * Supplies ProductRolloutHandler objects for Dagger. The handler takes no dependencies, so the
 * factory holds no state and one instance of it is shared.
 */
package media.luminary.phone.luminary.model.subscription.dice;

import dagger.internal.Factory;

public final class ProductRolloutHandler_Factory implements Factory<ProductRolloutHandler> {
  @Override
  public ProductRolloutHandler get() {
    return newInstance();
  }

  public static ProductRolloutHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductRolloutHandler newInstance() {
    return new ProductRolloutHandler();
  }

  /**
   * The holder class is initialized only on the first create() call, and the JVM makes that
   * initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProductRolloutHandler_Factory INSTANCE = new ProductRolloutHandler_Factory();
  }
}
