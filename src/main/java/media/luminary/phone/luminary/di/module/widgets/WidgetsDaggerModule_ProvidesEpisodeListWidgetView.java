/*
 * Sets up injection for EpisodeListWidgetView through a widget-scoped subcomponent that installs
 * EpisodeListWidgetDaggerModule. The subcomponent's factory is bound into the class-keyed map of
 * AndroidInjector factories.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView;

@dagger.Module(
    subcomponents = WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.class
)
public abstract class WidgetsDaggerModule_ProvidesEpisodeListWidgetView {
  /**
   * The private constructor means the class is never instantiated; it only carries Dagger
   * declarations.
   */
  private WidgetsDaggerModule_ProvidesEpisodeListWidgetView() {}

  /**
   * Registers the factory under EpisodeListWidgetView.class, so a view of that class is injected
   * through this subcomponent.
   */
  @Binds
  @ClassKey(EpisodeListWidgetView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpisodeListWidgetViewSubcomponent.Factory builder);

  /**
   * WidgetScope bindings are shared only within one instance of this subcomponent.
   */
  @WidgetScope
  @Subcomponent(
      modules = EpisodeListWidgetDaggerModule.class
  )
  public interface EpisodeListWidgetViewSubcomponent extends AndroidInjector<EpisodeListWidgetView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpisodeListWidgetView> { }
  }
}
