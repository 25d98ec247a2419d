/*
 * Registers MessagingService's injector factory so that dagger.android can inject the service's
 * members from the parent graph when it requests injection.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.services.MessagingService;

@dagger.Module(subcomponents = ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.class)
public abstract class ServiceModule_ContributeMessagingService {
  private ServiceModule_ContributeMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(MessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagingServiceSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules or scope. Any binding the service needs must be reachable
   * from the parent component, or Dagger fails at build time.
   */
  @Subcomponent
  public interface MessagingServiceSubcomponent extends AndroidInjector<MessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagingService> {
    }
  }
}
