/*
 * Supplies ShowDao from the LuminaryRoomDatabase. get() resolves the database through
 * databaseProvider and passes it with DataModule to providesShowsDao, whose result is checked for
 * null.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.persistence.room.LuminaryRoomDatabase;
import media.luminary.repositories.show.local.ShowDao;

public final class DataModule_ProvidesShowsDaoFactory implements Factory<ShowDao> {
  private final DataModule module;

  /**
   * Held as a Provider so the database is requested only when a ShowDao is needed, not when
   * create() builds this factory.
   */
  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesShowsDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShowDao get() {
    return providesShowsDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesShowsDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesShowsDaoFactory(module, databaseProvider);
  }

  /**
   * A null ShowDao from the module throws NullPointerException with the message below.
   */
  public static ShowDao providesShowsDao(DataModule instance, LuminaryRoomDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesShowsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
