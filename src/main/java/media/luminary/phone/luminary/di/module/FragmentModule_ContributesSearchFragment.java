/*
 * Makes SearchFragment injectable through dagger.android by putting its subcomponent factory into
 * the class-keyed injector map. The subcomponent installs SearchDaggerModule, so the bindings in
 * that module are available to the fragment alongside everything the parent component provides.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.search.SearchFragment;
import media.luminary.phone.luminary.screens.search.di.SearchDaggerModule;

@dagger.Module(subcomponents = FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesSearchFragment {
  private FragmentModule_ContributesSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties any FragmentScope bindings in SearchDaggerModule to a single subcomponent
   * instance. dagger.android creates a new subcomponent for each inject call, so each fragment
   * instance gets its own copies.
   */
  @FragmentScope
  @Subcomponent(modules = SearchDaggerModule.class)
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {
    }
  }
}
