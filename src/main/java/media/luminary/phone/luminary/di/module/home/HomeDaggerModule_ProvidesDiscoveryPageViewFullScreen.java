/*
 * Registers an injector for DiscoveryPageViewFullScreen. The subcomponent's Factory is bound into
 * a map keyed by that class, so a class-based injector lookup finds this factory and builds a
 * subcomponent that injects the instance.
 */
package media.luminary.phone.luminary.di.module.home;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageViewFullScreen;

@dagger.Module(
    subcomponents = HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.class
)
public abstract class HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen {
  /**
   * The private constructor blocks instantiation; the class is read only for its annotations.
   */
  private HomeDaggerModule_ProvidesDiscoveryPageViewFullScreen() {}

  @Binds
  @IntoMap
  @ClassKey(DiscoveryPageViewFullScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoveryPageViewFullScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface DiscoveryPageViewFullScreenSubcomponent extends AndroidInjector<DiscoveryPageViewFullScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoveryPageViewFullScreen> {}
  }
}
