/*
 * Derives the analytics screen name String for the episode details screen. It resolves the
 * EpisodeDetailsView from its Provider and passes it to providesAnalyticsScreenName on the
 * module's INSTANCE. A null name is rejected with a NullPointerException.
 */
package media.luminary.phone.luminary.di.module.edp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;

public final class EpisodeDetailsModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  private final Provider<EpisodeDetailsView> fragmentProvider;

  public EpisodeDetailsModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<EpisodeDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The view is resolved and the module is asked again on every call. Nothing is remembered
    // between calls.
    return providesAnalyticsScreenName(fragmentProvider.get());
  }

  public static EpisodeDetailsModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<EpisodeDetailsView> fragmentProvider) {
    return new EpisodeDetailsModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(fragmentProvider);
  }

  public static String providesAnalyticsScreenName(EpisodeDetailsView fragment) {
    // Called through the shared INSTANCE. A null name throws here, so consumers of this String
    // never receive null.
    return Preconditions.checkNotNull(EpisodeDetailsModule.ProvidesModule.INSTANCE.providesAnalyticsScreenName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
