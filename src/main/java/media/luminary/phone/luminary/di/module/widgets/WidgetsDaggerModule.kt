/*
 * Declares, through dagger-android, an injector subcomponent for each widget view, each tagged
 * WidgetScope and most carrying a widget-specific module. Bindings from ProvidesModule, such as
 * the named analytics screen name, are visible to every one of those subcomponents because they
 * are children of the component that installs this module. Scoped bindings therefore live as long
 * as one widget's subcomponent, not the whole screen.
 */
package media.luminary.phone.luminary.di.module.widgets

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Named

import media.luminary.phone.luminary.di.module.widgets.featuredwidget.FeaturedWidgetDaggerModule
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetView
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView

@Module(
    includes = [
        WidgetsDaggerModule.ProvidesModule::class
    ]
)
abstract class WidgetsDaggerModule {

    /**
     * Views with no listed module get only the bindings inherited from the parent graph.
     */
    @ContributesAndroidInjector
    @WidgetScope
    abstract fun providesCarouselWidgetView(): CarouselWidgetView

    @ContributesAndroidInjector
    @WidgetScope
    abstract fun providesGridWidgetView(): GridWidgetView

    @ContributesAndroidInjector
    @WidgetScope
    abstract fun providesGridWidgetViewOld(): media.luminary.phone.luminary.views.widgets.grid.GridWidgetView

    @ContributesAndroidInjector(modules = [FeaturedWidgetDaggerModule::class])
    @WidgetScope
    abstract fun providesFeaturedWidgetView(): FeaturedWidgetView

    @ContributesAndroidInjector(modules = [EpisodeListWidgetDaggerModule::class])
    @WidgetScope
    abstract fun providesEpisodeListWidgetView(): EpisodeListWidgetView

    @ContributesAndroidInjector(modules = [EpisodeEditorialListWidgetDaggerModule::class])
    @WidgetScope
    abstract fun providesEpisodeEditorialListWidgetView(): EpisodeEditorialListWidgetView

    @ContributesAndroidInjector(modules = [ContinueListeningWidgetDaggerModule::class])
    @WidgetScope
    abstract fun providesContinueListeningWidgetView(): ContinueListeningWidgetView

    @ContributesAndroidInjector(modules = [FeaturedSecondaryWidgetDaggerModule::class])
    @WidgetScope
    abstract fun providesFeaturedSecondaryWidgetView(): FeaturedSecondaryWidgetView

    @ContributesAndroidInjector(modules = [UpsellWidgetDaggerModule::class])
    @WidgetScope
    abstract fun providesUpsellWidgetView(): UpsellWidgetView

    @dagger.Module
    object ProvidesModule {
        @JvmStatic
        @Provides
        @Named("AnalyticsScreenName")
        fun providesParentScreenName(
            context: Context,
            fragment: BaseOfflineFullScreenFragment
        ): String {
            // Turns the fragment's screen-name resource id into text, and getString throws
            // Resources.NotFoundException if the id is not a string resource. Unscoped, so it runs
            // on each request.
            return context.getString(fragment.screenNameRes())
        }
    }

}
