/*
 * Supplies the IFragmentLifeCycleSender side of a FragmentLifecycleMessenger. On each get(), it
 * takes the messenger from its provider and passes it to the module instance. The sender and the
 * listener point at one messenger only if the shared messenger provider returns the same object to
 * both factories.
 */
package media.luminary.phone.luminary.di.module.originals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;

public final class OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory implements Factory<IFragmentLifeCycleSender> {
  private final Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

  public OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    this.fragmentLifecycleMessengerProvider = fragmentLifecycleMessengerProvider;
  }

  @Override
  public IFragmentLifeCycleSender get() {
    return providesFragmentLifeCycleSender(fragmentLifecycleMessengerProvider.get());
  }

  public static OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory create(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    return new OriginalsDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory(fragmentLifecycleMessengerProvider);
  }

  public static IFragmentLifeCycleSender providesFragmentLifeCycleSender(
      FragmentLifecycleMessenger fragmentLifecycleMessenger) {
    // A null sender from the module throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(OriginalsDaggerModule.ProvidesModule.INSTANCE.providesFragmentLifeCycleSender(fragmentLifecycleMessenger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
