/*
 * Registers PremiumUpsellView for dagger.android injection. Its subcomponent factory is bound into
 * the class-keyed map, and the subcomponent installs PremiumUpsellDaggerModule. That module's
 * bindings are available only inside this subcomponent. Although a view is injected, the
 * subcomponent uses FragmentScope, so scoped bindings are shared within one created subcomponent.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import media.luminary.phone.luminary.di.module.PremiumUpsellDaggerModule;
import media.luminary.phone.luminary.di.scope.FragmentScope;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;

/**
 * This is a dagger.android component.
 *
 * @Subcomponent for {@link PremiumUpsellDaggerModule}
 */
@dagger.Module(subcomponents = AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.class)
public abstract class AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView {

    private AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView() {
    }

    /**
     * This factory is chosen when an injector receives an object whose class is keyed as
     * PremiumUpsellView.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumUpsellView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PremiumUpsellViewSubcomponent.Factory builder);

    /**
     * This is a dagger.android component.
     *
     * @Subcomponent for {@link PremiumUpsellDaggerModule}
     */
    @FragmentScope
    @Subcomponent(modules = PremiumUpsellDaggerModule.class)
    public interface PremiumUpsellViewSubcomponent extends AndroidInjector<PremiumUpsellView> {
        /**
         * Each create call yields a fresh subcomponent, so scoped objects are not shared between
         * two injected views.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PremiumUpsellView> {
        }
    }
}
