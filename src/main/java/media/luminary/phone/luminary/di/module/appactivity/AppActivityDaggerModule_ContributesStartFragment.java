/*
 * Registers StartFragment for dagger.android injection by binding its subcomponent factory under
 * the StartFragment class key. The subcomponent is FragmentScope and installs no modules. It
 * relies on parent bindings and @Inject constructors, and its scoped objects are created once per
 * subcomponent.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.StartFragment;

/**
 * This is a dagger.android component.
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesStartFragment.StartFragmentSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesStartFragment {

    private AppActivityDaggerModule_ContributesStartFragment() {
    }

    /**
     * This map entry is how the injector finds the factory for a StartFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(StartFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StartFragmentSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     */
    @FragmentScope
    @Subcomponent
    public interface StartFragmentSubcomponent extends AndroidInjector<StartFragment> {
        /**
         * create wraps one StartFragment instance in a new subcomponent that injects it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StartFragment> {
        }
    }
}
