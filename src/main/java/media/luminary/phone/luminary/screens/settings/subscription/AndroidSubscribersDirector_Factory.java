/*
 * Supplies AndroidSubscribersDirector instances built around an IPurchaseUpdateListener that is
 * passed under the name messageSender. get() resolves the listener provider on each call and
 * passes the result to newInstance, which calls the constructor.
 */
package media.luminary.phone.luminary.screens.settings.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;

public final class AndroidSubscribersDirector_Factory implements Factory<AndroidSubscribersDirector> {
  private final Provider<IPurchaseUpdateListener> messageSenderProvider;

  public AndroidSubscribersDirector_Factory(
      Provider<IPurchaseUpdateListener> messageSenderProvider) {
    this.messageSenderProvider = messageSenderProvider;
  }

  /**
   * A new director is made per call; whether those directors share one listener depends on how the
   * provider is bound.
   */
  @Override
  public AndroidSubscribersDirector get() {
    return newInstance(messageSenderProvider.get());
  }

  public static AndroidSubscribersDirector_Factory create(
      Provider<IPurchaseUpdateListener> messageSenderProvider) {
    return new AndroidSubscribersDirector_Factory(messageSenderProvider);
  }

  public static AndroidSubscribersDirector newInstance(
      IPurchaseUpdateListener messageSender) {
    return new AndroidSubscribersDirector(messageSender);
  }
}
