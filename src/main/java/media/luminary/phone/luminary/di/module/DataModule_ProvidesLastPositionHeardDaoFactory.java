/*
 * Supplies the LastPositionHeardDao by having DataModule.providesLastPositionHeardDao derive it
 * from a LuminaryRoomDatabase that is fetched through a provider.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.lastpositionheard.LastPositionHeardDao;
import media.luminary.persistence.room.LuminaryRoomDatabase;

public final class DataModule_ProvidesLastPositionHeardDaoFactory implements Factory<LastPositionHeardDao> {
  private final DataModule module;

  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesLastPositionHeardDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LastPositionHeardDao get() {
    // The database is resolved on every get(), and no DAO is held between calls. Each call
    // therefore goes through the module again with whatever database the provider yields.
    return providesLastPositionHeardDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesLastPositionHeardDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesLastPositionHeardDaoFactory(module, databaseProvider);
  }

  public static LastPositionHeardDao providesLastPositionHeardDao(DataModule instance,
      LuminaryRoomDatabase database) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.providesLastPositionHeardDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
