/*
 * Registers SignInView for dagger.android injection. Its subcomponent factory is bound under the
 * SignInView class key, and the subcomponent installs SignInDaggerModule. Those bindings are
 * visible only while a SignInView is injected. The subcomponent carries FragmentScope, so its
 * scoped objects last as long as that subcomponent.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.onboardingmodule.SignInDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.onboarding.signin.SignInView;

/**
 * This is a dagger.android component.
 *
 * @Subcomponent for {@link SignInDaggerModule}
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesSignInView.SignInViewSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesSignInView {

    private AppActivityDaggerModule_ContributesSignInView() {
    }

    /**
     * The injector finds this entry by class when asked to inject a SignInView.
     */
    @Binds
    @IntoMap
    @ClassKey(SignInView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SignInViewSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     *
     * @Subcomponent for {@link SignInDaggerModule}
     */
    @FragmentScope
    @Subcomponent(modules = SignInDaggerModule.class)
    public interface SignInViewSubcomponent extends AndroidInjector<SignInView> {
        /**
         * The factory turns one view instance into a subcomponent that injects it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignInView> {
        }
    }
}
