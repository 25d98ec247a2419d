/*
 * Mirrors the MainActivity bindings for SettingsActivity, and uses the same
 * "activityNavController" name so PremiumUpsellFlowCoordinator is built the same way in either
 * activity.
 */
package media.luminary.phone.luminary.di.module.mainactivity

import androidx.navigation.NavController
import androidx.navigation.findNavController

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.ActivityScope
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator
import media.luminary.phone.luminary.screens.settings.SettingsActivity

@Module
class SettingsActivityDaggerModule {
    /**
     * The nav_host_fragment view must exist in SettingsActivity's layout, or the lookup throws.
     */
    @Provides
    @Named("activityNavController")
    fun providesLuminaryToastNavController(activity: SettingsActivity): NavController =
        activity.findNavController(R.id.nav_host_fragment)

    /**
     * The NavController is wrapped in a Provider, so it is resolved only when the coordinator
     * calls get().
     */
    @Provides
    @ActivityScope
    fun providesPremiumUpsellFlowCoordinator(
        activity: SettingsActivity,
        @Named("activityNavController") navController: Provider<NavController>,
        features: IFeatures,
        billingClientProvider: BillingClientProvider
    ): PremiumUpsellFlowCoordinator = PremiumUpsellFlowCoordinator(
        activity, navController, billingClientProvider, features
    )
}
