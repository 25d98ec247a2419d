/*
 * Registers a Dagger subcomponent factory for FeaturedWidgetView in the map of Android injector
 * factories keyed by class. When a dispatching injector receives such a view, it can look up the
 * view's class, create this subcomponent and inject the view's fields. The subcomponent adds the
 * bindings of FeaturedWidgetDaggerModule.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.widgets.featuredwidget.FeaturedWidgetDaggerModule;
import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView;

/**
 * Provider of the DI subcomponent for the [FeaturedWidgetView].
 */
@dagger.Module(subcomponents = WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.class)
public abstract class WidgetsDaggerModule_ProvidesFeaturedWidgetView {

    /**
     * Private so that no instance is ever made; the class only carries binding declarations.
     */
    private WidgetsDaggerModule_ProvidesFeaturedWidgetView() {
    }

    /**
     * Puts the subcomponent factory into the injector map under FeaturedWidgetView.class; Dagger
     * rejects a second entry with the same class key.
     */
    @Binds
    @IntoMap
    @ClassKey(FeaturedWidgetView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FeaturedWidgetViewSubcomponent.Factory builder
    );

    /**
     * The subcomponent that injects the dependencies needed by the [FeaturedWidgetView].
     */
    @WidgetScope
    @Subcomponent(modules = FeaturedWidgetDaggerModule.class)
    public interface FeaturedWidgetViewSubcomponent extends AndroidInjector<FeaturedWidgetView> {
        /**
         * The map entry points at this factory; its create call takes the view and returns a
         * WidgetScope subcomponent made for that one view.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeaturedWidgetView> {
        }
    }
}
