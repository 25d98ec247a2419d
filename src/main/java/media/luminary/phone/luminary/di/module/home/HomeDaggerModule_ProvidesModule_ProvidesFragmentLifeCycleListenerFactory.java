/*
 * Supplies an IFragmentLifeCycleListener built from a FragmentLifecycleMessenger. get resolves the
 * messenger and passes it to HomeDaggerModule.ProvidesModule.INSTANCE. The sender factory uses the
 * same messenger type, and whether both receive one shared messenger depends on the provider given
 * to each.
 */
package media.luminary.phone.luminary.di.module.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;

public final class HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory implements Factory<IFragmentLifeCycleListener> {
  /**
   * The only dependency is the messenger; the listener is derived from it on every get call.
   */
  private final Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

  public HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    this.fragmentLifecycleMessengerProvider = fragmentLifecycleMessengerProvider;
  }

  @Override
  public IFragmentLifeCycleListener get() {
    // The messenger provider is queried on each call, so the result reflects whatever that
    // provider returns at the moment.
    return providesFragmentLifeCycleListener(fragmentLifecycleMessengerProvider.get());
  }

  public static HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory create(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    return new HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory(fragmentLifecycleMessengerProvider);
  }

  public static IFragmentLifeCycleListener providesFragmentLifeCycleListener(
      FragmentLifecycleMessenger fragmentLifecycleMessenger) {
    // A null listener from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(HomeDaggerModule.ProvidesModule.INSTANCE.providesFragmentLifeCycleListener(fragmentLifecycleMessenger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
