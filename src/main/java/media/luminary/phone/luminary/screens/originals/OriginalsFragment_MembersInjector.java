/*
 * Fills the two injectable fields of an existing OriginalsFragment: its Android injector and its
 * fragment lifecycle sender. injectMembers takes one value from each provider and passes it to a
 * static setter, which assigns the fragment field directly. Those fields must therefore be visible
 * from this package.
 */
package media.luminary.phone.luminary.screens.originals;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;

public final class OriginalsFragment_MembersInjector implements MembersInjector<OriginalsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IFragmentLifeCycleSender> lifeCycleSenderProvider;

  public OriginalsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFragmentLifeCycleSender> lifeCycleSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.lifeCycleSenderProvider = lifeCycleSenderProvider;
  }

  public static MembersInjector<OriginalsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFragmentLifeCycleSender> lifeCycleSenderProvider) {
    return new OriginalsFragment_MembersInjector(androidInjectorProvider, lifeCycleSenderProvider);
  }

  @Override
  public void injectMembers(OriginalsFragment instance) {
    // Both providers are asked again on every injection. Whether two fragments share the same
    // injector or sender depends on how each provider is scoped, not on this class.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLifeCycleSender(instance, lifeCycleSenderProvider.get());
  }

  /**
   * The static setters let other code set a single field from a value it already holds, without
   * going through a provider.
   */
  public static void injectAndroidInjector(
      OriginalsFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectLifeCycleSender(
      OriginalsFragment instance, IFragmentLifeCycleSender lifeCycleSender) {
    instance.lifeCycleSender = lifeCycleSender;
  }
}
