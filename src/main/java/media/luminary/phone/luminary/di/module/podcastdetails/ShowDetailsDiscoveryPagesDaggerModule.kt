/*
 * Generates Android injector subcomponents for the carousel and grid widget views, each marked
 * WidgetScope, so scoped bindings inside a widget live as long as that widget's own subcomponent.
 */
package media.luminary.phone.luminary.di.module.podcastdetails

import dagger.Module
import dagger.android.ContributesAndroidInjector

import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView

@Module
abstract class ShowDetailsDiscoveryPagesDaggerModule {

    @ContributesAndroidInjector
    @WidgetScope
    abstract fun providesCarouselWidgetView(): CarouselWidgetView

    @ContributesAndroidInjector
    @WidgetScope
    abstract fun providesGridWidgetView(): GridWidgetView

}
