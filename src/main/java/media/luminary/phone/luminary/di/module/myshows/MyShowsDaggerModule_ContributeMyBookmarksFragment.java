/*
 * Registers how MyBookmarksFragment gets injected through dagger.android. A fragment-scoped
 * subcomponent does the injecting, and the factory for that subcomponent is bound into a map of
 * injector factories keyed by class. The injector then finds the right factory by looking up the
 * fragment's class.
 */
package media.luminary.phone.luminary.di.module.myshows;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.myshows.bookmarks.old.MyBookmarksFragment;

@Module(
    subcomponents = MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent.class
)
public abstract class MyShowsDaggerModule_ContributeMyBookmarksFragment {
  /**
   * The private constructor means the module is never instantiated; Dagger reads only its
   * annotations and its abstract binding.
   */
  private MyShowsDaggerModule_ContributeMyBookmarksFragment() {}

  /**
   * Binds the subcomponent Factory as the map value under the MyBookmarksFragment key, so the key
   * must name exactly the class being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MyBookmarksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyBookmarksFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope on this subcomponent ties any scoped bindings to one injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface MyBookmarksFragmentSubcomponent extends AndroidInjector<MyBookmarksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyBookmarksFragment> {}
  }
}
