/*
 * Supplies the episode uuid String for the episode details screen. It resolves the
 * EpisodeDetailsView and passes it to the module's static providesEpisodeUuid. A null uuid is
 * rejected with a NullPointerException.
 */
package media.luminary.phone.luminary.di.module.edp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;

public final class EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeUuidFactory implements Factory<String> {
  private final Provider<EpisodeDetailsView> fragmentProvider;

  public EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeUuidFactory(
      Provider<EpisodeDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Nothing is cached: the view is resolved and the uuid is read through the module on every
    // call.
    return providesEpisodeUuid(fragmentProvider.get());
  }

  public static EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeUuidFactory create(
      Provider<EpisodeDetailsView> fragmentProvider) {
    return new EpisodeDetailsModule_ProvidesModule_ProvidesEpisodeUuidFactory(fragmentProvider);
  }

  public static String providesEpisodeUuid(EpisodeDetailsView fragment) {
    // If the module returns null, this throws at once with the message below. Consumers therefore
    // never see a null uuid.
    return Preconditions.checkNotNull(EpisodeDetailsModule.ProvidesModule.providesEpisodeUuid(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
