/*
 * Supplies an IPurchaseUpdateListener built from a PurchaseUpdatesHandler. The constructor and
 * create only store the module and the handler provider. Each call to get() asks the provider for
 * a handler and passes it through the static method, which delegates to SubscriptionDaggerModule
 * and checks the result.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;
import media.luminary.phone.luminary.model.subscription.dice.PurchaseUpdatesHandler;

public final class SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageListenerFactory implements Factory<IPurchaseUpdateListener> {
  private final SubscriptionDaggerModule module;

  private final Provider<PurchaseUpdatesHandler> purchaseUpdatesHandlerProvider;

  public SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageListenerFactory(
      SubscriptionDaggerModule module,
      Provider<PurchaseUpdatesHandler> purchaseUpdatesHandlerProvider) {
    this.module = module;
    this.purchaseUpdatesHandlerProvider = purchaseUpdatesHandlerProvider;
  }

  @Override
  public IPurchaseUpdateListener get() {
    // Whether each call gets a new or a shared handler depends on the Provider passed in; this
    // class caches nothing itself.
    return providesPurchaseUpdateMessageListener(module, purchaseUpdatesHandlerProvider.get());
  }

  public static SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageListenerFactory create(
      SubscriptionDaggerModule module,
      Provider<PurchaseUpdatesHandler> purchaseUpdatesHandlerProvider) {
    return new SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageListenerFactory(module, purchaseUpdatesHandlerProvider);
  }

  public static IPurchaseUpdateListener providesPurchaseUpdateMessageListener(
      SubscriptionDaggerModule instance, PurchaseUpdatesHandler purchaseUpdatesHandler) {
    // The binding is not @Nullable, so a null from the module method throws a NullPointerException
    // carrying this message instead of injecting null.
    return Preconditions.checkNotNull(instance.providesPurchaseUpdateMessageListener(purchaseUpdatesHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
