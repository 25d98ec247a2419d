/*
 * Supplies the FragmentActivity for the home screen by resolving the HomeFragment and passing it
 * to the module's providesFragmentActivity. Unlike the neighbouring factories, this one has no
 * null check.
 */
package media.luminary.phone.luminary.di.module.home;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;

public final class HomeDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory implements Factory<FragmentActivity> {
  private final Provider<HomeFragment> fragmentProvider;

  public HomeDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory(
      Provider<HomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    // The activity is derived from whichever fragment the provider yields at call time.
    return providesFragmentActivity(fragmentProvider.get());
  }

  public static HomeDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory create(
      Provider<HomeFragment> fragmentProvider) {
    return new HomeDaggerModule_ProvidesModule_ProvidesFragmentActivityFactory(fragmentProvider);
  }

  public static FragmentActivity providesFragmentActivity(HomeFragment fragment) {
    // The module's result is returned exactly as it comes back, so get can return null if the
    // module returns null.
    return HomeDaggerModule.ProvidesModule.INSTANCE.providesFragmentActivity(fragment);
  }
}
