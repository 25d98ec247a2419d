/*
 * Supplies a NavController obtained from the parent MyShowsFragment. get resolves the fragment
 * from its provider and passes it to the module's static providesParentNavController, which must
 * not return null.
 */
package media.luminary.phone.luminary.di.module.mypodcasts;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;

public final class MyPodcastsDaggerModule_ProvidesModule_ProvidesParentNavControllerFactory implements Factory<NavController> {
  private final Provider<MyShowsFragment> parentFragmentProvider;

  public MyPodcastsDaggerModule_ProvidesModule_ProvidesParentNavControllerFactory(
      Provider<MyShowsFragment> parentFragmentProvider) {
    this.parentFragmentProvider = parentFragmentProvider;
  }

  /**
   * The fragment is resolved on each call, so the lookup runs against whichever fragment the
   * provider yields at that moment.
   */
  @Override
  public NavController get() {
    return providesParentNavController(parentFragmentProvider.get());
  }

  public static MyPodcastsDaggerModule_ProvidesModule_ProvidesParentNavControllerFactory create(
      Provider<MyShowsFragment> parentFragmentProvider) {
    return new MyPodcastsDaggerModule_ProvidesModule_ProvidesParentNavControllerFactory(parentFragmentProvider);
  }

  /**
   * A null controller from the module throws NullPointerException with the message below instead
   * of being injected.
   */
  public static NavController providesParentNavController(MyShowsFragment parentFragment) {
    return Preconditions.checkNotNull(MyPodcastsDaggerModule.ProvidesModule.providesParentNavController(parentFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
