/*
 * Registers SignUpEmailView for dagger.android injection. Its subcomponent factory goes into the
 * class-keyed map, and the subcomponent installs SignUpEmailDaggerModule. That module's bindings
 * are therefore confined to injecting this view. FragmentScope objects are created once per
 * subcomponent, which means once per injected view.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.onboardingmodule.SignUpEmailDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.onboarding.signup.email.SignUpEmailView;

/**
 * This is a dagger.android component.
 *
 * @Subcomponent for {@link SignUpEmailDaggerModule}
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesSignUpEmailView.SignUpEmailViewSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesSignUpEmailView {

    private AppActivityDaggerModule_ContributesSignUpEmailView() {
    }

    /**
     * Without this map entry, an injector given a SignUpEmailView would find no factory for its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(SignUpEmailView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SignUpEmailViewSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     *
     * @Subcomponent for {@link SignUpEmailDaggerModule}
     */
    @FragmentScope
    @Subcomponent(modules = SignUpEmailDaggerModule.class)
    public interface SignUpEmailViewSubcomponent extends AndroidInjector<SignUpEmailView> {
        /**
         * create receives the view instance, and the new subcomponent injects its members.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignUpEmailView> {
        }
    }
}
