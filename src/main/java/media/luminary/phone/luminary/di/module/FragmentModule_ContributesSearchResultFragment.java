/*
 * Adds SearchResultFragment to the class-keyed AndroidInjector map, backed by a FragmentScope
 * subcomponent that installs SearchResultDaggerModule. When the fragment is injected, the
 * dispatching injector finds this factory by class, creates the subcomponent and fills the
 * fragment's injected members.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.search.di.SearchResultDaggerModule;
import media.luminary.phone.luminary.screens.search.result.SearchResultFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesSearchResultFragment {
  private FragmentModule_ContributesSearchResultFragment() {}

  /**
   * The lookup uses the exact runtime class of the object being injected, so a subclass of
   * SearchResultFragment would not match this key and needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SearchResultDaggerModule.class)
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {
    }
  }
}
