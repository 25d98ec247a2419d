/*
 * Registers, under GridWidgetView's class key, a Dagger subcomponent factory that injects that
 * grid view when a dispatching Android injector is handed one.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView;

/**
 * Provider of the DI subcomponent for the [GridWidgetView].
 */
@dagger.Module(subcomponents = WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.class)
public abstract class WidgetsDaggerModule_ProvidesGridWidgetView {

    /**
     * Private so that the class is only read for its binding declarations and never built.
     */
    private WidgetsDaggerModule_ProvidesGridWidgetView() {
    }

    /**
     * Binds the subcomponent factory into the class-keyed injector map, so that lookups by
     * GridWidgetView.class reach this subcomponent.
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

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GridWidgetView> {
        }
    }
}
