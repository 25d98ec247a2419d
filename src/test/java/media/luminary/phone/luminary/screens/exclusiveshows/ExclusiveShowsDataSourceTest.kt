/*
 * Drives ExclusiveShowsDataSource's first-page and following-page loads against ApiStandIn and
 * checks the titles and next page key that each one returns. Each callback writes the two fields.
 * awaitResult then polls the main looper until titles is set or 20 seconds pass. It raises no
 * error on timeout, so a load that never answers shows up as a null in the assertions.
 */
package media.luminary.phone.luminary.screens.exclusiveshows

import android.os.Looper
import androidx.paging.PageKeyedDataSource
import media.luminary.client.model.ExclusivePodcast
import media.luminary.testing.AppNetwork
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Browse, exclusive shows: ExclusiveShowsDataSource over SwaggerApiClient against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExclusiveShowsDataSourceTest {
    /**
     * Null means no result has arrived yet; awaitResult loops on exactly this.
     */
    private var titles: List<String>? = null
    private var nextKey: Int? = null

    @Before
    fun setUp() {
        // Runs before each test, so the network client exists before either load starts.
        AppNetwork().swaggerClient()
    }

    /** Results come back on the main thread, as the paged list expects. */
    private fun awaitResult() {
        val deadline = System.currentTimeMillis() + 20_000
        // The loop ends on the first result or at the deadline, whichever comes first.
        while (titles == null && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs any result posted to the main thread, which is where the
            // callbacks fire.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives background network work time between idles.
            Thread.sleep(20)
        }
    }

    @Test
    fun firstPageListsExclusiveShowsAndPointsAtTheNext() {
        ExclusiveShowsDataSource().loadInitial(PageKeyedDataSource.LoadInitialParams(10, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, ExclusivePodcast>() {
                // This positioned overload does nothing, so if the data source called it instead,
                // titles would stay null and the test would fail.
                override fun onResult(data: List<ExclusivePodcast>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) = Unit
                override fun onResult(data: List<ExclusivePodcast>, previousPageKey: Int?, nextPageKey: Int?) {
                    titles = data.map { it.title }
                    nextKey = nextPageKey
                }
            })
        awaitResult()

        assertEquals(listOf("Cold Case Files of the North", "Laugh Track Lab", "Orbit and Back", "Empires in Ten Minutes"), titles)
        // After the first page, the next key must be 2.
        assertEquals(2, nextKey)
    }

    @Test
    fun pageAfterTheLastIsEmpty() {
        // Asks for page key 2 with a load size of 10.
        ExclusiveShowsDataSource().loadAfter(PageKeyedDataSource.LoadParams(2, 10),
            object : PageKeyedDataSource.LoadCallback<Int, ExclusivePodcast>() {
                override fun onResult(data: List<ExclusivePodcast>, adjacentPageKey: Int?) {
                    titles = data.map { it.title }
                    nextKey = adjacentPageKey
                }
            })
        awaitResult()

        assertEquals(emptyList<String>(), titles)
        // The page after 2 is empty yet still reports next key 3, so the key grows by one even
        // when nothing came back.
        assertEquals(3, nextKey)
    }
}
