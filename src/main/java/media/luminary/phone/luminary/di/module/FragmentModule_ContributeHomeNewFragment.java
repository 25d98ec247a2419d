/*
 * Registers HomeFragment from the dvice package under its class key. The subcomponent installs
 * HomeDaggerModule and carries FragmentScope, so FragmentScope bindings from that module are
 * created once per injected HomeFragment.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.home.HomeDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;

@dagger.Module(
  subcomponents = FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeHomeNewFragment {
  private FragmentModule_ContributeHomeNewFragment() {}

  /**
   * This map entry is what lets the AndroidInjector machinery dispatch to the subcomponent.
   * Without it, injecting HomeFragment finds no factory bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = HomeDaggerModule.class
  )
  @FragmentScope
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
