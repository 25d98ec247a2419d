/*
 * Registers SignUpSocialMediaView for dagger.android injection. Its subcomponent factory is bound
 * under the SignUpSocialMediaView class key, and the subcomponent installs
 * SignupSocialMediaDaggerModule. That module's bindings are visible only inside this subcomponent.
 * Scoped objects marked FragmentScope are built once for each created subcomponent.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.onboardingmodule.SignupSocialMediaDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView;

/**
 * This is a dagger.android component.
 *
 * @Subcomponent for {@link SignupSocialMediaDaggerModule}
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesSignUpSocialMediaView.SignUpSocialMediaViewSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesSignUpSocialMediaView {

    private AppActivityDaggerModule_ContributesSignUpSocialMediaView() {
    }

    /**
     * The class key must match the class of the object being injected for the injector to pick
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SignUpSocialMediaView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SignUpSocialMediaViewSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     *
     * @Subcomponent for {@link SignupSocialMediaDaggerModule}
     */
    @FragmentScope
    @Subcomponent(modules = SignupSocialMediaDaggerModule.class)
    public interface SignUpSocialMediaViewSubcomponent extends AndroidInjector<SignUpSocialMediaView> {
        /**
         * A new subcomponent comes from each create call, so two injected views do not share
         * FragmentScope objects.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignUpSocialMediaView> {
        }
    }
}
