/*
 * Registers OnBoardingTrailersFragmentOld for dagger.android injection. It binds its own
 * subcomponent factory under that class key and installs OnBoardingTrailersDaggerModuleOld. It is
 * kept separate from the OnBoardingTrailersFragment registration, so each fragment class gets its
 * own module set. FragmentScope bindings live once per created subcomponent.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModuleOld;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld;

/**
 * This is a dagger.android component.
 *
 * @Subcomponent for {@link OnBoardingTrailersDaggerModuleOld}
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld.OnBoardingTrailersFragmentOldSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld {

    private AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld() {
    }

    /**
     * The map entry is keyed by OnBoardingTrailersFragmentOld.class, so the injector only uses
     * this factory for that class.
     */
    @Binds
    @IntoMap
    @ClassKey(OnBoardingTrailersFragmentOld.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OnBoardingTrailersFragmentOldSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     *
     * @Subcomponent for {@link OnBoardingTrailersDaggerModuleOld}
     */
    @FragmentScope
    @Subcomponent(modules = OnBoardingTrailersDaggerModuleOld.class)
    public interface OnBoardingTrailersFragmentOldSubcomponent extends AndroidInjector<OnBoardingTrailersFragmentOld> {
        /**
         * Each fragment instance gets a new subcomponent from this factory, so scoped objects are
         * not shared between two fragment instances.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OnBoardingTrailersFragmentOld> {
        }
    }
}
