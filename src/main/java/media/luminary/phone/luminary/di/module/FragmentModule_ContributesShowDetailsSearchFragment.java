/*
 * Adds ShowDetailsSearchFragment to the class-keyed injector map. The map entry is backed by a
 * FragmentScope subcomponent that installs ShowDetailsSearchDaggerModule, so the fragment gets
 * that module's bindings when the dispatching injector builds the subcomponent for it.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment;
import media.luminary.phone.luminary.screens.podcast.search.di.ShowDetailsSearchDaggerModule;

@dagger.Module(subcomponents = FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent.class)
public abstract class FragmentModule_ContributesShowDetailsSearchFragment {
  private FragmentModule_ContributesShowDetailsSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShowDetailsSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowDetailsSearchFragmentSubcomponent.Factory builder);

  /**
   * Each injected ShowDetailsSearchFragment gets a new subcomponent, so FragmentScope instances
   * are never shared between two fragment instances.
   */
  @FragmentScope
  @Subcomponent(modules = ShowDetailsSearchDaggerModule.class)
  public interface ShowDetailsSearchFragmentSubcomponent extends AndroidInjector<ShowDetailsSearchFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowDetailsSearchFragment> {
    }
  }
}
