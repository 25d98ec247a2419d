/*
 * Supplies Moshi from DataModule.providesMoshi, which takes no inputs. get() and the static
 * providesMoshi share one path that throws NullPointerException if the module returns null.
 */
package media.luminary.phone.luminary.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final DataModule module;

  public DataModule_ProvidesMoshiFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  /**
   * create only stores the module, so making the factory does no work until get() is called.
   */
  public static DataModule_ProvidesMoshiFactory create(DataModule module) {
    return new DataModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMoshi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
