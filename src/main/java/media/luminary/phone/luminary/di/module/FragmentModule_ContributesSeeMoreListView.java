/*
 * Lets dagger.android inject SeeMoreListView: the class-keyed map entry points to a factory for a
 * FragmentScope subcomponent that installs SeeMoreListDaggerModule, so the list view gets that
 * module's bindings plus the parent's.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.seemoreroute.list.SeeMoreListDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView;

@dagger.Module(subcomponents = FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent.class)
public abstract class FragmentModule_ContributesSeeMoreListView {
  private FragmentModule_ContributesSeeMoreListView() {}

  @Binds
  @IntoMap
  @ClassKey(SeeMoreListView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeeMoreListViewSubcomponent.Factory builder);

  /**
   * This follows the same pattern as the grid variant but uses SeeMoreListDaggerModule, so the
   * list view and the grid view receive separate, independently scoped graphs.
   */
  @FragmentScope
  @Subcomponent(modules = SeeMoreListDaggerModule.class)
  public interface SeeMoreListViewSubcomponent extends AndroidInjector<SeeMoreListView> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeeMoreListView> {
    }
  }
}
