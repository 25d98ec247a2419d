/*
 * Loads a list of shows for one injected "see more" route and turns it into grid items for the
 * grid screen. Loading starts as soon as the director is built. The route's text picks the
 * repository call: a browse list, or recommendations unwrapped to their items. Each show becomes a
 * grid item whose click handler calls the flow coordinator. The result is posted to a LiveData
 * that the view observes, and failures are only logged.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import media.luminary.client.model.CompatShow
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType
import media.luminary.phone.luminary.views.recyclerview.widget.ShowItemOnClickListeners

import timber.log.Timber

@FragmentScope
class SeeMoreGridDirector @Inject constructor(
    private val flowCoordinator : SeeMoreGridFlowCoordinator,
    @Named("seeMoreRoute") private val seeMoreRoute : String,
    private val widgetDataRepository: WidgetDataRepository

) : BaseDVICEFragmentDirector() {

    /**
     * Stays unset if loading fails, so observers get nothing and the grid stays empty.
     */
    private val dynamicLiveData = MutableLiveData<List<GridItemViewType>>()

    fun observeDynamicData() = dynamicLiveData as LiveData<List<GridItemViewType>>

    /**
     * Runs once per director instance, so the request is not repeated when the view is recreated.
     * The subscription is added to the base class's disposable container.
     */
    init {
        disposable.add(
            getEndpointForRoute(seeMoreRoute)
                .map { showResult ->
                    showResult.map { compatShow ->
                        compatShow.toDisplayData()
                    }.toList()
                }
                .subscribe(
                    {
                        // postValue can be called from any thread, and no observeOn is applied to
                        // this Single.
                        dynamicLiveData.postValue(it)
                    },

                    {
                    Timber.e("getCompatShowsForUuidList failed $it")
                    }
                )
        )
    }


    /**
     * A missing default image becomes an empty string, and hasNewEpisodes is always false here.
     * The click handler captures this show, so it passes this show's id and isExclusive (used as
     * isPremium) to the coordinator.
     */
    private fun CompatShow.toDisplayData(): GridItemViewType.Show {
        return GridItemViewType.Show(gridDisplayData =
        GridItemDisplayData(
            images.default ?: "",
            uuid =  id,
            title = title,
            isExclusive = isExclusive,
            hasNewEpisodes = false
        ),
            showItemOnClickListeners = ShowItemOnClickListeners(
                onItemClicked = {
                    flowCoordinator.goToShowDetails(
                        this.id, this.isExclusive
                    )
                }
            )
        )
    }

    /**
     * Checks are made in order, so a URL containing both "/compact?" and "/v2/recommendation/" is
     * treated as browse. For example, "/v2/recommendation/x" takes the recommendations branch. A
     * URL matching neither gives Single.error, which reaches the error logger in init.
     */
    private fun getEndpointForRoute(url: String): Single<List<CompatShow>> {
        return when {
            isBrowseService(url) -> widgetDataRepository.getShowList(url)
            isRecommendationsService(url) -> {
                widgetDataRepository.getShowRecommendationForPath(
                    url
                ).map { showRecommendation -> showRecommendation.items }
            }
            else -> Single.error(Throwable("Error, Grid Widget not supported"))
        }
    }

    companion object {
        private const val BROWSE_ROUTE_PREFIX = "/compact?"
        private const val RECOMMENDATIONS_PREFIX = "/v2/recommendation/"

        /**
         * A null URL returns false. Matching uses contains, so the prefix may appear anywhere in
         * the URL.
         */
        private fun isRecommendationsService(url: String?): Boolean {
            return url != null && url.contains(RECOMMENDATIONS_PREFIX)
        }

        private fun isBrowseService(url: String?): Boolean {
            return url != null && url.contains(BROWSE_ROUTE_PREFIX)
        }
    }

}
