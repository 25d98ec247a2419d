/*
 * Supplies the MyPodcastsView fragment as a BundleFragment. get resolves the view from its
 * provider and passes it to the module's static providesBundleFragment, whose result must not be
 * null.
 */
package media.luminary.phone.luminary.di.module.mypodcasts;

import com.phelat.navigationresult.BundleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView;

public final class MyPodcastsDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory implements Factory<BundleFragment> {
  private final Provider<MyPodcastsView> fragmentProvider;

  public MyPodcastsDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory(
      Provider<MyPodcastsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BundleFragment get() {
    return providesBundleFragment(fragmentProvider.get());
  }

  public static MyPodcastsDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory create(
      Provider<MyPodcastsView> fragmentProvider) {
    return new MyPodcastsDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory(fragmentProvider);
  }

  /**
   * If the module method returns null, NullPointerException is thrown with the message below, so
   * injection fails here rather than later when the fragment is used.
   */
  public static BundleFragment providesBundleFragment(MyPodcastsView fragment) {
    return Preconditions.checkNotNull(MyPodcastsDaggerModule.ProvidesModule.providesBundleFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
