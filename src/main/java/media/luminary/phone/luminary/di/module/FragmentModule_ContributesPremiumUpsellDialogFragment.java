/*
 * Adds PremiumUpsellDialogFragment's subcomponent factory to the class-keyed injector map. The
 * subcomponent has no modules, so the dialog's members come from parent bindings or @Inject
 * constructors.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment;

@dagger.Module(subcomponents = FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent
        .class)
public abstract class FragmentModule_ContributesPremiumUpsellDialogFragment {
    private FragmentModule_ContributesPremiumUpsellDialogFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PremiumUpsellDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PremiumUpsellDialogFragmentSubcomponent.Factory builder);

    /**
     * Left unscoped, this subcomponent rejects FragmentScope bindings, and every dependency it
     * resolves comes from the parent or from a new constructor call.
     */
    @Subcomponent
    public interface PremiumUpsellDialogFragmentSubcomponent extends AndroidInjector<PremiumUpsellDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremiumUpsellDialogFragment> {}
    }
}
