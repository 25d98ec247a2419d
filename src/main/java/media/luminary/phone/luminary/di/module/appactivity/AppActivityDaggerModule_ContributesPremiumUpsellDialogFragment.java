/*
 * Registers PremiumUpsellDialogFragment for dagger.android injection by binding a subcomponent
 * factory under its class key. The subcomponent is FragmentScope and installs no modules, so it
 * draws on parent bindings and @Inject constructors. Any FragmentScope object is shared only
 * within one created subcomponent.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment;

/**
 * This is a dagger.android component.
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment {
    private AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment() {
    }

    /**
     * The class key ties this factory to PremiumUpsellDialogFragment only, which keeps it apart
     * from the onboarding upsell dialog's entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumUpsellDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PremiumUpsellDialogFragmentSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     */
    @FragmentScope
    @Subcomponent
    public interface PremiumUpsellDialogFragmentSubcomponent extends AndroidInjector<PremiumUpsellDialogFragment> {
        /**
         * Each create call builds a subcomponent for a single dialog instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PremiumUpsellDialogFragment> {
        }
    }
}
