/*
 * Registers AlbumDownloadService in the class-keyed AndroidInjector map, so the service can obtain
 * its injector from the application's dispatching injector.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.services.AlbumDownloadService;

@dagger.Module(subcomponents = ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.class)
public abstract class ServiceModule_ContributeAlbumDownloadServiceInjector {
  private ServiceModule_ContributeAlbumDownloadServiceInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AlbumDownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlbumDownloadServiceSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules and no scope, so the service only sees bindings that the
   * parent component exposes.
   */
  @Subcomponent
  public interface AlbumDownloadServiceSubcomponent extends AndroidInjector<AlbumDownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlbumDownloadService> {
    }
  }
}
