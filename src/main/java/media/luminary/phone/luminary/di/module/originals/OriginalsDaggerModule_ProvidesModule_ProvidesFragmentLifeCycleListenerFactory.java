/*
 * Supplies the IFragmentLifeCycleListener side of a FragmentLifecycleMessenger. Each get() takes
 * the messenger from its provider and lets the module instance return it under the listener
 * interface. The sender factory beside it does the same for IFragmentLifeCycleSender. The two
 * sides share one messenger only if that provider yields the same object each time.
 */
package media.luminary.phone.luminary.di.module.originals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;

public final class OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory implements Factory<IFragmentLifeCycleListener> {
  private final Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

  public OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    this.fragmentLifecycleMessengerProvider = fragmentLifecycleMessengerProvider;
  }

  @Override
  public IFragmentLifeCycleListener get() {
    return providesFragmentLifeCycleListener(fragmentLifecycleMessengerProvider.get());
  }

  public static OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory create(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    return new OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory(fragmentLifecycleMessengerProvider);
  }

  public static IFragmentLifeCycleListener providesFragmentLifeCycleListener(
      FragmentLifecycleMessenger fragmentLifecycleMessenger) {
    // The module method is reached through ProvidesModule.INSTANCE. A null listener throws
    // NullPointerException here with the quoted message.
    return Preconditions.checkNotNull(OriginalsDaggerModule.ProvidesModule.INSTANCE.providesFragmentLifeCycleListener(fragmentLifecycleMessenger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
