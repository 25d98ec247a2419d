/*
 * Wires SearchTabFragment into dagger.android: the map entry exposes a factory for a FragmentScope
 * subcomponent that installs SearchTabDaggerModule and injects the fragment's members.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.search.di.SearchTabDaggerModule;
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesSearchTabFragment {
  private FragmentModule_ContributesSearchTabFragment() {}

  /**
   * Map keys must be unique across the graph, so a second module binding SearchTabFragment.class
   * into this map would make Dagger reject the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchTabFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SearchTabDaggerModule.class)
  public interface SearchTabFragmentSubcomponent extends AndroidInjector<SearchTabFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchTabFragment> {
    }
  }
}
