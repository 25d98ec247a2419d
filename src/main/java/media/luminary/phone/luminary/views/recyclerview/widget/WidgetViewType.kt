/*
 * Maps a GenericWidgetModel to one of eight sealed widget variants by asking each widget director
 * in a fixed order whether it supports the model. The first director that accepts the model picks
 * the variant, and a model no director accepts yields null. Every variant wraps the same model and
 * derives its Int id from the model's widgetUuid hash.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import media.luminary.client.model.GenericWidgetModel
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetDirector
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetDirector
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetDirector
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetDirector
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetDirector
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetDirector
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetDirector
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetDirector

sealed class WidgetViewType {
    /**
     * Because every variant hashes the same widgetUuid, two variants built from one model share an
     * id. Distinct uuids can still collide, since hashCode is not unique.
     */
    abstract val itemId: Int

    companion object {
        /**
         * Branch order is precedence. If both the Upsell and Grid directors accept a model, it
         * becomes UpsellWidget, so reordering these lines changes which widget a model renders as.
         */
        fun getWidgetTypeForData(widgetData: GenericWidgetModel): WidgetViewType? {
            return when {
                UpsellWidgetDirector.isModelSupported(widgetData) -> UpsellWidget(widgetData)
                GridWidgetDirector.isModelSupported(widgetData) -> GridWidget(widgetData)
                FeaturedWidgetDirector.isModelSupported(widgetData) -> FeaturedWidget(widgetData)
                FeaturedSecondaryWidgetDirector.isModelSupported(widgetData) -> FeaturedSecondaryWidget(widgetData)
                EpisodeListWidgetDirector.isModelSupported(widgetData) -> EpisodeListWidget(widgetData)
                EpisodeEditorialListWidgetDirector.isModelSupported(widgetData) -> EpisodeEditorialListWidget(widgetData)
                ContinueListeningWidgetDirector.isModelSupported(widgetData) -> ContinueListeningWidget(widgetData)
                // Carousel is tested last even though it is declared third, so any earlier
                // director that also accepts a carousel model takes it first.
                CarouselWidgetDirector.isModelSupported(widgetData) -> CarouselWidget(widgetData)
                else -> null
            }
        }
    }

    /**
     * Data-class equality compares the variant type and widgetData, so rebuilding from an equal
     * model gives an equal item.
     */
    data class UpsellWidget(val widgetData: GenericWidgetModel) : WidgetViewType() {
        override val itemId: Int
            get() = widgetData.widgetUuid.hashCode()
    }

    data class GridWidget(val widgetData: GenericWidgetModel) : WidgetViewType() {
        override val itemId: Int
            get() = widgetData.widgetUuid.hashCode()
    }

    data class CarouselWidget(val widgetData: GenericWidgetModel) : WidgetViewType() {
        override val itemId: Int
            get() = widgetData.widgetUuid.hashCode()
    }

    data class FeaturedWidget(val widgetData: GenericWidgetModel) : WidgetViewType() {
        override val itemId: Int
            get() = widgetData.widgetUuid.hashCode()
    }

    data class FeaturedSecondaryWidget(val widgetData: GenericWidgetModel) : WidgetViewType() {
        override val itemId: Int
            get() = widgetData.widgetUuid.hashCode()
    }

    data class EpisodeListWidget(val widgetData: GenericWidgetModel) : WidgetViewType() {
        override val itemId: Int
            get() = widgetData.widgetUuid.hashCode()
    }

    data class EpisodeEditorialListWidget(val widgetData: GenericWidgetModel) : WidgetViewType() {
        override val itemId: Int
            get() = widgetData.widgetUuid.hashCode()
    }

    data class ContinueListeningWidget(val widgetData: GenericWidgetModel) : WidgetViewType() {
        override val itemId: Int
            get() = widgetData.widgetUuid.hashCode()
    }
}
