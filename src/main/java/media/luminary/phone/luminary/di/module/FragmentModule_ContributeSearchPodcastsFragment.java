/*
 * Registers SearchPodcastsFragment, also from search_old, by binding its subcomponent factory into
 * the injector map under SearchPodcastsFragment.class. The subcomponent installs no modules and
 * has no scope.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.search_old.SearchPodcastsFragment;

@dagger.Module(
  subcomponents = FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSearchPodcastsFragment {
  private FragmentModule_ContributeSearchPodcastsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchPodcastsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchPodcastsFragmentSubcomponent.Factory builder);

  /**
   * The factory creates one subcomponent per injection. With no scope annotation, nothing is
   * cached across injections.
   */
  @Subcomponent
  public interface SearchPodcastsFragmentSubcomponent extends AndroidInjector<SearchPodcastsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchPodcastsFragment> {}
  }
}
