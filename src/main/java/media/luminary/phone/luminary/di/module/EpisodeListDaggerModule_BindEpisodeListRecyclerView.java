/*
 * Registers injection for EpisodeListRecyclerView. The @Binds @IntoMap method puts the
 * subcomponent's factory into the map of AndroidInjector factories under the
 * EpisodeListRecyclerView class key. Injecting that view looks up this key and builds an
 * EpisodeListRecyclerViewSubcomponent.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.EpisodeListScope;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;

@dagger.Module(
  subcomponents = EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.class
)
public abstract class EpisodeListDaggerModule_BindEpisodeListRecyclerView {
  /**
   * The private constructor and abstract class mean the module is never instantiated; only its
   * annotations and bindings are used.
   */
  private EpisodeListDaggerModule_BindEpisodeListRecyclerView() {}

  @Binds
  @IntoMap
  @ClassKey(EpisodeListRecyclerView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EpisodeListRecyclerViewSubcomponent.Factory builder);

  @EpisodeListScope
  @Subcomponent
  public interface EpisodeListRecyclerViewSubcomponent extends AndroidInjector<EpisodeListRecyclerView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpisodeListRecyclerView> {}
  }
}
