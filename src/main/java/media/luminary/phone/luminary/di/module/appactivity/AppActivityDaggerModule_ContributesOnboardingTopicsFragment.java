/*
 * Registers OnboardingTopicsFragment for dagger.android injection. Its subcomponent factory is
 * bound into the class-keyed map, and the subcomponent installs OnboardingTopicsDaggerModule. That
 * module's bindings are therefore reachable only while this fragment is injected. FragmentScope
 * objects are created once for each subcomponent the factory builds.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.landing.OnboardingTopicsDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.onboarding.OnboardingTopicsFragment;

/**
 * This is a dagger.android component.
 *
 * @Subcomponent for {@link OnboardingTopicsDaggerModule}
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesOnboardingTopicsFragment.OnboardingTopicsFragmentSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesOnboardingTopicsFragment {

    private AppActivityDaggerModule_ContributesOnboardingTopicsFragment() {
    }

    /**
     * A second binding for OnboardingTopicsFragment.class in the same component graph would be
     * reported by Dagger as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(OnboardingTopicsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OnboardingTopicsFragmentSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     *
     * @Subcomponent for {@link OnboardingTopicsDaggerModule}
     */
    @FragmentScope
    @Subcomponent(modules = OnboardingTopicsDaggerModule.class)
    public interface OnboardingTopicsFragmentSubcomponent extends AndroidInjector<OnboardingTopicsFragment> {
        /**
         * The injector passes the fragment to this factory and then injects the fragment's members
         * through the subcomponent it creates.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OnboardingTopicsFragment> {
        }
    }
}
