/*
 * Fills two fields of a HomeFragment, the DispatchingAndroidInjector and the fragment lifecycle
 * sender, each resolved from its own provider. injectMembers sets the injector first and the
 * lifecycle sender second. The static setters can also be called one at a time with values the
 * caller already holds.
 */
package media.luminary.phone.luminary.screens.home.dvice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The injector is typed on Object, so a single instance can dispatch injection for any type that
   * has a binding in the graph.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IFragmentLifeCycleSender> lifeCycleSenderProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFragmentLifeCycleSender> lifeCycleSenderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.lifeCycleSenderProvider = lifeCycleSenderProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFragmentLifeCycleSender> lifeCycleSenderProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, lifeCycleSenderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Both providers are resolved here at injection time, not when this injector is built, so a
    // failing binding surfaces on the first injectMembers call.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLifeCycleSender(instance, lifeCycleSenderProvider.get());
  }

  public static void injectAndroidInjector(HomeFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectLifeCycleSender(HomeFragment instance,
      IFragmentLifeCycleSender lifeCycleSender) {
    instance.lifeCycleSender = lifeCycleSender;
  }
}
