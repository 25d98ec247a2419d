/*
 * Fetches discovery pages from the service API for four views (home, originals, similar shows and
 * related shows) and returns each page with every widget's widgetUuid replaced by a new random
 * UUID. All four methods follow the same path: API call, subscription on the IO scheduler, then a
 * map that copies the widgets. The mapping runs on each emission, so the same widget gets a
 * different id on every fetch. The repository holds no state beyond the injected API.
 */
package media.luminary.home

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.api.DiscoveryServiceApi
import media.luminary.client.model.DiscoveryPage
import media.luminary.client.model.GenericWidgetModel

@Singleton
class DiscoveryDataRepository @Inject constructor(
    private val discoveryServiceApi: DiscoveryServiceApi
) {

    fun fetchHomeWidgets(): Single<DiscoveryPage> {
        // The API call is subscribed on the IO scheduler. No observeOn is applied here, so the
        // caller must choose the thread that receives the page.
        return discoveryServiceApi.getDiscoveryPageForHome().subscribeOn(Schedulers.io())
            .map { page: DiscoveryPage ->
                // Each widget gets a fresh random uuid.
                val cards = page.widgets.map { card ->
                    card.copy(widgetUuid = "${UUID.randomUUID()}")
                }
                // Only widgets is replaced; other page fields are kept. Widget order and count are
                // unchanged, and an empty list stays empty.
                page.copy(widgets = cards)
            }
    }

    fun fetchOriginalsWidgets(): Single<DiscoveryPage> {
        return discoveryServiceApi.getDiscoveryPageForOriginals().subscribeOn(Schedulers.io())
            .map { page: DiscoveryPage ->
                // Each widget gets a fresh random uuid.
                val cards = page.widgets.map { card ->
                    card.copy(widgetUuid = "${UUID.randomUUID()}")
                }
                page.copy(widgets = cards)
            }
    }

    fun fetchSimilarShows(showUuid: String): Single<DiscoveryPage> {
        // showUuid is passed to the API unchanged.
        return discoveryServiceApi.getSimilarShowsForShow(showUuid)
            .subscribeOn(Schedulers.io())
            .map { page: DiscoveryPage ->
                // Each widget gets a fresh random uuid.
                val cards = page.widgets.map { card ->
                    card.copy(widgetUuid = "${UUID.randomUUID()}")
                }
                page.copy(widgets = cards)
            }
    }

    fun fetchOthersAdded(showUuid: String): Single<DiscoveryPage> {
        // Related pages come from getRelatedShows.
        return discoveryServiceApi.getRelatedShows(showUuid)
            .subscribeOn(Schedulers.io())
            .map { page: DiscoveryPage ->
                // Each widget gets a fresh random uuid.
                val cards = page.widgets.map { card ->
                    card.copy(widgetUuid = "${UUID.randomUUID()}")
                }
                page.copy(widgets = cards)
            }
    }

}
