/*
 * Builds a LocalEpisodeRepository by passing an EpisodeDao into ApplicationModule. get() resolves
 * the DAO from its provider before the module runs. A failure to build the DAO therefore surfaces
 * at injection time, and the module method is never reached. The static helper adds the null check
 * for both get() and direct callers.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.repositories.episode.local.EpisodeDao;
import media.luminary.repositories.episode.local.LocalEpisodeRepository;

public final class ApplicationModule_ProvidesLocalEpisodeRepositoryFactory implements Factory<LocalEpisodeRepository> {
  private final ApplicationModule module;

  /**
   * Held as a Provider so the DAO is only obtained when a repository is requested, not when this
   * factory is created.
   */
  private final Provider<EpisodeDao> episodeDaoProvider;

  public ApplicationModule_ProvidesLocalEpisodeRepositoryFactory(ApplicationModule module,
      Provider<EpisodeDao> episodeDaoProvider) {
    this.module = module;
    this.episodeDaoProvider = episodeDaoProvider;
  }

  @Override
  public LocalEpisodeRepository get() {
    return providesLocalEpisodeRepository(module, episodeDaoProvider.get());
  }

  public static ApplicationModule_ProvidesLocalEpisodeRepositoryFactory create(
      ApplicationModule module, Provider<EpisodeDao> episodeDaoProvider) {
    return new ApplicationModule_ProvidesLocalEpisodeRepositoryFactory(module, episodeDaoProvider);
  }

  public static LocalEpisodeRepository providesLocalEpisodeRepository(ApplicationModule instance,
      EpisodeDao episodeDao) {
    // A null repository from the module throws a NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.providesLocalEpisodeRepository(episodeDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
