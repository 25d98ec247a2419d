/*
 * Builds MediaItemQueries from a Database for the Dagger graph. Each get() pulls the Database from
 * its provider and passes it with the module to providesMediaItemQuery, which rejects a null
 * result.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.core.Database;
import media.luminary.sqldelight.MediaItemQueries;

public final class DataModule_ProvidesMediaItemQueryFactory implements Factory<MediaItemQueries> {
  private final DataModule module;

  /**
   * Kept as a Provider so that building this factory does not call databaseProvider.get(). The
   * Database is fetched only when get() runs.
   */
  private final Provider<Database> databaseProvider;

  public DataModule_ProvidesMediaItemQueryFactory(DataModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MediaItemQueries get() {
    return providesMediaItemQuery(module, databaseProvider.get());
  }

  public static DataModule_ProvidesMediaItemQueryFactory create(DataModule module,
      Provider<Database> databaseProvider) {
    return new DataModule_ProvidesMediaItemQueryFactory(module, databaseProvider);
  }

  /**
   * A null from the module throws NullPointerException here rather than reaching the code that
   * asked for the queries.
   */
  public static MediaItemQueries providesMediaItemQuery(DataModule instance, Database database) {
    return Preconditions.checkNotNull(
        instance.providesMediaItemQuery(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
