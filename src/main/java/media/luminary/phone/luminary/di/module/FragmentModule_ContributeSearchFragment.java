/*
 * Registers SearchFragment from the search_old package by keying its subcomponent factory on
 * SearchFragment.class. The subcomponent adds no modules, so all of its dependencies come from the
 * parent graph.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.search_old.SearchFragment;

@dagger.Module(
  subcomponents = FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSearchFragment {
  private FragmentModule_ContributeSearchFragment() {}

  /**
   * The key is the class object itself, so a same-named fragment in another package would need its
   * own separate entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
