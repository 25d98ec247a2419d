/*
 * Turns a grid widget's model into a list of show tiles and publishes it as the widget's static
 * data. fetchWidgetData first tries the show list cached under the widget uuid and falls back to
 * fetchShowsFromApi, which picks a source in getCorrectEndpoint, maps each show to a clickable
 * tile and caches the list and its size. getStaticData then builds the grid; recommendation grids
 * first wait for a title from the cache or from the subject that getCorrectEndpoint completes.
 */
package media.luminary.phone.luminary.views.widgets.grid

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.client.model.CompatShow
import media.luminary.client.model.GenericWidgetModel
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEWidgetDirector
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.phone.luminary.views.recyclerview.widget.GridDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import media.luminary.phone.luminary.views.recyclerview.widget.ShowItemOnClickListeners
import media.luminary.shows.ShowDataRepository
import timber.log.Timber
import javax.inject.Inject

@WidgetScope
class GridWidgetDirector @Inject constructor(
    private val flowCoordinator: GridWidgetFlowCoordinator,
    private val showDataRepository: ShowDataRepository,
    val widgetDataRepository: WidgetDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
) : BaseDVICEWidgetDirector<GridDisplayData, Any>(),
    IGridWidgetDirector {

    companion object {
        /**
         * Used whenever the real item count cannot be derived, e.g. a browse model with no items
         * list.
         */
        private const val DEFAULT_SKELETON_ITEMS = 4
        private const val RECOMMENDATIONS_PREFIX = "/v2/recommendation/"

        /**
         * Both accepted shapes need the SERVICE widget type, GRID layout and SHOW items, and
         * differ in service type.
         */
        fun isModelSupported(genericWidgetModel: GenericWidgetModel): Boolean {
            val isBrowseModel = isBrowseModel(genericWidgetModel)
            val isRecommendationGridList = isRecommendationGridList(genericWidgetModel)
            return isBrowseModel || isRecommendationGridList
        }

        private fun isBrowseModel(genericWidgetModel: GenericWidgetModel): Boolean {
            return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE &&
                    genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.GRID &&
                    genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.BROWSE &&
                    genericWidgetModel.itemType == GenericWidgetModel.ItemType.SHOW
        }

        /**
         * A null serviceUrl, or one lacking RECOMMENDATIONS_PREFIX, rejects the model even with
         * the RECOMMENDATIONS service type.
         */
        private fun isRecommendationGridList(genericWidgetModel: GenericWidgetModel): Boolean {
            return (genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE &&
                    genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.GRID &&
                    genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.RECOMMENDATIONS &&
                    genericWidgetModel.itemType == GenericWidgetModel.ItemType.SHOW) &&
                    (genericWidgetModel.serviceUrl?.contains(RECOMMENDATIONS_PREFIX) ?: false)
        }
    }

    /**
     * Carries the recommendation title from getCorrectEndpoint to getStaticData; being lateinit,
     * reading it before fetchWidgetData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var recommendationTitleSubject: SingleSubject<String>

    override fun fetchWidgetData(genericWidgetModel: GenericWidgetModel) {
        GlobalScope.launch(coroutineDispatcher) {
            // Created before the chain is built so the endpoint's map and getStaticData both use
            // this fetch's subject.
            recommendationTitleSubject = SingleSubject.create()
            // A cached list wins; an empty cache or a cache error falls back to the network, and
            // the subscription is added to the inherited disposable.
            disposable.add(
                widgetDataRepository.retrieveShowListFromCacheOld(genericWidgetModel.widgetUuid)
                    .switchIfEmpty(
                        fetchShowsFromApi(genericWidgetModel)
                    )
                    .onErrorResumeNext(
                        fetchShowsFromApi(genericWidgetModel)
                    )
                    .subscribe(
                        {
                            getStaticData(genericWidgetModel, it)
                        },
                        {
                            Timber.e("getCompatShowsForUuidList failed $it")
                        }
                    )
            )
        }

    }

    /**
     * Emits the skeleton tile count: the size stored by fetchShowsFromApi or, when the repository
     * returns -1, an estimate. For example, -1 for a browse model listing 6 uuids gives 6. A null
     * widgetUuid yields an error Single.
     */
    fun getNumberOfItemsForSkeleton(genericWidgetModel: GenericWidgetModel): Single<Int> {
        return genericWidgetModel.widgetUuid?.let { widgetUuid ->
            widgetDataRepository
                .getNumberOfItemsOnWidget(widgetUuid)
                .map { if (it == -1) getExpectedItemsSizeForWidget(genericWidgetModel) else it }
        } ?: Single.error(Throwable("getNumberOfItemsForSkeleton: widget uuid is null"))
    }

    /**
     * Browse grids count their listed uuids, and recommendation grids derive the count from the
     * serviceUrl; anything unresolved falls back to 4.
     */
    private fun getExpectedItemsSizeForWidget(genericWidgetModel: GenericWidgetModel): Int {
        return if (isBrowseModel(genericWidgetModel)) {
            genericWidgetModel.items?.size ?: DEFAULT_SKELETON_ITEMS
        } else if (isRecommendationGridList(genericWidgetModel)) {
            genericWidgetModel
                .serviceUrl
                ?.let { extractFromAndSizeFromPath(it) } ?: DEFAULT_SKELETON_ITEMS
        } else {
            DEFAULT_SKELETON_ITEMS
        }
    }

    /**
     * Unsupported models fail with an error Single rather than an empty list.
     */
    private fun getCorrectEndpoint(genericWidgetModel: GenericWidgetModel): Single<List<CompatShow>> {
        return if (isBrowseModel(genericWidgetModel)) {
            // A full service URL takes precedence over the uuid list; a null items list requests
            // an empty uuid list.
            if (genericWidgetModel.serviceUrlFull != null) {
                widgetDataRepository.getShowList(genericWidgetModel.serviceUrlFull)
            } else {
                showDataRepository
                    .getCompatShowsForUuidList(genericWidgetModel.items ?: listOf())
            }
        } else if (isRecommendationGridList(genericWidgetModel)) {
            // On success a present title is cached under the widget uuid, so a later load served
            // from the cache can still resolve it.
            widgetDataRepository
                .getShowRecommendationForPath(genericWidgetModel.serviceUrl)
                .doOnEvent { response, error ->
                    if (error == null) response.title?.let {
                        genericWidgetModel.widgetUuid?.let { widgetUuid ->
                            widgetDataRepository.addTitleToCache(
                                widgetUuid,
                                it
                            )
                        }
                    }
                }.map {
                    // Completes this fetch's title subject; a missing title becomes an empty
                    // string, which getStaticData treats as no title.
                    recommendationTitleSubject.onSuccess(it.title ?: "")
                    it.items ?: listOf()
                }
        } else {
            Single.error(Throwable("Widget is not supported"))
        }

    }

    /**
     * Only on success and with a non-null widgetUuid are the tiles and their count cached, the
     * count being what getNumberOfItemsForSkeleton later reads.
     */
    internal fun fetchShowsFromApi(genericWidgetModel: GenericWidgetModel): Single<List<GridItemViewType.Show>> {
        return getCorrectEndpoint(genericWidgetModel)
            .map { list ->
                list.map { compatShow ->
                    toDisplayData(compatShow)
                }.toList()
            }
            .doOnEvent { showList, error ->
                if (error == null) {
                    genericWidgetModel.widgetUuid?.let {
                        widgetDataRepository.addShowListToCacheOld(it, showList)
                        widgetDataRepository.addNumberOfItemsOnWidget(it, showList.size)
                    }
                }
            }
    }

    internal fun getStaticData(
        genericWidgetModel: GenericWidgetModel,
        showList: List<GridItemViewType.Show>
    ) {
        // Recommendation grids wait for a title before posting; other grids post at once with the
        // model's own title.
        if (isRecommendationGridList(genericWidgetModel)) {
            // ambArray keeps whichever of the cached title or the live subject signals first and
            // drops the other; if the winner errors, nothing is posted.
            disposable.add(
                Single.ambArray(
                    widgetDataRepository.retrieveTitleFromCache(genericWidgetModel.widgetUuid),
                    recommendationTitleSubject.hide()
                )
                    .subscribe(
                        {
                            // A non-empty title fills the {title} placeholder, e.g. 'Top in
                            // {title}' with 'Comedy' becomes 'Top in Comedy'. An empty one leaves
                            // the model title unchanged, and a null model title becomes an empty
                            // string.
                            val resolvedTitle = if (it.isNotEmpty()) {
                                genericWidgetModel.title
                                    ?.replace("{title}", it) ?: ""
                            } else genericWidgetModel.title ?: ""
                            postStaticData(
                                toDisplayData(genericWidgetModel, showList).copy(title = resolvedTitle),
                                genericWidgetModel.widgetUuid
                            )
                        },
                        {
                            Timber.e(it, "getCompatShowsForUuidList failed $it")
                        }
                    )
            )
        } else {
            postStaticData(
                staticData = toDisplayData(genericWidgetModel, showList),
                widgetUuid = genericWidgetModel.widgetUuid
            )
        }
    }

    override fun seeMoreRoutePressed(seeMoreRoute: String, widgetTitle: String) {
        flowCoordinator.goToSeeMoreRoute(seeMoreRoute, widgetTitle)
    }

    /**
     * A missing default image becomes an empty URL and hasNewEpisodes is always false; the click
     * opens show details with isExclusive as the premium flag.
     */
    private fun toDisplayData(compatShow: CompatShow): GridItemViewType.Show {
        return GridItemViewType.Show(
            gridDisplayData = GridItemDisplayData(
                imageUrl = compatShow.images.default ?: "",
                title = compatShow.title,
                isExclusive = compatShow.isExclusive,
                uuid = compatShow.id,
                hasNewEpisodes = false
            ),
            showItemOnClickListeners = ShowItemOnClickListeners(
                onItemClicked = {
                    flowCoordinator.goToShowDetails(
                        showUuid = compatShow.id,
                        isPremium = compatShow.isExclusive
                    )
                }
            )
        )
    }

    private fun toDisplayData(
        genericWidgetModel: GenericWidgetModel,
        showList: List<GridItemViewType.Show>
    ): GridDisplayData {
        // The grid id falls back to the model id when the widget has no uuid.
        return GridDisplayData(
            id = genericWidgetModel.widgetUuid ?: genericWidgetModel.id,
            title = genericWidgetModel.title ?: "",
            seeMoreText = genericWidgetModel.seeMoreText ?: "",
            seeMoreRoute = genericWidgetModel.seeMoreRoute,
            gridList = showList
        )
    }
}
