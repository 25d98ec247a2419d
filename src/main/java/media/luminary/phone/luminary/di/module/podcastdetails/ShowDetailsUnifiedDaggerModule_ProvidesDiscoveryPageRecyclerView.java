/*
 * Registers an AndroidInjector factory for DiscoveryPageView in the class-keyed injector map, so
 * that injecting a DiscoveryPageView creates a subcomponent that installs
 * ShowDetailsDiscoveryPagesDaggerModule.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView;

@dagger.Module(
  subcomponents = ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.class
)
public abstract class ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView {
  /**
   * The private constructor stops the module from being instantiated; it only carries binding
   * declarations.
   */
  private ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView() {}

  @Binds
  @IntoMap
  @ClassKey(DiscoveryPageView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoveryPageViewSubcomponent.Factory builder);

  @Subcomponent(
    modules = ShowDetailsDiscoveryPagesDaggerModule.class
  )
  public interface DiscoveryPageViewSubcomponent extends AndroidInjector<DiscoveryPageView> {
    /**
     * Dagger implements this factory to create the subcomponent for one given DiscoveryPageView
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoveryPageView> {}
  }
}
