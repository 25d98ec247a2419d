/*
 * Registers SeeMoreGridView for member injection through dagger.android, using a FragmentScope
 * subcomponent that installs SeeMoreGridDaggerModule. The dispatching injector finds the factory
 * by class key, builds one subcomponent per inject call and injects the view from it.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.seemoreroute.grid.SeeMoreGridDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView;

@dagger.Module(subcomponents = FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent.class)
public abstract class FragmentModule_ContributesSeeMoreGridView {
  /**
   * The private constructor keeps the holder class from being instantiated. Dagger only reads its
   * abstract binding and the subcomponent that it names.
   */
  private FragmentModule_ContributesSeeMoreGridView() {}

  @Binds
  @IntoMap
  @ClassKey(SeeMoreGridView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeeMoreGridViewSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SeeMoreGridDaggerModule.class)
  public interface SeeMoreGridViewSubcomponent extends AndroidInjector<SeeMoreGridView> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeeMoreGridView> {
    }
  }
}
