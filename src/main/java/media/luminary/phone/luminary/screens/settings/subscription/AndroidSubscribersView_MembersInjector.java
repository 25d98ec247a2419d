/*
 * Fills four fields on an AndroidSubscribersView: a ViewModelFactory, the subscription data
 * repository, an IPurchaseUpdateListener stored as messageSender, and a LuminaryErrorMessenger.
 * injectMembers resolves each provider once and routes the value through a static helper that
 * assigns the field directly; the helpers can also be called alone. The same listener type reaches
 * AndroidSubscribersDirector through its factory, so view and director each draw it from a
 * provider of that type.
 */
package media.luminary.phone.luminary.screens.settings.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

public final class AndroidSubscribersView_MembersInjector implements MembersInjector<AndroidSubscribersView> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

  /**
   * Named messageSenderProvider to match the view's messageSender field, though it supplies an
   * IPurchaseUpdateListener.
   */
  private final Provider<IPurchaseUpdateListener> messageSenderProvider;

  private final Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  public AndroidSubscribersView_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider,
      Provider<IPurchaseUpdateListener> messageSenderProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.subscriptionDataRepositoryProvider = subscriptionDataRepositoryProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.luminaryErrorMessengerProvider = luminaryErrorMessengerProvider;
  }

  public static MembersInjector<AndroidSubscribersView> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider,
      Provider<IPurchaseUpdateListener> messageSenderProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider) {
    return new AndroidSubscribersView_MembersInjector(mViewModelFactoryProvider, subscriptionDataRepositoryProvider, messageSenderProvider, luminaryErrorMessengerProvider);
  }

  /**
   * Runs the four assignments in field order, ending with the error messenger; if a later provider
   * throws, the earlier fields have already been replaced. Null providers passed to the
   * constructor surface here as a NullPointerException.
   */
  @Override
  public void injectMembers(AndroidSubscribersView instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectSubscriptionDataRepository(instance, subscriptionDataRepositoryProvider.get());
    injectMessageSender(instance, messageSenderProvider.get());
    injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
  }

  public static void injectMViewModelFactory(AndroidSubscribersView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectSubscriptionDataRepository(AndroidSubscribersView instance,
      SubscriptionDataRepository subscriptionDataRepository) {
    instance.subscriptionDataRepository = subscriptionDataRepository;
  }

  /**
   * Assigns the listener as given; a null value is not rejected.
   */
  public static void injectMessageSender(AndroidSubscribersView instance,
      IPurchaseUpdateListener messageSender) {
    instance.messageSender = messageSender;
  }

  public static void injectLuminaryErrorMessenger(AndroidSubscribersView instance,
      LuminaryErrorMessenger luminaryErrorMessenger) {
    instance.luminaryErrorMessenger = luminaryErrorMessenger;
  }
}
