/*
 * Makes ShowDetailsFreeView injectable through the class-keyed AndroidInjector map. Its
 * FragmentScope subcomponent combines the shared ShowDetailsDaggerModule with
 * ShowDetailsFreeDaggerModule, so the free variant receives the common bindings plus the ones
 * specific to it.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;

@dagger.Module(subcomponents = FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent.class)
public abstract class FragmentModule_ContributesShowDetailsFreeView {
  private FragmentModule_ContributesShowDetailsFreeView() {}

  @Binds
  @IntoMap
  @ClassKey(ShowDetailsFreeView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowDetailsFreeViewSubcomponent.Factory builder);

  /**
   * Both installed modules feed one graph, so if they bound the same key, Dagger would report a
   * duplicate binding at build time.
   */
  @FragmentScope
  @Subcomponent(modules = {ShowDetailsDaggerModule.class, ShowDetailsFreeDaggerModule.class})
  public interface ShowDetailsFreeViewSubcomponent extends AndroidInjector<ShowDetailsFreeView> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowDetailsFreeView> {
    }
  }
}
