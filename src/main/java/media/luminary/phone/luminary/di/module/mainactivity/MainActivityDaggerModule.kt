/*
 * Provides the activity-level NavController, the premium upsell coordinator and a
 * LuminaryAnalytics instance for MainActivity. The NavController is found through the
 * nav_host_fragment view, so the activity's content view must already be set when it is resolved.
 * The coordinator is @ActivityScope and receives the NavController only as a Provider.
 */
package media.luminary.phone.luminary.di.module.mainactivity

import androidx.navigation.NavController
import androidx.navigation.findNavController

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

import media.luminary.client.analytics.AnalyticsDataRepository
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.ActivityScope
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

@Module
class MainActivityDaggerModule {
    /**
     * Activity.findNavController throws if nav_host_fragment is missing or has no NavController,
     * for example before setContentView.
     */
    @Provides
    @Named("activityNavController")
    fun providesLuminaryToastNavController(activity: MainActivity): NavController =
        activity.findNavController(R.id.nav_host_fragment)

    /**
     * The argument order is activity, navController, billingClientProvider, features, which
     * differs from the parameter order. Dagger creates one coordinator per activity component.
     */
    @Provides
    @ActivityScope
    fun providesPremiumUpsellFlowCoordinator(
        activity: MainActivity,
        @Named("activityNavController") navController: Provider<NavController>,
        features: IFeatures,
        billingClientProvider: BillingClientProvider
    ): PremiumUpsellFlowCoordinator = PremiumUpsellFlowCoordinator(
        activity, navController, billingClientProvider, features
    )

    /**
     * The return type is inferred as LuminaryAnalytics. The binding is unscoped, so each injection
     * builds a new instance named by the analytics_main_activity string.
     */
    @Provides
    @Named("MainActivityAnalytics")
    fun providesMainActivityAnalytics(
        analyticsDataRepository: AnalyticsDataRepository,
        mainActivity: MainActivity,
        preferences: Preferences
    ) = LuminaryAnalytics(
        analyticsDataRepository,
        mainActivity.getString(R.string.analytics_main_activity),
        preferences
    )
}
