/*
 * Registers ShowDetailsPremiumView with dagger.android through a FragmentScope subcomponent. The
 * subcomponent installs the same ShowDetailsDaggerModule as the free variant, together with
 * ShowDetailsPremiumDaggerModule, so the two views share common bindings and differ only in the
 * second module.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsPremiumDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;

@dagger.Module(subcomponents = FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent.class)
public abstract class FragmentModule_ContributesShowDetailsPremiumView {
  private FragmentModule_ContributesShowDetailsPremiumView() {}

  @Binds
  @IntoMap
  @ClassKey(ShowDetailsPremiumView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowDetailsPremiumViewSubcomponent.Factory builder);

  /**
   * Changing ShowDetailsDaggerModule affects both this premium subcomponent and the free one,
   * because each of them installs it.
   */
  @FragmentScope
  @Subcomponent(modules = {ShowDetailsDaggerModule.class, ShowDetailsPremiumDaggerModule.class})
  public interface ShowDetailsPremiumViewSubcomponent extends AndroidInjector<ShowDetailsPremiumView> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowDetailsPremiumView> {
    }
  }
}
