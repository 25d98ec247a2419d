/*
 * Provides the featured-secondary widget's flow coordinator from a lazily resolved NavController,
 * the feature flags and a lazily resolved hosting FragmentActivity.
 */
package media.luminary.phone.luminary.di.module.widgets

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetFlowCoordinator

@Module
class FeaturedSecondaryWidgetDaggerModule {

    /**
     * WidgetScope keeps one coordinator per subcomponent, so everything injected into one
     * featured-secondary widget shares the same instance.
     */
    @WidgetScope
    @Provides
    fun providesFeaturedSecondaryWidgetFlowCoordinator(
        navController: Provider<NavController>,
        features: IFeatures,
        activityContext: Provider<FragmentActivity>
    ): FeaturedSecondaryWidgetFlowCoordinator = FeaturedSecondaryWidgetFlowCoordinator(
        navController,
        features,
        activityContext
    )

}
