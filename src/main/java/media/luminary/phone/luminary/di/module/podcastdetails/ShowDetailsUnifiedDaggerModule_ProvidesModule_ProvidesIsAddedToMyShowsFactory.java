/*
 * Provides a Boolean computed by the module's providesIsAddedToMyShows from the ShowDetailsView
 * that the provider returns.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIsAddedToMyShowsFactory implements Factory<Boolean> {
  private final Provider<ShowDetailsView> fragmentProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIsAddedToMyShowsFactory(
      Provider<ShowDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is autoboxed to Boolean to satisfy
    // Factory<Boolean>.
    return providesIsAddedToMyShows(fragmentProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIsAddedToMyShowsFactory create(
      Provider<ShowDetailsView> fragmentProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIsAddedToMyShowsFactory(fragmentProvider);
  }

  /**
   * No null check is applied here, because a primitive boolean cannot be null.
   */
  public static boolean providesIsAddedToMyShows(ShowDetailsView fragment) {
    return ShowDetailsUnifiedDaggerModule.ProvidesModule.providesIsAddedToMyShows(fragment);
  }
}
