/*
 * Registers PlayerQueueListFragment with dagger.android. The @Binds @IntoMap entry, keyed by the
 * fragment's class, maps that class to the factory of its own subcomponent. An injector that
 * dispatches by class can then create a fragment-scoped subcomponent that installs
 * PlayerQueueDaggerModule and use it to inject the fragment.
 */
package media.luminary.phone.luminary.screens.queue.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.queue.list.ui.PlayerQueueListFragment;

@dagger.Module(
  subcomponents = PlayerQueueFragmentModule_ContributesPlayerQueueListFragment.PlayerQueueListFragmentSubcomponent.class
)
public abstract class PlayerQueueFragmentModule_ContributesPlayerQueueListFragment {
  /**
   * The private constructor stops anyone creating this module, since it exists only to declare
   * bindings.
   */
  private PlayerQueueFragmentModule_ContributesPlayerQueueListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerQueueListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerQueueListFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings inside this subcomponent live only as long as that subcomponent instance.
   */
  @Subcomponent(
    modules = PlayerQueueDaggerModule.class
  )
  @FragmentScope
  public interface PlayerQueueListFragmentSubcomponent extends AndroidInjector<PlayerQueueListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlayerQueueListFragment> {}
  }
}
