/*
 * Registers LandingFragment for dagger.android member injection. Its subcomponent factory is bound
 * into a map under the LandingFragment class key, and the subcomponent installs
 * LandingDaggerModule. That module's bindings are therefore visible only while a LandingFragment
 * is injected. FragmentScope bindings live once per created subcomponent.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.landing.LandingDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment;

/**
 * This is a dagger.android component.
 *
 * @Subcomponent for {@link LandingDaggerModule}
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesLandingFragment.LandingFragmentSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesLandingFragment {

    private AppActivityDaggerModule_ContributesLandingFragment() {
    }

    /**
     * Binding a second factory under the same class key in one component graph is rejected by
     * Dagger as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(LandingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AppActivityDaggerModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     *
     * @Subcomponent for {@link LandingDaggerModule}
     */
    @FragmentScope
    @Subcomponent(modules = LandingDaggerModule.class)
    public interface LandingFragmentSubcomponent extends AndroidInjector<LandingFragment> {
        /**
         * The injector calls create(instance) on this factory to build a subcomponent for that one
         * fragment, then injects it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LandingFragment> {
        }
    }
}
