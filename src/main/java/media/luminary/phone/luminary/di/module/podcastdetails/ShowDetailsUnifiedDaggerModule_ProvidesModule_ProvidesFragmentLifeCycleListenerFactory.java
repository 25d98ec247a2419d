/*
 * Supplies an IFragmentLifeCycleListener derived from a FragmentLifecycleMessenger by passing the
 * messenger from its provider to the module's providesFragmentLifeCycleListener. The sender
 * factory in this package derives IFragmentLifeCycleSender from the same messenger type. Listener
 * and sender therefore share one messenger only when the provider returns the same instance to
 * both.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory implements Factory<IFragmentLifeCycleListener> {
  private final Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    this.fragmentLifecycleMessengerProvider = fragmentLifecycleMessengerProvider;
  }

  @Override
  public IFragmentLifeCycleListener get() {
    // The messenger is resolved on each call, and whether repeated calls share it depends on how
    // its provider is scoped.
    return providesFragmentLifeCycleListener(fragmentLifecycleMessengerProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory create(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory(fragmentLifecycleMessengerProvider);
  }

  public static IFragmentLifeCycleListener providesFragmentLifeCycleListener(
      FragmentLifecycleMessenger fragmentLifecycleMessenger) {
    // A null listener throws NullPointerException with this message.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesFragmentLifeCycleListener(fragmentLifecycleMessenger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
