/*
 * Resolves the Application and passes it to DownloadModule.providesFilesDir to obtain a File,
 * rejecting a null result with a NullPointerException.
 */
package media.luminary.audioplayer.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DownloadModule_ProvidesFilesDirFactory implements Factory<File> {
  private final DownloadModule module;

  private final Provider<Application> applicationProvider;

  public DownloadModule_ProvidesFilesDirFactory(DownloadModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return providesFilesDir(module, applicationProvider.get());
  }

  public static DownloadModule_ProvidesFilesDirFactory create(DownloadModule module,
      Provider<Application> applicationProvider) {
    return new DownloadModule_ProvidesFilesDirFactory(module, applicationProvider);
  }

  public static File providesFilesDir(DownloadModule instance, Application application) {
    // The module method is not marked nullable, so a null File throws here with the message below
    // instead of reaching a consumer.
    return Preconditions.checkNotNull(instance.providesFilesDir(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
