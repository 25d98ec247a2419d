/*
 * Registers OnBoardingTrailersFragment for dagger.android injection. Its subcomponent factory goes
 * into the class-keyed injector map, and the subcomponent installs OnBoardingTrailersDaggerModule.
 * That module's bindings resolve only while this fragment is injected. FragmentScope objects are
 * created once per subcomponent, which means once per injected fragment.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment;

/**
 * This is a dagger.android component.
 *
 * @Subcomponent for {@link OnBoardingTrailersDaggerModule}
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesOnBoardingTrailersFragment.OnBoardingTrailersFragmentSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesOnBoardingTrailersFragment {

    private AppActivityDaggerModule_ContributesOnBoardingTrailersFragment() {
    }

    /**
     * This class key differs from the one for OnBoardingTrailersFragmentOld, so both registrations
     * can sit in the same map without clashing.
     */
    @Binds
    @IntoMap
    @ClassKey(OnBoardingTrailersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OnBoardingTrailersFragmentSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     *
     * @Subcomponent for {@link OnBoardingTrailersDaggerModule}
     */
    @FragmentScope
    @Subcomponent(modules = OnBoardingTrailersDaggerModule.class)
    public interface OnBoardingTrailersFragmentSubcomponent extends AndroidInjector<OnBoardingTrailersFragment> {
        /**
         * The factory receives the fragment instance, and the resulting subcomponent injects that
         * instance's members.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OnBoardingTrailersFragment> {
        }
    }
}
