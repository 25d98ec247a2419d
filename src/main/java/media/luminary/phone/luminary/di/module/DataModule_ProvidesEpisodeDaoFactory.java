/*
 * Supplies the EpisodeDao by having DataModule.providesEpisodeDao derive it from a
 * LuminaryRoomDatabase that is fetched through a provider.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.persistence.room.LuminaryRoomDatabase;
import media.luminary.repositories.episode.local.EpisodeDao;

public final class DataModule_ProvidesEpisodeDaoFactory implements Factory<EpisodeDao> {
  private final DataModule module;

  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesEpisodeDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EpisodeDao get() {
    // The database is resolved on each get() before the module is asked for the DAO. No DAO is
    // kept between calls, so every call repeats this step.
    return providesEpisodeDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesEpisodeDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesEpisodeDaoFactory(module, databaseProvider);
  }

  public static EpisodeDao providesEpisodeDao(DataModule instance, LuminaryRoomDatabase database) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than returning null.
    return Preconditions.checkNotNull(instance.providesEpisodeDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
