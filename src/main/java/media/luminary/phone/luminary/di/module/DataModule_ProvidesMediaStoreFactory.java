/*
 * Supplies MediaStore by passing the Application from applicationProvider to
 * DataModule.providesMediaStore on each get(). The static providesMediaStore lets code that
 * already holds both values skip the provider.
 */
package media.luminary.phone.luminary.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.MediaStore;

public final class DataModule_ProvidesMediaStoreFactory implements Factory<MediaStore> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvidesMediaStoreFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaStore get() {
    // applicationProvider.get() runs on every request and nothing here caches the MediaStore.
    // Whether one instance is shared therefore depends on how the graph scopes this binding.
    return providesMediaStore(module, applicationProvider.get());
  }

  public static DataModule_ProvidesMediaStoreFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvidesMediaStoreFactory(module, applicationProvider);
  }

  /**
   * A null MediaStore from the module is turned into a NullPointerException carrying the message
   * below.
   */
  public static MediaStore providesMediaStore(DataModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.providesMediaStore(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
