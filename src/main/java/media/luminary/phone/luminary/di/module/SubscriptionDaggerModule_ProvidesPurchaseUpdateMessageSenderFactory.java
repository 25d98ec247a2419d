/*
 * Supplies an IPurchaseUpdateSender from the same kind of PurchaseUpdatesHandler that the listener
 * factory uses. The constructor and create only store the module and provider, and nothing is
 * built until get() is called. get() then fetches a handler and passes it to the static method,
 * which calls SubscriptionDaggerModule.providesPurchaseUpdateMessageSender.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateSender;
import media.luminary.phone.luminary.model.subscription.dice.PurchaseUpdatesHandler;

public final class SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageSenderFactory implements Factory<IPurchaseUpdateSender> {
  private final SubscriptionDaggerModule module;

  private final Provider<PurchaseUpdatesHandler> purchaseUpdatesHandlerProvider;

  public SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageSenderFactory(
      SubscriptionDaggerModule module,
      Provider<PurchaseUpdatesHandler> purchaseUpdatesHandlerProvider) {
    this.module = module;
    this.purchaseUpdatesHandlerProvider = purchaseUpdatesHandlerProvider;
  }

  @Override
  public IPurchaseUpdateSender get() {
    // The provider is consulted on every call, so any sharing of the handler between sender and
    // listener comes from how that provider is scoped.
    return providesPurchaseUpdateMessageSender(module, purchaseUpdatesHandlerProvider.get());
  }

  public static SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageSenderFactory create(
      SubscriptionDaggerModule module,
      Provider<PurchaseUpdatesHandler> purchaseUpdatesHandlerProvider) {
    return new SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageSenderFactory(module, purchaseUpdatesHandlerProvider);
  }

  public static IPurchaseUpdateSender providesPurchaseUpdateMessageSender(
      SubscriptionDaggerModule instance, PurchaseUpdatesHandler purchaseUpdatesHandler) {
    // If the module returns null, checkNotNull throws with this message, because the binding does
    // not allow null.
    return Preconditions.checkNotNull(instance.providesPurchaseUpdateMessageSender(purchaseUpdatesHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
