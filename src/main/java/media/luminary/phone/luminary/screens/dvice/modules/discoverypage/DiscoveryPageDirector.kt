/*
 * Loads the widget list for one discovery page and exposes it to a view as LiveData state.
 * initDirector stores the page type once and starts a fetch on the injected dispatcher, and
 * updateDiscoveryPageData repeats that fetch with the stored type. The type selects a repository
 * call, and the returned widgets are mapped to view types and posted as Content. Failures post
 * Error or NoConnectionError, depending on connectivity.
 */
package media.luminary.phone.luminary.screens.dvice.modules.discoverypage

import android.net.wifi.WifiManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.ConnectivityData
import media.luminary.client.model.DiscoveryPage
import media.luminary.home.DiscoveryDataRepository
import media.luminary.phone.luminary.dvice.base.BaseDVICEViewDirector
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.phone.luminary.views.recyclerview.widget.WidgetViewType

import timber.log.Timber

class DiscoveryPageDirector constructor(
    private val discoveryDataRepository: DiscoveryDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val widgetDataRepository: WidgetDataRepository,
    @Named("wifiStrength") private val wifiStrength: Provider<Int>,
    private val wifiManager: WifiManager
) : BaseDVICEViewDirector() {

    private val widgetLiveData = MutableLiveData<DiscoveryPageState>()
    private var discoveryPageType: DiscoveryPageType? = null
    /**
     * Makes initDirector run only once, so a later call with a different type neither replaces the
     * stored type nor starts a second fetch.
     */
    private var isDirectorInit = false

    fun observeStaticData(): LiveData<DiscoveryPageState> = widgetLiveData

    fun initDirector(discoveryPageType: DiscoveryPageType) {
        if (isDirectorInit) {
            return
        }
        this.discoveryPageType = discoveryPageType
        isDirectorInit = true
        // The fetch runs on a background dispatcher, which is why results are sent with postValue
        // rather than setValue.
        GlobalScope.launch(coroutineDispatcher) {
            fetchLatestData()
        }
    }

    /**
     * Reuses the stored type, so it should follow initDirector; otherwise the endpoint lookup
     * throws.
     */
    fun updateDiscoveryPageData() {
        GlobalScope.launch(coroutineDispatcher) {
            fetchLatestData()
        }
    }

    /**
     * The subscription is added to the inherited disposable, so clearing the director's
     * subscriptions cancels it.
     */
    private fun fetchLatestData(): Disposable = getCorrectDiscoveryEndpoint()
        .subscribe(
            { homePage ->
                widgetLiveData.postValue(DiscoveryPageState.Content(homePage.widgets.mapNotNull {
                    // mapNotNull drops widgets with no matching view type; for example, five
                    // widgets with two unmatched give Content with three items.
                    WidgetViewType.getWidgetTypeForData(
                        it
                    )
                }))
            },
            {
                // Connectivity is checked when the error arrives, not when the request started.
                if (ConnectivityData.isConnected) widgetLiveData.postValue(DiscoveryPageState.Error)
                else widgetLiveData.postValue(DiscoveryPageState.NoConnectionError)
                Timber.e(
                    it,
                    "Error fetching home data, Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}"
                )
            }
        ).addTo(disposable)

    private fun getCorrectDiscoveryEndpoint(): Single<DiscoveryPage> = when {
        discoveryPageType == DiscoveryPageType.HomeDiscoveryPage -> {
            discoveryDataRepository.fetchHomeWidgets()
        }
        discoveryPageType == DiscoveryPageType.OriginalDiscoveryPage -> {
            discoveryDataRepository.fetchOriginalsWidgets()
        }
        // Data-class types need an explicit cast because discoveryPageType is a mutable var and
        // cannot be smart-cast.
        discoveryPageType is DiscoveryPageType.SimilarShows -> {
            discoveryDataRepository.fetchSimilarShows((discoveryPageType as DiscoveryPageType.SimilarShows).showUuid)
        }
        discoveryPageType is DiscoveryPageType.OthersAdded -> {
            discoveryDataRepository.fetchOthersAdded((discoveryPageType as DiscoveryPageType.OthersAdded).showUuid)
        }
        else -> {
            // Reached only while discoveryPageType is still null.
            throw Throwable("Discovery page not initialized")
        }
    }


    override fun clearDirectorSubscriptions() {
        // The cache clear is subscribed without being stored, so it is not cancelled by the super
        // call that follows.
        widgetDataRepository.clearCache().subscribe()
        super.clearDirectorSubscriptions()
    }
}
