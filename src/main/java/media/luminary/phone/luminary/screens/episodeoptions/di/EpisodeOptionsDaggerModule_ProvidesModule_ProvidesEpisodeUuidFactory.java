/*
 * Supplies the episode UUID string. It asks the fragment provider for the EpisodeOptionsFragment
 * and passes that fragment to ProvidesModule.providesEpisodeUuid. The static helper rejects a null
 * result, so a missing UUID fails at injection time with a NullPointerException instead of
 * reaching consumers as null.
 */
package media.luminary.phone.luminary.screens.episodeoptions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment;

public final class EpisodeOptionsDaggerModule_ProvidesModule_ProvidesEpisodeUuidFactory implements Factory<String> {
  private final Provider<EpisodeOptionsFragment> fragmentProvider;

  public EpisodeOptionsDaggerModule_ProvidesModule_ProvidesEpisodeUuidFactory(
      Provider<EpisodeOptionsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesEpisodeUuid(fragmentProvider.get());
  }

  public static EpisodeOptionsDaggerModule_ProvidesModule_ProvidesEpisodeUuidFactory create(
      Provider<EpisodeOptionsFragment> fragmentProvider) {
    return new EpisodeOptionsDaggerModule_ProvidesModule_ProvidesEpisodeUuidFactory(fragmentProvider);
  }

  public static String providesEpisodeUuid(EpisodeOptionsFragment fragment) {
    // checkNotNull returns the value unchanged when it is non-null. Its message states the rule
    // that a provider not marked @Nullable cannot yield null.
    return Preconditions.checkNotNull(EpisodeOptionsDaggerModule.ProvidesModule.providesEpisodeUuid(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
