/*
 * Registers an AndroidInjector subcomponent so that dagger.android can inject
 * DiscoveryPageViewFullScreen by its class. The subcomponent's Factory is bound into the
 * injector-factory map under the view's class key. Looking up that key yields the factory that
 * builds the subcomponent and injects the instance.
 */
package media.luminary.phone.luminary.di.module.originals;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageViewFullScreen;

@dagger.Module(subcomponents = OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.class)
public abstract class OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen {
  /**
   * The constructor is private, so this abstract module is never instantiated; only its
   * annotations are used.
   */
  private OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen() {
  }

  /**
   * Binds maps the concrete subcomponent Factory to the wildcard AndroidInjector.Factory type.
   * IntoMap with ClassKey adds it as one map entry, so a second binding for the same class would
   * be rejected as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(DiscoveryPageViewFullScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoveryPageViewFullScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface DiscoveryPageViewFullScreenSubcomponent extends AndroidInjector<DiscoveryPageViewFullScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoveryPageViewFullScreen> {
    }
  }
}
