/*
 * Registers EpisodeDetailsView for injection under its class key. The subcomponent installs
 * EpisodeDetailsModule, so the details screen's bindings come from that module and are visible
 * only inside this subcomponent.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.edp.EpisodeDetailsModule;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;

@dagger.Module(
  subcomponents = FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.class
)
public abstract class FragmentModule_ContributeEpisodeDetailsFragment {
  private FragmentModule_ContributeEpisodeDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EpisodeDetailsView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EpisodeDetailsViewSubcomponent.Factory builder);

  /**
   * Has no scope annotation, unlike the home and subscribers subcomponents, so it keeps no
   * per-view cached instances of its own.
   */
  @Subcomponent(
    modules = EpisodeDetailsModule.class
  )
  public interface EpisodeDetailsViewSubcomponent extends AndroidInjector<EpisodeDetailsView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpisodeDetailsView> {}
  }
}
