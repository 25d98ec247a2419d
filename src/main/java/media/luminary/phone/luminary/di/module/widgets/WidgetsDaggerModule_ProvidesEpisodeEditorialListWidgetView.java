/*
 * Sets up injection for EpisodeEditorialListWidgetView through a widget-scoped subcomponent that
 * installs EpisodeEditorialListWidgetDaggerModule. The subcomponent's factory is bound into the
 * class-keyed map of AndroidInjector factories.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView;

@dagger.Module(
    subcomponents = WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.class
)
public abstract class WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView {
  /**
   * The private constructor means the class is never instantiated; it only carries Dagger
   * declarations.
   */
  private WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView() {}

  /**
   * Registers the factory under EpisodeEditorialListWidgetView.class, so a view of that class is
   * injected through this subcomponent.
   */
  @Binds
  @ClassKey(EpisodeEditorialListWidgetView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpisodeEditorialListWidgetViewSubcomponent.Factory builder);

  /**
   * WidgetScope bindings are shared only within one instance of this subcomponent.
   */
  @WidgetScope
  @Subcomponent(
      modules = EpisodeEditorialListWidgetDaggerModule.class
  )
  public interface EpisodeEditorialListWidgetViewSubcomponent extends AndroidInjector<EpisodeEditorialListWidgetView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpisodeEditorialListWidgetView> { }
  }
}
