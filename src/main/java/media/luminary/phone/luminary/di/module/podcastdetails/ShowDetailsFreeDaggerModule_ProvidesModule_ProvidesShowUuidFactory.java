/*
 * Produces the show UUID String for the ShowDetailsFreeView graph by passing the resolved view to
 * ShowDetailsFreeDaggerModule.ProvidesModule.providesShowUuid. A null UUID is rejected.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;

public final class ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowUuidFactory implements Factory<String> {
  private final Provider<ShowDetailsFreeView> fragmentProvider;

  public ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowUuidFactory(
      Provider<ShowDetailsFreeView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The view is resolved and the UUID read again on every get() call, not once.
    return providesShowUuid(fragmentProvider.get());
  }

  public static ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowUuidFactory create(
      Provider<ShowDetailsFreeView> fragmentProvider) {
    return new ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowUuidFactory(fragmentProvider);
  }

  public static String providesShowUuid(ShowDetailsFreeView fragment) {
    // A null UUID causes checkNotNull to throw with this message, so consumers always receive a
    // String.
    return Preconditions.checkNotNull(ShowDetailsFreeDaggerModule.ProvidesModule.providesShowUuid(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
