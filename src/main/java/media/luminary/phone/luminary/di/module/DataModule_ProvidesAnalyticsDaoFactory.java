/*
 * Supplies the AnalyticsEventsDao by having DataModule.providesAnalyticsDao derive it from a
 * LuminaryRoomDatabase that is fetched through a provider.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.analytics.persistence.AnalyticsEventsDao;
import media.luminary.persistence.room.LuminaryRoomDatabase;

public final class DataModule_ProvidesAnalyticsDaoFactory implements Factory<AnalyticsEventsDao> {
  private final DataModule module;

  private final Provider<LuminaryRoomDatabase> databaseProvider;

  public DataModule_ProvidesAnalyticsDaoFactory(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnalyticsEventsDao get() {
    // The database is obtained from its provider on each get(), and this factory keeps no DAO
    // between calls. As a result, the module method runs again every time.
    return providesAnalyticsDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidesAnalyticsDaoFactory create(DataModule module,
      Provider<LuminaryRoomDatabase> databaseProvider) {
    return new DataModule_ProvidesAnalyticsDaoFactory(module, databaseProvider);
  }

  public static AnalyticsEventsDao providesAnalyticsDao(DataModule instance,
      LuminaryRoomDatabase database) {
    // A null DAO from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesAnalyticsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
