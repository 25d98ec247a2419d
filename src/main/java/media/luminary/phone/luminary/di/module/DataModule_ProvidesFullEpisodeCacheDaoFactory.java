/*
 * Supplies the FullEpisodeCacheDao by having DataModule.providesFullEpisodeCacheDao derive it from
 * a LuminaryRoomDatabase that is obtained through a provider.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.analytics.persistence.FullEpisodeCacheDao;
import media.luminary.persistence.room.LuminaryRoomDatabase;

public final class DataModule_ProvidesFullEpisodeCacheDaoFactory implements Factory<FullEpisodeCacheDao> {
  private final DataModule module;

  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesFullEpisodeCacheDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FullEpisodeCacheDao get() {
    // The database provider is asked on each get(), and this factory stores no DAO. The module
    // method therefore runs again on every call, using whatever database the provider returns.
    return providesFullEpisodeCacheDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesFullEpisodeCacheDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesFullEpisodeCacheDaoFactory(module, databaseProvider);
  }

  public static FullEpisodeCacheDao providesFullEpisodeCacheDao(DataModule instance,
      LuminaryRoomDatabase database) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesFullEpisodeCacheDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
