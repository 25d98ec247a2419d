/*
 * Makes PlayerService injectable through dagger.android. The map entry exposes a factory for a
 * PlayerServiceScope subcomponent that installs PlayerServiceModule, so the service gets that
 * module's bindings together with the parent's when it is injected.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.audioplayer.di.PlayerServiceModule;
import media.luminary.audioplayer.di.scope.PlayerServiceScope;
import media.luminary.audioplayer.services.PlayerService;

@dagger.Module(subcomponents = ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.class)
public abstract class ServiceModule_ContributePlayerServiceInjector {
  private ServiceModule_ContributePlayerServiceInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerServiceSubcomponent.Factory builder);

  /**
   * PlayerServiceScope bindings from PlayerServiceModule live as long as this subcomponent. A new
   * subcomponent is built for each inject call on a service instance.
   */
  @PlayerServiceScope
  @Subcomponent(modules = PlayerServiceModule.class)
  public interface PlayerServiceSubcomponent extends AndroidInjector<PlayerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerService> {
    }
  }
}
