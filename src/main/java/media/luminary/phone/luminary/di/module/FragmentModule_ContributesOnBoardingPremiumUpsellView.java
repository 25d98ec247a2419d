/*
 * Registers PremiumUpsellView in the class-keyed injector map. Injecting that view builds a
 * subcomponent from PremiumUpsellDaggerModule plus the parent's bindings, which then fills the
 * view's members.
 */
package media.luminary.phone.luminary.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;

@dagger.Module(subcomponents = FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.class)
public abstract class FragmentModule_ContributesOnBoardingPremiumUpsellView {
    private FragmentModule_ContributesOnBoardingPremiumUpsellView() {}

    /**
     * The map key is PremiumUpsellView, so the view's exact runtime class must be this one.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumUpsellView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PremiumUpsellViewSubcomponent.Factory builder);

    /**
     * Any binding marked FragmentScope is built once per injected PremiumUpsellView.
     */
    @FragmentScope
    @Subcomponent(modules = PremiumUpsellDaggerModule.class)
    public interface PremiumUpsellViewSubcomponent extends AndroidInjector<PremiumUpsellView> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremiumUpsellView> {}
    }
}
