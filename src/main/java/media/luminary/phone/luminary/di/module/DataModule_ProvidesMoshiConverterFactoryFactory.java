/*
 * Produces the Retrofit MoshiConverterFactory by taking a Moshi from moshiProvider and passing it
 * to DataModule.providesMoshiConverterFactory. The Moshi is resolved again on each get(), so the
 * converter is built around whichever Moshi the graph binds.
 */
package media.luminary.phone.luminary.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class DataModule_ProvidesMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final DataModule module;

  /**
   * Held as a Provider so that no Moshi is requested until a converter factory is actually needed.
   */
  private final Provider<Moshi> moshiProvider;

  public DataModule_ProvidesMoshiConverterFactoryFactory(DataModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    return providesMoshiConverterFactory(module, moshiProvider.get());
  }

  public static DataModule_ProvidesMoshiConverterFactoryFactory create(DataModule module,
      Provider<Moshi> moshiProvider) {
    return new DataModule_ProvidesMoshiConverterFactoryFactory(module, moshiProvider);
  }

  /**
   * Shared by get() and direct callers. A null converter factory from the module throws
   * NullPointerException with the message below.
   */
  public static MoshiConverterFactory providesMoshiConverterFactory(DataModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNull(
        instance.providesMoshiConverterFactory(moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
