/*
 * Registers CarouselWidgetView with dagger.android. The module declares a WidgetScope subcomponent
 * and binds its factory into the multibound map under the CarouselWidgetView.class key. An
 * injector lookup for that class then finds a factory that builds the subcomponent and injects the
 * view.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView;

@dagger.Module(
    subcomponents = ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.class
)
public abstract class ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView {
  /**
   * With the private constructor and the abstract modifier, the module cannot be instantiated, and
   * Dagger reads only its annotations.
   */
  private ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView() {
  }

  @Binds
  @ClassKey(CarouselWidgetView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarouselWidgetViewSubcomponent.Factory builder);

  /**
   * Each subcomponent instance carries WidgetScope, so scoped bindings are shared only within that
   * one view's injection.
   */
  @Subcomponent
  @WidgetScope
  public interface CarouselWidgetViewSubcomponent extends AndroidInjector<CarouselWidgetView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarouselWidgetView> {
    }
  }
}
