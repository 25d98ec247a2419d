/*
 * Provides a BundleFragment by passing the ShowDetailsView from its provider to the module's
 * providesBundleFragment, which is reached through the module's INSTANCE field.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import com.phelat.navigationresult.BundleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory implements Factory<BundleFragment> {
  private final Provider<ShowDetailsView> fragmentProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory(
      Provider<ShowDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BundleFragment get() {
    // The view is resolved at call time, so each get uses whatever the fragment provider returns
    // at that moment.
    return providesBundleFragment(fragmentProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory create(
      Provider<ShowDetailsView> fragmentProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesBundleFragmentFactory(fragmentProvider);
  }

  public static BundleFragment providesBundleFragment(ShowDetailsView fragment) {
    // A null from the module method triggers NullPointerException with this message.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesBundleFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
