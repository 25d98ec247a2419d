/*
 * Sets up injection for FeaturedSecondaryWidgetView through a widget-scoped subcomponent that
 * installs FeaturedSecondaryWidgetDaggerModule. The subcomponent's factory is bound into the
 * class-keyed map of AndroidInjector factories.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetView;

@dagger.Module(
    subcomponents = WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.class
)
public abstract class WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView {
  /**
   * The private constructor means the class is never instantiated; it only carries Dagger
   * declarations.
   */
  private WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView() {}

  /**
   * Registers the factory under FeaturedSecondaryWidgetView.class, so a view of that class is
   * injected through this subcomponent.
   */
  @Binds
  @ClassKey(FeaturedSecondaryWidgetView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeaturedSecondaryWidgetViewSubcomponent.Factory builder);

  /**
   * WidgetScope bindings are shared only within one instance of this subcomponent.
   */
  @WidgetScope
  @Subcomponent(
      modules = FeaturedSecondaryWidgetDaggerModule.class
  )
  public interface FeaturedSecondaryWidgetViewSubcomponent extends AndroidInjector<FeaturedSecondaryWidgetView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeaturedSecondaryWidgetView> { }
  }
}
