/*
 * Supplies UserLibraryShowsDao the same way the other DAO factories here do. A
 * LuminaryRoomDatabase is obtained from databaseProvider on each get() and handed to
 * DataModule.providesUserLibraryShowsDao, and a null result is rejected.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.myshows.persistence.UserLibraryShowsDao;
import media.luminary.persistence.room.LuminaryRoomDatabase;

public final class DataModule_ProvidesUserLibraryShowsDaoFactory implements Factory<UserLibraryShowsDao> {
  private final DataModule module;

  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesUserLibraryShowsDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserLibraryShowsDao get() {
    // No result is cached here. Each call resolves the database and asks the module for a DAO
    // again, so any sharing comes from the provider's or the module's own behaviour.
    return providesUserLibraryShowsDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesUserLibraryShowsDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesUserLibraryShowsDaoFactory(module, databaseProvider);
  }

  /**
   * Shared by get() and direct callers. A null DAO throws NullPointerException with the message
   * below.
   */
  public static UserLibraryShowsDao providesUserLibraryShowsDao(DataModule instance,
      LuminaryRoomDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesUserLibraryShowsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
