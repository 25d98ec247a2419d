/*
 * Supplies the AutoDownloadedEpisodesDao by having DataModule.providesAutoDownloadedEpisodesDao
 * derive it from a LuminaryRoomDatabase that is obtained through a provider.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao;
import media.luminary.persistence.room.LuminaryRoomDatabase;

public final class DataModule_ProvidesAutoDownloadedEpisodesDaoFactory implements Factory<AutoDownloadedEpisodesDao> {
  private final DataModule module;

  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesAutoDownloadedEpisodesDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AutoDownloadedEpisodesDao get() {
    // The database provider is queried on each get(), and no DAO is stored in this factory. Every
    // call therefore goes back through the module method with whatever database the provider
    // yields.
    return providesAutoDownloadedEpisodesDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesAutoDownloadedEpisodesDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesAutoDownloadedEpisodesDaoFactory(module, databaseProvider);
  }

  public static AutoDownloadedEpisodesDao providesAutoDownloadedEpisodesDao(DataModule instance,
      LuminaryRoomDatabase database) {
    // A null return from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesAutoDownloadedEpisodesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
