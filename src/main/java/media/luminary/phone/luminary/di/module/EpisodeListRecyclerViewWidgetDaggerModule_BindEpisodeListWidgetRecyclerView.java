/*
 * Registers injection for EpisodeListWidgetRecyclerView with the same map-entry pattern as the
 * EpisodeListRecyclerView module. Its subcomponent also carries EpisodeListScope; only the class
 * key and injected type differ.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.EpisodeListScope;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView;

@dagger.Module(
  subcomponents = EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.class
)
public abstract class EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView {
  private EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView() {}

  /**
   * The ClassKey has to be the exact runtime class of the view being injected, because lookup in
   * the injector map is by class. A subclass of EpisodeListWidgetRecyclerView would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EpisodeListWidgetRecyclerView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EpisodeListWidgetRecyclerViewSubcomponent.Factory builder);

  /**
   * Each injection gets its own subcomponent, so EpisodeListScope bindings are not shared between
   * two widget views.
   */
  @EpisodeListScope
  @Subcomponent
  public interface EpisodeListWidgetRecyclerViewSubcomponent extends AndroidInjector<EpisodeListWidgetRecyclerView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpisodeListWidgetRecyclerView> {}
  }
}
