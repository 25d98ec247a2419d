/*
 * Adds DownloadService to the class-keyed AndroidInjector map. Its factory builds an unscoped
 * subcomponent with no modules, so the service is injected only with bindings from the parent
 * component.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.services.DownloadService;

@dagger.Module(subcomponents = ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.class)
public abstract class ServiceModule_ContributeDownloadServiceInjector {
  private ServiceModule_ContributeDownloadServiceInjector() {}

  /**
   * Only a service of exactly the DownloadService class matches this key, since the lookup uses
   * the injected object's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadService> {
    }
  }
}
