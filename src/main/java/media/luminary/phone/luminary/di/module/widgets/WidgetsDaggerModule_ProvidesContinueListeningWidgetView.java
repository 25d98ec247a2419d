/*
 * Sets up injection for ContinueListeningWidgetView through a widget-scoped subcomponent that
 * installs ContinueListeningWidgetDaggerModule. The subcomponent's factory is bound into the
 * class-keyed map of AndroidInjector factories.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView;

@dagger.Module(
    subcomponents = WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.class
)
public abstract class WidgetsDaggerModule_ProvidesContinueListeningWidgetView {
  /**
   * The private constructor means the class is never instantiated; it only carries Dagger
   * declarations.
   */
  private WidgetsDaggerModule_ProvidesContinueListeningWidgetView() {}

  /**
   * Registers the factory under ContinueListeningWidgetView.class, so a view of that class is
   * injected through this subcomponent.
   */
  @Binds
  @ClassKey(ContinueListeningWidgetView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinueListeningWidgetViewSubcomponent.Factory builder);

  /**
   * WidgetScope bindings are shared only within one instance of this subcomponent.
   */
  @WidgetScope
  @Subcomponent(
      modules = ContinueListeningWidgetDaggerModule.class
  )
  public interface ContinueListeningWidgetViewSubcomponent extends AndroidInjector<ContinueListeningWidgetView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContinueListeningWidgetView> { }
  }
}
