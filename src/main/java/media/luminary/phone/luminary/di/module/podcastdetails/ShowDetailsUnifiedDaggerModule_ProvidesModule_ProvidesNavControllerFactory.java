/*
 * Supplies a NavController for Dagger injection on the show details screen by resolving a
 * ShowDetailsView from the held provider and passing it to providesNavController on the
 * ProvidesModule singleton. get() repeats that lookup on each call, and nothing is cached in this
 * class. create() and the static providesNavController let callers build the factory or run the
 * provision without an instance.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<ShowDetailsView> fragmentProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<ShowDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    return providesNavController(fragmentProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<ShowDetailsView> fragmentProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(ShowDetailsView fragment) {
    // If the module returns a null NavController, this check throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
