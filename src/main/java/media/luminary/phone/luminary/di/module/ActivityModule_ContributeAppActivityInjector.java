/*
 * Gives AppActivity its own injection scope: the module declares a subcomponent built from
 * AppActivityDaggerModule and adds that subcomponent's factory to a map of injector factories
 * keyed by activity class, from which dagger.android looks up the factory when an AppActivity is
 * injected.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule;
import media.luminary.phone.luminary.di.scope.ActivityScope;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAppActivityInjector {

    /**
     * The private constructor keeps this abstract holder of bindings from being instantiated.
     */
    private ActivityModule_ContributeAppActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {AppActivityDaggerModule.class})
    public interface AppActivitySubcomponent extends AndroidInjector<AppActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppActivity> {}
    }
}
