/*
 * Supplies an IFragmentLifeCycleSender built from a FragmentLifecycleMessenger, in the same way as
 * the listener factory. get resolves the messenger and hands it to
 * HomeDaggerModule.ProvidesModule.INSTANCE. Whether the sender and listener share one messenger
 * depends on the provider passed to each factory.
 */
package media.luminary.phone.luminary.di.module.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;

public final class HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory implements Factory<IFragmentLifeCycleSender> {
  /**
   * The messenger provider is stored unresolved; nothing is looked up until get runs.
   */
  private final Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

  public HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    this.fragmentLifecycleMessengerProvider = fragmentLifecycleMessengerProvider;
  }

  @Override
  public IFragmentLifeCycleSender get() {
    // Every call re-resolves the messenger and re-runs the module method, with no caching.
    return providesFragmentLifeCycleSender(fragmentLifecycleMessengerProvider.get());
  }

  public static HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory create(
      Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider) {
    return new HomeDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory(fragmentLifecycleMessengerProvider);
  }

  public static IFragmentLifeCycleSender providesFragmentLifeCycleSender(
      FragmentLifecycleMessenger fragmentLifecycleMessenger) {
    // checkNotNull turns a null sender into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(HomeDaggerModule.ProvidesModule.INSTANCE.providesFragmentLifeCycleSender(fragmentLifecycleMessenger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
