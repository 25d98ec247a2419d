/*
 * Supplies a ShowDetailsBaseView to the graph by taking the ShowDetailsPremiumView from the
 * injected provider and passing it to the module's providesShowDetailsBaseView, then rejecting a
 * null result.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;

public final class ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory implements Factory<ShowDetailsBaseView> {
  private final Provider<ShowDetailsPremiumView> fragmentProvider;

  public ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory(
      Provider<ShowDetailsPremiumView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ShowDetailsBaseView get() {
    // The premium view is fetched from the provider on every call, so whether repeated calls share
    // one instance depends on how that provider is scoped.
    return providesShowDetailsBaseView(fragmentProvider.get());
  }

  public static ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory create(
      Provider<ShowDetailsPremiumView> fragmentProvider) {
    return new ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory(fragmentProvider);
  }

  public static ShowDetailsBaseView providesShowDetailsBaseView(ShowDetailsPremiumView fragment) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(ShowDetailsPremiumDaggerModule.ProvidesModule.providesShowDetailsBaseView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
