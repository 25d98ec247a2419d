/*
 * Sets up injection for CarouselWidgetView through a widget-scoped subcomponent, whose factory is
 * bound into the class-keyed map of AndroidInjector factories.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView;

@dagger.Module(
    subcomponents = WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.class
)
public abstract class WidgetsDaggerModule_ProvidesCarouselWidgetView {
  /**
   * The private constructor means the class is never instantiated; it only carries Dagger
   * declarations.
   */
  private WidgetsDaggerModule_ProvidesCarouselWidgetView() {}

  /**
   * Adds the subcomponent factory to the multibound map under CarouselWidgetView.class, so a view
   * of that class is injected through this subcomponent.
   */
  @Binds
  @ClassKey(CarouselWidgetView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarouselWidgetViewSubcomponent.Factory builder);

  /**
   * It installs no modules of its own, so it relies on bindings from its parent graph.
   */
  @WidgetScope
  @Subcomponent
  public interface CarouselWidgetViewSubcomponent extends AndroidInjector<CarouselWidgetView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarouselWidgetView> { }
  }
}
