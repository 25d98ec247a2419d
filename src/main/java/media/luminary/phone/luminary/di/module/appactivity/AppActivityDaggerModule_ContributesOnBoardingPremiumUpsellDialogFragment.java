/*
 * Registers OnBoardingPremiumUpsellDialogFragment for dagger.android injection by binding its
 * subcomponent factory into the class-keyed injector map. The subcomponent has no scope annotation
 * and installs no modules. It can therefore supply only bindings inherited from its parent and
 * unscoped @Inject types.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.premiumupsell.OnBoardingPremiumUpsellDialogFragment;

/**
 * This is a dagger.android component.
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment.OnBoardingPremiumUpsellDialogFragmentSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment {

    private AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment() {
    }

    /**
     * The factory is keyed by the dialog fragment's class, so only injection requests for that
     * class reach this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(OnBoardingPremiumUpsellDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OnBoardingPremiumUpsellDialogFragmentSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     */
    @Subcomponent
    public interface OnBoardingPremiumUpsellDialogFragmentSubcomponent extends AndroidInjector<OnBoardingPremiumUpsellDialogFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OnBoardingPremiumUpsellDialogFragment> {
        }
    }
}
