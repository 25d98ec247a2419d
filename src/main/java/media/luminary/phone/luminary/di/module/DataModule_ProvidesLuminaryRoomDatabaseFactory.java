/*
 * Supplies the LuminaryRoomDatabase by passing a Context to
 * DataModule.providesLuminaryRoomDatabase. The Context comes from its provider on each get().
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.persistence.room.LuminaryRoomDatabase;

public final class DataModule_ProvidesLuminaryRoomDatabaseFactory implements Factory<LuminaryRoomDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesLuminaryRoomDatabaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LuminaryRoomDatabase get() {
    // The Context is resolved on every call, and this factory keeps no database. Whether repeated
    // calls share one database therefore rests on the module method.
    return providesLuminaryRoomDatabase(module, contextProvider.get());
  }

  public static DataModule_ProvidesLuminaryRoomDatabaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesLuminaryRoomDatabaseFactory(module, contextProvider);
  }

  public static LuminaryRoomDatabase providesLuminaryRoomDatabase(DataModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.providesLuminaryRoomDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
