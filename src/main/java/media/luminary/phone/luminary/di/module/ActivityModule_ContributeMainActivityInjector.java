/*
 * Gives MainActivity its own injection scope by declaring a subcomponent and placing its factory
 * in the class-keyed map of injector factories, so that injecting a MainActivity builds a
 * subcomponent from the fragment, app-update and main-screen modules.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.appupdate.AppUpdateDaggerModule;
import media.luminary.phone.luminary.di.module.mainactivity.MainActivityDaggerModule;
import media.luminary.phone.luminary.di.scope.ActivityScope;
import media.luminary.phone.luminary.screens.main.MainActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivityInjector
{

    private ActivityModule_ContributeMainActivityInjector()
    {
    }

    /**
     * The map key is MainActivity.class; a second binding for the same key in another module would
     * be a duplicate-key error when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(
            modules = {
                    FragmentModule.class,
                    AppUpdateDaggerModule.class,
                    MainActivityDaggerModule.class
            }
    )
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
