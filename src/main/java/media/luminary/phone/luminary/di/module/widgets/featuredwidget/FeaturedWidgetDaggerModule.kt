/*
 * Dagger module that builds one FeaturedWidgetFlowCoordinator per WidgetScope component, so all
 * injections within that widget share it.
 */
package media.luminary.phone.luminary.di.module.widgets.featuredwidget

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetFlowCoordinator

@Module
class FeaturedWidgetDaggerModule {
    /**
     * The NavController and activity arrive as Providers, so the coordinator can fetch them when
     * needed rather than at construction.
     */
    @Provides
    @WidgetScope
    fun providesWidgetFlowCoordinator(
        navController: Provider<NavController>,
        features: IFeatures,
        activityContext: Provider<FragmentActivity>
    ) =
        FeaturedWidgetFlowCoordinator(navController, features, activityContext)
}
