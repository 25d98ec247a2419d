/*
 * Supplies an IFragmentLifeCycleSender derived from a FragmentLifecycleMessenger through the
 * module's providesFragmentLifeCycleSender. It mirrors the listener factory, since both resolve
 * the same messenger type. Whether sender and listener share one instance depends on the messenger
 * provider's scope.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory implements Factory<IFragmentLifeCycleSender> {
  private final Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    this.fragmentLifecycleMessengerProvider = fragmentLifecycleMessengerProvider;
  }

  @Override
  public IFragmentLifeCycleSender get() {
    // The messenger is fetched from the provider when get is called, not when the factory is
    // created.
    return providesFragmentLifeCycleSender(fragmentLifecycleMessengerProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory create(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory(fragmentLifecycleMessengerProvider);
  }

  public static IFragmentLifeCycleSender providesFragmentLifeCycleSender(
      FragmentLifecycleMessenger fragmentLifecycleMessenger) {
    // A null sender throws NullPointerException with this message.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesFragmentLifeCycleSender(fragmentLifecycleMessenger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
