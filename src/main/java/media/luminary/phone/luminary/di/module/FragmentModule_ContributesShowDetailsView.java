/*
 * Registers ShowDetailsView for dagger.android injection. Its FragmentScope subcomponent installs
 * only ShowDetailsUnifiedDaggerModule, unlike the free and premium views, which install the shared
 * ShowDetailsDaggerModule.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

@dagger.Module(subcomponents = FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent.class)
public abstract class FragmentModule_ContributesShowDetailsView {
  private FragmentModule_ContributesShowDetailsView() {}

  @Binds
  @IntoMap
  @ClassKey(ShowDetailsView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowDetailsViewSubcomponent.Factory builder);

  /**
   * Bindings the view needs from ShowDetailsDaggerModule are not available here unless
   * ShowDetailsUnifiedDaggerModule or the parent component supplies them.
   */
  @FragmentScope
  @Subcomponent(modules = ShowDetailsUnifiedDaggerModule.class)
  public interface ShowDetailsViewSubcomponent extends AndroidInjector<ShowDetailsView> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowDetailsView> {
    }
  }
}
