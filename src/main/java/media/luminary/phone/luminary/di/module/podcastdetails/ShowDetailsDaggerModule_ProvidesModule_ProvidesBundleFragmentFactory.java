/*
 * Supplies a BundleFragment to the Dagger graph. get() takes the current ShowDetailsBaseView from
 * its provider and passes it to ShowDetailsDaggerModule.ProvidesModule.providesBundleFragment, and
 * the result is checked for null before it is handed back.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import com.phelat.navigationresult.BundleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;

public final class ShowDetailsDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory implements Factory<BundleFragment> {
  /**
   * The view is fetched through this provider on every get() call, not once when the factory is
   * built.
   */
  private final Provider<ShowDetailsBaseView> fragmentProvider;

  public ShowDetailsDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory(
      Provider<ShowDetailsBaseView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BundleFragment get() {
    // Each call resolves the view again, so the result follows whatever instance the provider
    // yields at that moment.
    return providesBundleFragment(fragmentProvider.get());
  }

  public static ShowDetailsDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory create(
      Provider<ShowDetailsBaseView> fragmentProvider) {
    return new ShowDetailsDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory(fragmentProvider);
  }

  public static BundleFragment providesBundleFragment(ShowDetailsBaseView fragment) {
    // If the module method returns null, Preconditions.checkNotNull throws with this message, and
    // no null reaches the injection site.
    return Preconditions.checkNotNull(ShowDetailsDaggerModule.ProvidesModule.providesBundleFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
