/*
 * Supplies the show UUID string for injection by handing the ShowDetailsPremiumView from its
 * provider to the module's providesShowUuid.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;

public final class ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowUuidFactory implements Factory<String> {
  private final Provider<ShowDetailsPremiumView> fragmentProvider;

  public ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowUuidFactory(
      Provider<ShowDetailsPremiumView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Each get resolves the view first, so the view must be available in the graph before the UUID
    // is requested.
    return providesShowUuid(fragmentProvider.get());
  }

  public static ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowUuidFactory create(
      Provider<ShowDetailsPremiumView> fragmentProvider) {
    return new ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesShowUuidFactory(fragmentProvider);
  }

  public static String providesShowUuid(ShowDetailsPremiumView fragment) {
    // A null UUID fails at once with NullPointerException rather than reaching an injected field.
    return Preconditions.checkNotNull(ShowDetailsPremiumDaggerModule.ProvidesModule.providesShowUuid(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
