/*
 * Loads the home feed's page of widgets from DiscoveryDataRepository. Each widget's serviceUrl is
 * then fed to WidgetDataRepository to load its items. Both repositories are built on the same
 * AppNetwork retrofit, and WidgetDataRepository also gets that network's baseUrl and a new
 * WidgetCacheDao. A second test fetches the page twice and expects fresh widget uuids each time.
 */
package media.luminary.home

import media.luminary.client.api.DiscoveryServiceApi
import media.luminary.client.api.WidgetApi
import media.luminary.client.model.GenericWidgetModel.LayoutType
import media.luminary.phone.luminary.utils.widget.WidgetCacheDao
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.testing.AppNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home feed: the page of widgets from DiscoveryDataRepository, each widget's items through WidgetDataRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoveryDataRepositoryTest {
    private lateinit var discovery: DiscoveryDataRepository
    private lateinit var widgets: WidgetDataRepository

    @Before
    fun setUp() {
        val net = AppNetwork()
        discovery = DiscoveryDataRepository(net.retrofit.create(DiscoveryServiceApi::class.java))
        widgets = WidgetDataRepository(WidgetCacheDao(), net.retrofit.create(WidgetApi::class.java), net.baseUrl)
    }

    @Test
    fun homeFeedWidgetsLoadTheirItems() {
        val page = discovery.fetchHomeWidgets().blockingGet()
        // associateBy keeps the last widget for a repeated id. getValue throws if an id is absent,
        // so a missing widget fails the test at its lookup.
        val byId = page.widgets.associateBy { it.id }

        val grid = byId.getValue("home-popular")
        assertEquals(LayoutType.GRID, grid.layoutType)
        // The !! makes null items fail with a NullPointerException instead of passing as an empty
        // list.
        assertEquals(6, widgets.getShowRecommendationForPath(grid.serviceUrl).blockingGet().items!!.size)
        assertTrue(widgets.getEpisodeList(byId.getValue("home-fresh").serviceUrl).blockingGet().isNotEmpty())
        assertTrue(widgets.getFeaturedWidgetData(byId.getValue("home-featured").serviceUrl).blockingGet().show.title.isNotEmpty())
    }

    @Test
    fun everyFetchGivesEachWidgetANewUuid() {
        val first = discovery.fetchHomeWidgets().blockingGet().widgets.map { it.widgetUuid }
        val second = discovery.fetchHomeWidgets().blockingGet().widgets.map { it.widgetUuid }

        // The list and its set have the same size only when no uuid repeats within one page.
        assertEquals(first.size, first.toSet().size)
        // An empty intersection means the second fetch reused none of the first fetch's uuids.
        assertTrue(first.intersect(second.toSet()).isEmpty())
    }
}
