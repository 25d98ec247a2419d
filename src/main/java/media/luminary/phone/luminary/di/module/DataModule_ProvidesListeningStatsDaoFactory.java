/*
 * Supplies the ListeningStatsDao by having DataModule.providesListeningStatsDao derive it from a
 * LuminaryRoomDatabase that is obtained through a provider.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.analytics.persistence.ListeningStatsDao;
import media.luminary.persistence.room.LuminaryRoomDatabase;

public final class DataModule_ProvidesListeningStatsDaoFactory implements Factory<ListeningStatsDao> {
  private final DataModule module;

  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesListeningStatsDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ListeningStatsDao get() {
    // The database provider is queried on each get() and nothing is stored here, so the module
    // method runs again on every call with the database the provider returns.
    return providesListeningStatsDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesListeningStatsDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesListeningStatsDaoFactory(module, databaseProvider);
  }

  public static ListeningStatsDao providesListeningStatsDao(DataModule instance,
      LuminaryRoomDatabase database) {
    // A null DAO from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesListeningStatsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
