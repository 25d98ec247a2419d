/*
 * Registers GridWidgetView with dagger.android. A WidgetScope subcomponent is declared, and its
 * factory is bound into the class-keyed injector map under GridWidgetView.class, so injecting that
 * view type resolves to this subcomponent.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView;

@dagger.Module(
    subcomponents = ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.class
)
public abstract class ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView {
  /**
   * The module is never instantiated, and only its annotations are used.
   */
  private ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView() {
  }

  @Binds
  @ClassKey(GridWidgetView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GridWidgetViewSubcomponent.Factory builder);

  /**
   * WidgetScope bindings live as long as one subcomponent, meaning one injected grid view.
   */
  @Subcomponent
  @WidgetScope
  public interface GridWidgetViewSubcomponent extends AndroidInjector<GridWidgetView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GridWidgetView> {
    }
  }
}
