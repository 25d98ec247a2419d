/*
 * Provides a Boolean that the module's providesNotificationManagerCompat computes from a
 * ShowDetailsView, resolving the view on every get().
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory implements Factory<Boolean> {
  private final Provider<ShowDetailsView> fragmentProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory(
      Provider<ShowDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static helper is autoboxed to Boolean to satisfy
    // Factory<Boolean>.
    return providesNotificationManagerCompat(fragmentProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory create(
      Provider<ShowDetailsView> fragmentProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory(fragmentProvider);
  }

  public static boolean providesNotificationManagerCompat(ShowDetailsView fragment) {
    // No null check is needed because the module returns a primitive boolean, which cannot be
    // null.
    return ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesNotificationManagerCompat(fragment);
  }
}
