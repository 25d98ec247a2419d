/*
 * Registers OnboardingForgotPasswordFragment for dagger.android injection through a class-keyed
 * subcomponent factory. The subcomponent is FragmentScope but installs no modules. Its
 * dependencies must therefore come from parent bindings or @Inject constructors, and those marked
 * FragmentScope are built once per subcomponent.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.onboarding.OnboardingForgotPasswordFragment;

/**
 * This is a dagger.android component.
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment.OnboardingForgotPasswordFragmentSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment {

    private AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment() {
    }

    /**
     * The multibound map entry is what lets the injector find this factory when given the
     * fragment's class.
     */
    @Binds
    @IntoMap
    @ClassKey(OnboardingForgotPasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OnboardingForgotPasswordFragmentSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     */
    @FragmentScope
    @Subcomponent
    public interface OnboardingForgotPasswordFragmentSubcomponent extends AndroidInjector<OnboardingForgotPasswordFragment> {
        /**
         * The factory's create method wraps one fragment instance in a new subcomponent that
         * performs the injection.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OnboardingForgotPasswordFragment> {
        }
    }
}
