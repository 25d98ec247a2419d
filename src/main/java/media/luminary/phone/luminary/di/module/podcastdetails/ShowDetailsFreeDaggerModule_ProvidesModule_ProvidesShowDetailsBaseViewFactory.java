/*
 * Exposes a ShowDetailsFreeView as a ShowDetailsBaseView binding. get() resolves the free view and
 * routes it through ShowDetailsFreeDaggerModule.ProvidesModule.providesShowDetailsBaseView.
 * Bindings that ask for ShowDetailsBaseView in this graph can then be served from the free view,
 * and a null result is refused.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;

public final class ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory implements Factory<ShowDetailsBaseView> {
  private final Provider<ShowDetailsFreeView> fragmentProvider;

  public ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory(
      Provider<ShowDetailsFreeView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ShowDetailsBaseView get() {
    // Each call resolves the free view again, so the base view returned tracks the provider's
    // current instance.
    return providesShowDetailsBaseView(fragmentProvider.get());
  }

  public static ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory create(
      Provider<ShowDetailsFreeView> fragmentProvider) {
    return new ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory(fragmentProvider);
  }

  public static ShowDetailsBaseView providesShowDetailsBaseView(ShowDetailsFreeView fragment) {
    // checkNotNull throws with this message when the module method returns null.
    return Preconditions.checkNotNull(ShowDetailsFreeDaggerModule.ProvidesModule.providesShowDetailsBaseView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
