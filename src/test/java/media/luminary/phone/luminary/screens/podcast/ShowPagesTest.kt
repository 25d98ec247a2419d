package media.luminary.phone.luminary.screens.podcast

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView
import media.luminary.phone.luminary.screens.rating.RatingFragment
import media.luminary.phone.luminary.screens.rating.RatingReportFragment
import media.luminary.phone.luminary.screens.rating.RatingReportThanksFragment
import media.luminary.phone.luminary.screens.trailers.TrailersDialogFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs 33-37: the show pages a signed-in user opens, against the API stand-in's seed catalog. */
@RunWith(AppStartTest.ManifestRunner::class)
class ShowPagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()
    private val main = running.signedIn()
    private val ledger = catalogId("show:the-morning-ledger")

    private fun view(id: Int): View? = running.screen(main)?.view?.findViewById(id)

    private fun textOf(id: Int) = (view(id) as? TextView)?.text?.toString()

    private fun waitForText(id: Int, text: String) {
        running.idleUntil { textOf(id) == text }
    }

    /** Job 33: typing in the show's search box lists the show's matching episode. */
    @Test
    fun searchInsideAShowListsTheMatchingEpisode() {
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(catalogId("show:empires-in-ten-minutes")))
        (view(R.id.search_edit_text) as EditText).setText("byzantium")
        val list = view(R.id.items_recycler_view) as RecyclerView
        running.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Byzantium", row.findViewById<TextView>(R.id.preSearchItemTrendingTitle).text.toString())
        assertEquals(2, list.adapter!!.itemCount) // the "Episodes" header and the one match
    }

    /** Job 34 (UNIFIED_SDP on by default): the show page shows the show; following it reaches the stand-in. */
    @Test
    fun unifiedShowPageShowsTheShowAndFollowsIt() {
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(ledger))
        waitForText(R.id.show_header_title, "The Morning Ledger")
        assertFalse(view(R.id.discovery_page_view)!!.visibility == View.VISIBLE)
        // Not followed yet: the header offers Add (and the trailer), not Added.
        running.idleUntil { view(R.id.podcast_header_trailer_button)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view(R.id.podcast_header_add_button)!!.visibility)
        assertEquals(View.GONE, view(R.id.podcast_header_added_button)!!.visibility)
        view(R.id.podcast_header_add_button)!!.performClick()
        // The "others added" widget opens only once the stand-in has accepted the follow.
        running.idleUntil { view(R.id.discovery_page_view)!!.visibility == View.VISIBLE }
        running.idleUntil { view(R.id.podcast_header_added_button)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, view(R.id.podcast_header_add_button)!!.visibility)
    }

    /** Job 35 (UNIFIED_SDP off): the free and the premium show pages show their show. */
    @Test
    fun freeAndPremiumShowPagesShowTheirShow() {
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsFree(ledger))
        waitForText(R.id.podcastHeaderTitle, "The Morning Ledger")
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsPremium(catalogId("show:laugh-track-lab")))
        waitForText(R.id.podcastHeaderTitle, "Laugh Track Lab")
    }

    /**
     * Job 36: dislike → rating screen → report → thanks → done: each screen's result goes back to the screen that
     * asked, up to the show page, which marks the dislike (the stand-in holds no rating: only the result can do it).
     */
    @Test
    fun reportingARatingHandsTheResultBackToTheShowPage() {
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsFree(ledger))
        waitForText(R.id.podcastHeaderTitle, "The Morning Ledger")
        val showPage = running.screen(main) as ShowDetailsFreeView
        view(R.id.podcastHeaderDislike)!!.performClick()
        running.idleUntil { running.screen(main) is RatingFragment && view(R.id.reportContent) != null }
        assertEquals(View.VISIBLE, view(R.id.reportContent)!!.visibility)
        view(R.id.reportContent)!!.performClick()
        running.idleUntil { running.screen(main) is RatingReportFragment && view(R.id.report) != null }
        (view(R.id.ratingReportContentEt) as EditText).setText("Not what the title says")
        view(R.id.report)!!.performClick()
        running.idleUntil { running.screen(main) is RatingReportThanksFragment && view(R.id.done) != null }
        view(R.id.done)!!.performClick()
        running.idleUntil { running.screen(main) === showPage && view(R.id.podcastHeaderDislike)?.isSelected == true }
        assertFalse(view(R.id.podcastHeaderLike)!!.isSelected)
    }

    /** Job 37: the show page's trailer button opens the trailers sheet on the show's trailer. */
    @Test
    fun trailerButtonOpensTheTrailersSheet() {
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(ledger))
        waitForText(R.id.show_header_title, "The Morning Ledger")
        running.idleUntil { view(R.id.podcast_header_trailer_button)?.visibility == View.VISIBLE }
        view(R.id.podcast_header_trailer_button)!!.performClick()
        var sheet: TrailersDialogFragment? = null
        running.idleUntil {
            sheet = running.screen(main)?.parentFragmentManager?.fragments?.filterIsInstance<TrailersDialogFragment>()?.firstOrNull()
            sheet?.view?.findViewById<TextView>(R.id.trailerTitle)?.text?.isNotEmpty() == true
        }
        assertEquals("The Morning Ledger", sheet!!.requireView().findViewById<TextView>(R.id.trailerTitle).text.toString())
    }

    /** Sharing from the show page's menu: the data of the link that the chooser it starts hands on. */
    private fun shareFromShowPage(): JSONObject {
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(ledger))
        waitForText(R.id.show_header_title, "The Morning Ledger")
        (view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.podcastDetailsShare, 0)
        var chooser: Intent? = null
        running.idleUntil { chooser = shadowOf(running.app).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        return ApiStandIn.linkData(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!)
    }

    /** Sharing a show from its page makes a link for the show through the link SDK and hands it to the chooser. */
    @Test
    fun shareFromTheShowPageMakesALinkForTheShow() {
        val link = shareFromShowPage()
        assertEquals(ledger, link.getString("podcast_uuid"))
        assertEquals("share-toPodcast", link.getString("~feature"))
    }

    /** With share_link_api_service on, the show page hands on the API's link service's link for the show. */
    @Test
    fun shareThroughTheLinkServiceHandsOnTheServiceLink() {
        System.setProperty("luminary.flags", "share_link_api_service=true")
        try {
            val link = shareFromShowPage()
            assertEquals(ledger, link.getString("podcast_uuid"))
            assertTrue(link.getString("\$canonical_url").endsWith("/the-morning-ledger/$ledger"))
        } finally {
            System.clearProperty("luminary.flags")
        }
    }
}
