/*
 * Yields a Boolean derived from the ShowDetailsBaseView through the module's
 * providesNotificationManagerCompat, which is called on its INSTANCE object rather than
 * statically. This factory has no null check, because the static helper returns a primitive
 * boolean.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;

public final class ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory implements Factory<Boolean> {
  private final Provider<ShowDetailsBaseView> fragmentProvider;

  public ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory(
      Provider<ShowDetailsBaseView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to satisfy Factory<Boolean>, and the view is
    // resolved again on every call.
    return providesNotificationManagerCompat(fragmentProvider.get());
  }

  public static ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory create(
      Provider<ShowDetailsBaseView> fragmentProvider) {
    return new ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory(fragmentProvider);
  }

  public static boolean providesNotificationManagerCompat(ShowDetailsBaseView fragment) {
    return ShowDetailsDaggerModule.ProvidesModule.INSTANCE.providesNotificationManagerCompat(fragment);
  }
}
