/*
 * Supplies a JsonFileReader by passing a Context to DataModule.providesJsonFileReader. The Context
 * is resolved through a provider on each get().
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.utils.JsonFileReader;

public final class DataModule_ProvidesJsonFileReaderFactory implements Factory<JsonFileReader> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesJsonFileReaderFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonFileReader get() {
    // The Context is fetched on every call and no reader is kept here, so each get() asks the
    // module for a reader again.
    return providesJsonFileReader(module, contextProvider.get());
  }

  public static DataModule_ProvidesJsonFileReaderFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesJsonFileReaderFactory(module, contextProvider);
  }

  public static JsonFileReader providesJsonFileReader(DataModule instance, Context context) {
    // A null reader from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesJsonFileReader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
