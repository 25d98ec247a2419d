/*
 * Supplies the AutoDownloadShowsDao by having DataModule.providesAutoDownloadShowsDao derive it
 * from a LuminaryRoomDatabase that is fetched through a provider.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.autodownloads.AutoDownloadShowsDao;
import media.luminary.persistence.room.LuminaryRoomDatabase;

public final class DataModule_ProvidesAutoDownloadShowsDaoFactory implements Factory<AutoDownloadShowsDao> {
  private final DataModule module;

  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesAutoDownloadShowsDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AutoDownloadShowsDao get() {
    // The database is resolved on every call and nothing is stored here, so each get() asks the
    // module for the DAO again from the database the provider returns.
    return providesAutoDownloadShowsDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesAutoDownloadShowsDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesAutoDownloadShowsDaoFactory(module, databaseProvider);
  }

  public static AutoDownloadShowsDao providesAutoDownloadShowsDao(DataModule instance,
      LuminaryRoomDatabase database) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesAutoDownloadShowsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
