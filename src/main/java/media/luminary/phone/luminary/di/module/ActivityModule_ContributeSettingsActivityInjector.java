/*
 * Gives SettingsActivity its own injection scope by declaring a subcomponent built from
 * FragmentModule and SettingsActivityDaggerModule and binding its factory into the class-keyed map
 * of injector factories used when a SettingsActivity is injected.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.mainactivity.SettingsActivityDaggerModule;
import media.luminary.phone.luminary.di.scope.ActivityScope;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSettingsActivityInjector
{

    private ActivityModule_ContributeSettingsActivityInjector()
    {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(
            modules = {
                    FragmentModule.class,
                    SettingsActivityDaggerModule.class
            }
    )
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
    }

}
