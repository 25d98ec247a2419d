/*
 * Loads a show grid widget's content from a per-widget cache, falling back to a remote source
 * chosen by the widget model's type, and turns it into GridDisplayData. fetchWidgetData starts the
 * chain on a coroutine. An empty or failing cache read falls through to fetchShowsFromApi, which
 * picks the endpoint, lets the subclass map CompatShow items to grid item types, and writes the
 * result back to the cache. The subscription is kept in the inherited disposable container, and
 * subclasses supply only mapShowListToGridItemView.
 */
package media.luminary.phone.luminary.views.widgets.shows

import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.client.model.CompatShow
import media.luminary.client.model.GenericWidgetModel
import media.luminary.phone.luminary.dvice.base.BaseDVICEWidgetDirector
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.phone.luminary.views.recyclerview.widget.GridDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetFlowCoordinator
import media.luminary.shows.ShowDataRepository
import timber.log.Timber

abstract class ShowsWidgetBaseDirector(
    private val flowCoordinator: GridWidgetFlowCoordinator,
    private val showDataRepository: ShowDataRepository,
    private val widgetDataRepository: WidgetDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : BaseDVICEWidgetDirector<GridDisplayData, Any>() {

    companion object {
        /**
         * Fallback count used when the model offers no more specific item count.
         */
        private const val DEFAULT_SKELETON_ITEMS = 4
        private const val RECOMMENDATIONS_PREFIX = "/v2/recommendation/"

        /**
         * All three conditions must hold, so a SERVICE/BROWSE widget whose item type is not SHOW
         * is not treated as browse.
         */
        private fun isBrowseModel(genericWidgetModel: GenericWidgetModel): Boolean {
            return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE &&
                    genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.BROWSE &&
                    genericWidgetModel.itemType == GenericWidgetModel.ItemType.SHOW
        }

        /**
         * The url check uses == true, so a null serviceUrl makes this false rather than throwing.
         */
        private fun isRecommendation(genericWidgetModel: GenericWidgetModel): Boolean {
            return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE &&
                    genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.RECOMMENDATIONS &&
                    genericWidgetModel.itemType == GenericWidgetModel.ItemType.SHOW &&
                    genericWidgetModel.serviceUrl?.contains(RECOMMENDATIONS_PREFIX) == true
        }
    }

    override fun fetchWidgetData(genericWidgetModel: GenericWidgetModel) {
        // The subscription is created inside the coroutine, so it is added to disposable on the
        // injected dispatcher after fetchWidgetData has already returned.
        GlobalScope.launch(coroutineDispatcher) {
            val disposable =
                widgetDataRepository.retrieveShowListFromCache(genericWidgetModel.widgetUuid)
                    .switchIfEmpty(fetchShowsFromApi(genericWidgetModel))
                    .onErrorResumeNext(fetchShowsFromApi(genericWidgetModel))
                    .subscribe({
                        getStaticData(genericWidgetModel, it)
                    }, {
                        Timber.e("getCompatShowsForUuidList failed $it")
                    })

            this@ShowsWidgetBaseDirector.disposable.add(disposable)
        }
    }

    /**
     * Browse widgets use the number of item ids, and null items gives 4. Recommendation widgets
     * derive the count from serviceUrl, and every other model gets 4.
     */
    internal fun getExpectedItemsSizeForWidget(genericWidgetModel: GenericWidgetModel): Int {
        return if (isBrowseModel(genericWidgetModel)) {
            genericWidgetModel.items?.size ?: DEFAULT_SKELETON_ITEMS
        } else if (isRecommendation(genericWidgetModel)) {
            genericWidgetModel.serviceUrl?.let { extractFromAndSizeFromPath(it) } ?: DEFAULT_SKELETON_ITEMS
        } else {
            DEFAULT_SKELETON_ITEMS
        }
    }

    /**
     * Resolves a (title, shows) pair. An unsupported model yields an error Single that ends in the
     * logged error path of fetchWidgetData.
     */
    private fun getCorrectEndpoint(genericWidgetModel: GenericWidgetModel): Single<Pair<String, List<CompatShow>>> {
        return if (isBrowseModel(genericWidgetModel)) {
            // serviceUrlFull takes precedence over the uuid list, and null items becomes an empty
            // uuid list.
            val source = if (genericWidgetModel.serviceUrlFull != null) {
                widgetDataRepository.getShowList(genericWidgetModel.serviceUrlFull)
            } else {
                showDataRepository.getCompatShowsForUuidList(genericWidgetModel.items ?: listOf())
            }

            source.map {
                Pair(genericWidgetModel.title ?: "", it)
            }
        } else if (isRecommendation(genericWidgetModel)) {
            widgetDataRepository
                .getShowRecommendationForPath(genericWidgetModel.serviceUrl)
                .map { response ->
                    val widgetTitle =
                        if (!response.title.isNullOrEmpty()) {
                            // For example, the title "More like {title}" with response title "X"
                            // gives "More like X". Every placeholder occurrence is replaced, and a
                            // null widget title gives "".
                            genericWidgetModel.title?.replace("{title}", response.title!!) ?: ""
                        } else {
                            genericWidgetModel.title ?: ""
                        }

                    // A null item list from the response becomes an empty grid rather than an
                    // error.
                    Pair(widgetTitle, response.items ?: emptyList())
                }
        } else {
            Single.error(Throwable("Widget is not supported"))
        }
    }

    abstract fun mapShowListToGridItemView(showList: Pair<String, List<CompatShow>>): Pair<String, List<GridItemViewType>>

    private fun fetchShowsFromApi(genericWidgetModel: GenericWidgetModel): Single<Pair<String, List<GridItemViewType>>> {
        return getCorrectEndpoint(genericWidgetModel)
            .map { mapShowListToGridItemView(it) }
            .doOnEvent { data, error ->
                if (error != null) {
                    return@doOnEvent
                }

                // Without a widgetUuid nothing is cached, so every fetch for that widget goes to
                // the API.
                genericWidgetModel.widgetUuid?.let {
                    widgetDataRepository.addShowListToCache(it, data)
                    // The item count is stored alongside the cached list, taken from the mapped
                    // grid items.
                    widgetDataRepository.addNumberOfItemsOnWidget(it, data.second.size)
                }
            }
    }

    private fun getStaticData(
        genericWidgetModel: GenericWidgetModel,
        showList: Pair<String, List<GridItemViewType>>
    ) {
        val gridDisplayData = toDisplayData(genericWidgetModel, showList)

        postStaticData(gridDisplayData, genericWidgetModel.widgetUuid)
    }

    fun seeMoreRoutePressed(seeMoreRoute: String, widgetTitle: String) {
        flowCoordinator.goToSeeMoreRoute(seeMoreRoute, widgetTitle)
    }

    private fun toDisplayData(
        genericWidgetModel: GenericWidgetModel,
        widgetData: Pair<String, List<GridItemViewType>>
    ): GridDisplayData {
        // id is the identifier when widgetUuid is null, and a missing seeMoreText becomes "".
        return GridDisplayData(
            genericWidgetModel.widgetUuid ?: genericWidgetModel.id,
            widgetData.first,
            genericWidgetModel.seeMoreText ?: "",
            genericWidgetModel.seeMoreRoute,
            widgetData.second
        )
    }
}
