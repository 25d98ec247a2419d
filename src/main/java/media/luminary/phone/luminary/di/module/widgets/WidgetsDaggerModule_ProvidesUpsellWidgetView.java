/*
 * Registers, under UpsellWidgetView's class key, a Dagger subcomponent factory that injects that
 * view. The subcomponent adds the bindings of UpsellWidgetDaggerModule to those inherited from its
 * parent, and its WidgetScope bindings last as long as that subcomponent instance.
 */
package media.luminary.phone.luminary.di.module.widgets;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.WidgetScope;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView;

/**
 * Provider of the DI subcomponent for the [UpsellWidgetView].
 */
@dagger.Module(subcomponents = WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.class)
public abstract class WidgetsDaggerModule_ProvidesUpsellWidgetView {

    /**
     * Private, because the class only holds binding declarations.
     */
    private WidgetsDaggerModule_ProvidesUpsellWidgetView() {
    }

    /**
     * Binds the subcomponent factory into the injector map under UpsellWidgetView.class.
     */
    @Binds
    @IntoMap
    @ClassKey(UpsellWidgetView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UpsellWidgetViewSubcomponent.Factory builder
    );

    /**
     * The subcomponent that injects the dependencies needed by the [UpsellWidgetView].
     */
    @WidgetScope
    @Subcomponent(modules = UpsellWidgetDaggerModule.class)
    public interface UpsellWidgetViewSubcomponent extends AndroidInjector<UpsellWidgetView> {
        /**
         * The dispatching injector calls create on this factory with the view and then injects it
         * through the resulting subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpsellWidgetView> {
        }
    }
}
