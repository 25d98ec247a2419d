/*
 * Registers SearchEpisodesFragment's injector factory in the class-keyed map of AndroidInjector
 * factories, so dagger.android can build a fresh SearchEpisodesFragmentSubcomponent and inject the
 * fragment when it asks for injection.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.search_old.SearchEpisodesFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesSearchEpisodesFragment {
  private FragmentModule_ContributesSearchEpisodesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchEpisodesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchEpisodesFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules and no scope, so the fragment can only receive bindings
   * that the parent component already exposes.
   */
  @Subcomponent
  public interface SearchEpisodesFragmentSubcomponent extends AndroidInjector<SearchEpisodesFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchEpisodesFragment> {
    }
  }
}
