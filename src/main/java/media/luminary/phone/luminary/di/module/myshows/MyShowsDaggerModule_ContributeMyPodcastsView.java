/*
 * Registers how MyPodcastsView gets injected through dagger.android. The subcomponent's factory is
 * bound into the map of injector factories keyed by class. That subcomponent also installs
 * MyPodcastsDaggerModule, so the bindings of that module can be reached only while injecting this
 * view.
 */
package media.luminary.phone.luminary.di.module.myshows;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.mypodcasts.MyPodcastsDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView;

@Module(
    subcomponents = MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent.class
)
public abstract class MyShowsDaggerModule_ContributeMyPodcastsView {
  private MyShowsDaggerModule_ContributeMyPodcastsView() {}

  /**
   * Map entry keyed by MyPodcastsView; the Factory argument is what Dagger stores and later calls
   * to build the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(MyPodcastsView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPodcastsViewSubcomponent.Factory builder);

  /**
   * Because MyPodcastsDaggerModule is listed here and not higher up, its bindings live in this
   * fragment scope and are rebuilt for each injected view.
   */
  @Subcomponent(
      modules = MyPodcastsDaggerModule.class
  )
  @FragmentScope
  public interface MyPodcastsViewSubcomponent extends AndroidInjector<MyPodcastsView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPodcastsView> {}
  }
}
