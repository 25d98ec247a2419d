/*
 * Supplies the core Database by passing an application Context to DataModule.providesDatabase. The
 * Context is resolved through a provider on each get().
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.core.Database;

public final class DataModule_ProvidesDatabaseFactory implements Factory<Database> {
  private final DataModule module;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvidesDatabaseFactory(DataModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Database get() {
    // The Context is fetched from appContextProvider on every call, and no Database is stored
    // here, so the module decides whether repeated calls return the same instance.
    return providesDatabase(module, appContextProvider.get());
  }

  public static DataModule_ProvidesDatabaseFactory create(DataModule module,
      Provider<Context> appContextProvider) {
    return new DataModule_ProvidesDatabaseFactory(module, appContextProvider);
  }

  public static Database providesDatabase(DataModule instance, Context appContext) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDatabase(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
