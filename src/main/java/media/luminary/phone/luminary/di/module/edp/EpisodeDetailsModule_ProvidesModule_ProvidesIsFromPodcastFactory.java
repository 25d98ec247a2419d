/*
 * Supplies the episode details screen's from-podcast flag. It resolves the EpisodeDetailsView and
 * passes it to the module's static providesIsFromPodcast. Unlike the other factories here, it
 * performs no null check.
 */
package media.luminary.phone.luminary.di.module.edp;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;

public final class EpisodeDetailsModule_ProvidesModule_ProvidesIsFromPodcastFactory
    implements Factory<Boolean> {
  private final Provider<EpisodeDetailsView> fragmentProvider;

  public EpisodeDetailsModule_ProvidesModule_ProvidesIsFromPodcastFactory(
      Provider<EpisodeDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result from the static helper is autoboxed to Boolean on return.
    return providesIsFromPodcast(fragmentProvider.get());
  }

  public static EpisodeDetailsModule_ProvidesModule_ProvidesIsFromPodcastFactory create(
      Provider<EpisodeDetailsView> fragmentProvider) {
    return new EpisodeDetailsModule_ProvidesModule_ProvidesIsFromPodcastFactory(fragmentProvider);
  }

  /**
   * Returns a primitive boolean, which cannot be null, so no checkNotNull is needed.
   */
  public static boolean providesIsFromPodcast(EpisodeDetailsView fragment) {
    return EpisodeDetailsModule.ProvidesModule.providesIsFromPodcast(fragment);
  }
}
