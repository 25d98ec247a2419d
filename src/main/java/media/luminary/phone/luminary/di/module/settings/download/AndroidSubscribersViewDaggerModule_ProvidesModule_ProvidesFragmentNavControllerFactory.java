/*
 * Supplies a NavController for an AndroidSubscribersView. get() takes the view from the stored
 * provider and passes it to providesFragmentNavController, which is reached through the module's
 * shared INSTANCE object rather than by a static call. The result is null-checked before it is
 * returned, and the static create and providesFragmentNavController methods give the same path
 * without an instance.
 */
package media.luminary.phone.luminary.di.module.settings.download;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersView;

public final class AndroidSubscribersViewDaggerModule_ProvidesModule_ProvidesFragmentNavControllerFactory implements Factory<NavController> {
  private final Provider<AndroidSubscribersView> fragmentProvider;

  public AndroidSubscribersViewDaggerModule_ProvidesModule_ProvidesFragmentNavControllerFactory(
      Provider<AndroidSubscribersView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // The view is fetched on every call; this class stores no NavController between calls.
    return providesFragmentNavController(fragmentProvider.get());
  }

  public static AndroidSubscribersViewDaggerModule_ProvidesModule_ProvidesFragmentNavControllerFactory create(
      Provider<AndroidSubscribersView> fragmentProvider) {
    return new AndroidSubscribersViewDaggerModule_ProvidesModule_ProvidesFragmentNavControllerFactory(fragmentProvider);
  }

  public static NavController providesFragmentNavController(AndroidSubscribersView fragment) {
    // The call goes through ProvidesModule.INSTANCE, and a null result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(AndroidSubscribersViewDaggerModule.ProvidesModule.INSTANCE.providesFragmentNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
