/*
 * Supplies the screen name String for the episode details screen. get fetches the current
 * EpisodeDetailsView from the injected provider and passes it to the module's providesScreenName,
 * which turns any null result into an exception.
 */
package media.luminary.phone.luminary.di.module.edp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;

public final class EpisodeDetailsModule_ProvidesModule_ProvidesScreenNameFactory implements Factory<String> {
  private final Provider<EpisodeDetailsView> fragmentProvider;

  public EpisodeDetailsModule_ProvidesModule_ProvidesScreenNameFactory(
      Provider<EpisodeDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Each call asks the provider again and re-runs the module method, so no string is cached
    // here.
    return providesScreenName(fragmentProvider.get());
  }

  public static EpisodeDetailsModule_ProvidesModule_ProvidesScreenNameFactory create(
      Provider<EpisodeDetailsView> fragmentProvider) {
    return new EpisodeDetailsModule_ProvidesModule_ProvidesScreenNameFactory(fragmentProvider);
  }

  public static String providesScreenName(EpisodeDetailsView fragment) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(EpisodeDetailsModule.ProvidesModule.providesScreenName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
