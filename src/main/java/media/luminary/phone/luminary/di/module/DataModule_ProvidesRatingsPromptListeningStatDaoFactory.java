/*
 * Hands out the DailyListeningStatDao by fetching the LuminaryRoomDatabase from databaseProvider
 * on each get() and passing it to DataModule.providesRatingsPromptListeningStatDao. The factory
 * holds only the module and the provider, so the database is not requested until get() runs. A
 * null DAO from the module throws NullPointerException instead of being injected.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.persistence.room.LuminaryRoomDatabase;
import media.luminary.ratings.app.room.DailyListeningStatDao;

public final class DataModule_ProvidesRatingsPromptListeningStatDaoFactory implements Factory<DailyListeningStatDao> {
  private final DataModule module;

  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesRatingsPromptListeningStatDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DailyListeningStatDao get() {
    // The database is resolved first and passed in, so the module method always receives a
    // LuminaryRoomDatabase argument rather than a provider.
    return providesRatingsPromptListeningStatDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesRatingsPromptListeningStatDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesRatingsPromptListeningStatDaoFactory(module, databaseProvider);
  }

  /**
   * The module decides how the DAO is obtained from the database. This method only adds the null
   * check shared with get().
   */
  public static DailyListeningStatDao providesRatingsPromptListeningStatDao(DataModule instance,
      LuminaryRoomDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesRatingsPromptListeningStatDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
