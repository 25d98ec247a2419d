/*
 * Turns a titled list of shows into carousel grid items and decides which widget models this
 * director handles. Each show becomes a CarouselShow item with its display data and a click
 * handler that asks the flow coordinator for the show's details. The item also carries an
 * observable of whether the show is in My Shows, and an add action that toggles its library
 * membership on the IO scheduler. The companion check accepts only service widgets laid out as a
 * carousel of show recommendations whose service URL contains the recommendation path.
 */
package media.luminary.phone.luminary.views.widgets.shows.carousel

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import media.luminary.client.model.CompatShow
import media.luminary.client.model.GenericWidgetModel
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import media.luminary.phone.luminary.views.recyclerview.widget.ShowItemOnClickListeners
import media.luminary.phone.luminary.views.widgets.shows.ShowsWidgetBaseDirector
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetFlowCoordinator
import media.luminary.phone.luminary.views.widgets.shows.grid.IGridWidgetDirector
import media.luminary.shows.ShowDataRepository
import timber.log.Timber

@WidgetScope
class CarouselWidgetDirector @Inject constructor(
		private val flowCoordinator: GridWidgetFlowCoordinator,
		private val showDataRepository: ShowDataRepository,
		private val widgetDataRepository: WidgetDataRepository,
		private val coroutineDispatcher: CoroutineDispatcher,
		private val myShowsDataRepository: MyShowsDataRepository
) : ShowsWidgetBaseDirector(flowCoordinator, showDataRepository, widgetDataRepository, coroutineDispatcher),
		IGridWidgetDirector {


	override fun mapShowListToGridItemView(showWidgetData: Pair<String, List<CompatShow>>): Pair<String, List<GridItemViewType>> {
		// Keeps the first element, the title, unchanged and maps each show in order, so an empty
		// list yields the title with no items.
		return Pair(showWidgetData.first, showWidgetData.second.map { show -> show.toCarouselDisplayData() })
	}


	private fun CompatShow.toCarouselDisplayData(): GridItemViewType.CarouselShow {
		// A missing default image becomes an empty string, and the last argument is false for
		// every carousel item.
		val gridItemData = GridItemDisplayData(images.default ?: "",  title, isExclusive, id, false)
		val onClickListeners = ShowItemOnClickListeners(onItemClicked = {
			flowCoordinator.goToShowDetails(id, isExclusive)
		})
		val showObservable = myShowsDataRepository.observeIsPartOfMyShows(id)
		// Each tap subscribes to the toggle on the IO scheduler; success does nothing here, and
		// errors are only logged with the carousel message.
		val addClicked: () -> Unit = { myShowsDataRepository.toggleAddShowToLibrary(this.id, this.title, this.isExclusive)
				.subscribeOn(Schedulers.io())
				.subscribe({}, { Timber.e(it, "Error adding show from Carousel") }) }

		return GridItemViewType.CarouselShow(gridItemData, onClickListeners, showObservable, addClicked)
	}

	companion object {

		private fun isRecommendationGridCarousel(genericWidgetModel: GenericWidgetModel): Boolean {
			// All five conditions must hold; a null serviceUrl fails the check because null ==
			// true is false.
			return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE
					&& genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.CAROUSEL
					&& genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.RECOMMENDATIONS
					&& genericWidgetModel.itemType == GenericWidgetModel.ItemType.SHOW
					&& (genericWidgetModel.serviceUrl?.contains(RECOMMENDATIONS_PREFIX) == true)
		}

		fun isModelSupported(genericWidgetModel: GenericWidgetModel): Boolean {
			return isRecommendationGridCarousel(genericWidgetModel)
		}

		private const val RECOMMENDATIONS_PREFIX = "/v2/recommendation/"
	}
}
