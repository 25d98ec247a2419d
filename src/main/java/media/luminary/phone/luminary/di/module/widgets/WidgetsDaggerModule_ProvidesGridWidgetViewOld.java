/*
 * Registers a Dagger subcomponent factory keyed by the GridWidgetView in the widgets.grid package,
 * so a dispatching Android injector can inject instances of that class.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.grid.GridWidgetView;

/**
 * Provider of the DI subcomponent for the [GridWidgetView].
 */
@dagger.Module(subcomponents = WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.class)
public abstract class WidgetsDaggerModule_ProvidesGridWidgetViewOld {

    /**
     * Never instantiated; the class exists only for its abstract binding and nested subcomponent.
     */
    private WidgetsDaggerModule_ProvidesGridWidgetViewOld() {
    }

    /**
     * The map key is the widgets.grid GridWidgetView class, so views of that exact class are
     * routed to this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(GridWidgetView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GridWidgetViewSubcomponent.Factory builder
    );

    /**
     * The subcomponent that injects the dependencies needed by the [GridWidgetView].
     */
    @WidgetScope
    @Subcomponent
    public interface GridWidgetViewSubcomponent extends AndroidInjector<GridWidgetView> {

        /**
         * The subcomponent declares no modules of its own and injects only with bindings inherited
         * from its parent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GridWidgetView> {
        }
    }
}
