/*
 * Decides whether a widget model can be shown as a show grid, supplies the number of placeholder
 * cells to show while it loads, and turns a titled list of shows into grid items. The skeleton
 * count comes from WidgetDataRepository, falling back to the base director's
 * getExpectedItemsSizeForWidget when the repository reports -1. Each mapped item carries a click
 * handler that calls the injected GridWidgetFlowCoordinator, so tapping a show opens its details
 * screen.
 */
package media.luminary.phone.luminary.views.widgets.shows.grid

import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import media.luminary.client.model.CompatShow
import media.luminary.client.model.GenericWidgetModel
import media.luminary.client.model.GenericWidgetModel.ItemType
import media.luminary.client.model.GenericWidgetModel.LayoutType
import media.luminary.client.model.GenericWidgetModel.ServiceType
import media.luminary.client.model.GenericWidgetModel.WidgetType
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import media.luminary.phone.luminary.views.recyclerview.widget.ShowItemOnClickListeners
import media.luminary.phone.luminary.views.widgets.shows.ShowsWidgetBaseDirector
import media.luminary.shows.ShowDataRepository
import javax.inject.Inject

/**
 * The construct that manages the [GridWidgetView]
 */

@WidgetScope
class GridWidgetDirector @Inject constructor(
    private val flowCoordinator: GridWidgetFlowCoordinator,
    private val showDataRepository: ShowDataRepository,
    private val widgetDataRepository: WidgetDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : ShowsWidgetBaseDirector(
    flowCoordinator,
    showDataRepository,
    widgetDataRepository,
    coroutineDispatcher
), IGridWidgetDirector {

    /**
     * Emits the number of skeleton cells for this widget, or an error when the model has no
     * widgetUuid.
     */
    fun getNumberOfItemsForSkeleton(genericWidgetModel: GenericWidgetModel): Single<Int> {
        // With no uuid the repository is never queried, and the caller's error handler runs
        // instead.
        val widgetId = genericWidgetModel.widgetUuid
            ?: return Single.error(Throwable("getNumberOfItemsForSkeleton: widget uuid is null"))

        // Any count other than -1 passes through unchanged: 6 stays 6, while -1 becomes
        // getExpectedItemsSizeForWidget(genericWidgetModel).
        return widgetDataRepository.getNumberOfItemsOnWidget(widgetId)
            .map { numberOfItems ->
                return@map if (numberOfItems == -1) getExpectedItemsSizeForWidget(genericWidgetModel) else numberOfItems
            }
    }

    /**
     * Keeps the title and the order of shows as given; an empty show list yields the same title
     * paired with an empty list.
     */
    override fun mapShowListToGridItemView(showWidgetData: Pair<String, List<CompatShow>>): Pair<String, List<GridItemViewType>> {
        // The first element of the pair is the widget title and the second is the list of shows to
        // map.
        val (title, showsList) = showWidgetData
        // A show with no default image gets an empty image string rather than null, and the last
        // display field is always false here.
        val gridDisplayData = showsList.map { compatShow ->

            val gridItemDisplayData = GridItemDisplayData(
                compatShow.images.default ?: "",
                compatShow.title,
                compatShow.isExclusive,
                compatShow.id,
                false
            )

            // The handler captures this show's id and isExclusive; the coordinator uses
            // isExclusive to choose the premium or free details route unless the UNIFIED_SDP
            // feature flag is on.
            val itemClickListeners = ShowItemOnClickListeners(
                onItemClicked = { flowCoordinator.goToShowDetails(compatShow.id, compatShow.isExclusive) }
            )

            // Every item is mapped to the Show view type, so this grid never contains other item
            // kinds.
            return@map GridItemViewType.Show(gridItemDisplayData, itemClickListeners)
        }

        // Returns a new pair with the same title and the mapped items.
        return title to gridDisplayData
    }

    /**
     * Static helpers, so a model can be checked before any director is created.
     */
    companion object {
        private const val DEFAULT_SKELETON_ITEMS = 4
        /**
         * Path fragment that a recommendations serviceUrl must contain for the grid to accept it.
         */
        private const val RECOMMENDATIONS_PREFIX = "/v2/recommendation/"

        /**
         * Make sure the passed in model is supported by a [GridWidgetView]
         * @param genericWidgetModel model describing the widget
         * @return true when model is supported, false otherwise
         */
        fun isModelSupported(genericWidgetModel: GenericWidgetModel): Boolean {
            // A browse grid needs a SERVICE widget with GRID layout, BROWSE service and SHOW
            // items, and its URL is not checked.
            val isBrowseModel = genericWidgetModel.widgetType == WidgetType.SERVICE &&
                    genericWidgetModel.layoutType == LayoutType.GRID &&
                    genericWidgetModel.serviceType == ServiceType.BROWSE &&
                    genericWidgetModel.itemType == ItemType.SHOW

            // A recommendations grid needs the same widget, layout and item types plus a
            // serviceUrl containing RECOMMENDATIONS_PREFIX; a null serviceUrl makes this false.
            val isRecommendationGridList = genericWidgetModel.widgetType == WidgetType.SERVICE &&
                    genericWidgetModel.layoutType == LayoutType.GRID &&
                    genericWidgetModel.serviceType == ServiceType.RECOMMENDATIONS &&
                    genericWidgetModel.itemType == ItemType.SHOW &&
                    genericWidgetModel.serviceUrl?.contains(RECOMMENDATIONS_PREFIX) == true

            // A model matching either shape is accepted; anything else, such as a grid of a
            // different item type, returns false.
            return isBrowseModel || isRecommendationGridList
        }
    }
}
