/*
 * Supplies PurchaseUpdatesHandler objects for Dagger, with no dependencies. create() always
 * returns the same factory, but get() still builds a new handler on each call.
 */
package media.luminary.phone.luminary.model.subscription.dice;

import dagger.internal.Factory;

public final class PurchaseUpdatesHandler_Factory implements Factory<PurchaseUpdatesHandler> {
  @Override
  public PurchaseUpdatesHandler get() {
    return newInstance();
  }

  public static PurchaseUpdatesHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseUpdatesHandler newInstance() {
    return new PurchaseUpdatesHandler();
  }

  private static final class InstanceHolder {
    private static final PurchaseUpdatesHandler_Factory INSTANCE = new PurchaseUpdatesHandler_Factory();
  }
}
