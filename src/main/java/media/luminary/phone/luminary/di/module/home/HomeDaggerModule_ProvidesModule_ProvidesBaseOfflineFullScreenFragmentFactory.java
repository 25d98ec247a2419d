/*
 * Supplies a BaseOfflineFullScreenFragment built from the HomeFragment. get resolves the
 * HomeFragment from its provider and hands it to the single INSTANCE of
 * HomeDaggerModule.ProvidesModule. A null result from that call is turned into an exception.
 */
package media.luminary.phone.luminary.di.module.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;

public final class HomeDaggerModule_ProvidesModule_ProvidesBaseOfflineFullScreenFragmentFactory implements Factory<BaseOfflineFullScreenFragment> {
  private final Provider<HomeFragment> fragmentProvider;

  public HomeDaggerModule_ProvidesModule_ProvidesBaseOfflineFullScreenFragmentFactory(
      Provider<HomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseOfflineFullScreenFragment get() {
    // The fragment is taken from the provider at call time, so the result follows whichever
    // HomeFragment the provider currently yields.
    return providesBaseOfflineFullScreenFragment(fragmentProvider.get());
  }

  public static HomeDaggerModule_ProvidesModule_ProvidesBaseOfflineFullScreenFragmentFactory create(
      Provider<HomeFragment> fragmentProvider) {
    return new HomeDaggerModule_ProvidesModule_ProvidesBaseOfflineFullScreenFragmentFactory(fragmentProvider);
  }

  public static BaseOfflineFullScreenFragment providesBaseOfflineFullScreenFragment(
      HomeFragment fragment) {
    // The module is reached through its shared INSTANCE rather than a module object passed in. A
    // null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(HomeDaggerModule.ProvidesModule.INSTANCE.providesBaseOfflineFullScreenFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
