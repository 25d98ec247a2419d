/*
 * Gives QueueActivity its own injection scope: a subcomponent using PlayerQueueFragmentModule is
 * declared, and its factory is put into the class-keyed map of injector factories so
 * dagger.android can create it when a QueueActivity is injected.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.ActivityScope;
import media.luminary.phone.luminary.screens.queue.QueueActivity;
import media.luminary.phone.luminary.screens.queue.di.PlayerQueueFragmentModule;

@dagger.Module(subcomponents = ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.class)
public abstract class ActivityModule_ContributeQueueActivityInjector
{

    private ActivityModule_ContributeQueueActivityInjector()
    {
    }

    @Binds
    @IntoMap
    @ClassKey(QueueActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            QueueActivitySubcomponent.Factory builder
    );

    @ActivityScope
    @Subcomponent(
            modules = {
                    PlayerQueueFragmentModule.class
            }
    )
    public interface QueueActivitySubcomponent extends AndroidInjector<QueueActivity>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QueueActivity> {}
    }
}
