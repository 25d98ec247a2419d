package media.luminary.phone.luminary.screens.podcast

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import media.luminary.audioplayer.PlaybackState
import media.luminary.client.api.UserRatingsApi
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment
import media.luminary.phone.luminary.screens.originals.OriginalsFragment
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment
import media.luminary.phone.luminary.screens.rating.RatingFragment
import media.luminary.phone.luminary.screens.rating.RatingReportFragment
import media.luminary.phone.luminary.screens.rating.RatingReportThanksFragment
import media.luminary.phone.luminary.screens.search_old.SearchFragment
import media.luminary.phone.luminary.screens.trailers.TrailersDialogFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import org.json.JSONObject
import media.luminary.testing.scrollTo
import media.luminary.testing.shownTexts
import media.luminary.testing.tapText
import media.luminary.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The show pages a signed-in user opens, against the API stand-in's seed catalog. */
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
    private val main by lazy { running.signedIn() }
    private val ledger = catalogId("show:the-morning-ledger")

    private fun view(id: Int): View? = running.screen(main)?.view?.findViewById(id)

    private fun textOf(id: Int) = (view(id) as? TextView)?.text?.toString()

    private fun waitForText(id: Int, text: String) {
        running.idleUntil { textOf(id) == text }
    }

    /** SDP_SEARCH on: the show page's search; typing in its box lists the show's matching episode. */
    @Test
    fun searchInsideAShowListsTheMatchingEpisode() {
        System.setProperty("luminary.flags", "sdp_search=true")
        try {
            running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(catalogId("show:empires-in-ten-minutes")))
            waitForText(R.id.show_header_title, "Empires in Ten Minutes")
        } finally {
            System.clearProperty("luminary.flags")
        }
        (view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.search, 0)
        running.idleUntil { running.screen(main) is ShowDetailsSearchFragment }
        (view(R.id.search_edit_text) as EditText).setText("byzantium")
        val list = view(R.id.items_recycler_view) as RecyclerView
        running.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Byzantium", row.findViewById<TextView>(R.id.preSearchItemTrendingTitle).text.toString())
        assertEquals(2, list.adapter!!.itemCount) // the "Episodes" header and the one match
    }

    /** UNIFIED_SDP on by default: the show page shows the show; following it reaches the stand-in. */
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

    /** UNIFIED_SDP off, set through the flags setting before the app starts: free and premium shows get their own pages. */
    private fun separateShowPages(test: () -> Unit) {
        System.setProperty("luminary.flags", "unified_sdp=false")
        try {
            test()
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    private inline fun <reified T> waitForPage(title: String): T {
        running.waitUntil { running.screen(main) is T && textOf(R.id.podcastHeaderTitle) == title }
        return running.screen(main) as T
    }

    /** A free show from the home feed opens its free page; a like there reaches the stand-in and marks the page. */
    @Test
    fun likeOnAFreeShowPageFromTheHomeFeedReachesTheStandIn() = separateShowPages {
        running.waitUntil { running.screen(main) is HomeFragment }
        val popular = running.scrollTo(view(R.id.home_widget_list) as RecyclerView, "Popular Shows")
        running.waitUntil { "The Morning Ledger" in shownTexts(popular) }
        tapText(popular, "The Morning Ledger")
        val showPage = waitForPage<ShowDetailsFreeView>("The Morning Ledger")
        view(R.id.podcastHeaderLike)!!.performClick()
        running.idleUntil { running.screen(main) is RatingFragment && "Great host" in shownTexts(view(R.id.contentTagsLayout)) }
        assertFalse(view(R.id.submitButton)!!.isEnabled)
        val chip = (view(R.id.contentTagsLayout) as ViewGroup).children.first { (it as TextView).text == "Great host" } as Chip
        chip.performClick()
        assertEquals(main.getColor(R.color.colorPrimary), chip.chipBackgroundColor!!.getColorForState(chip.drawableState, 0)) // the white label's ground
        view(R.id.submitButton)!!.performClick()
        running.idleUntil { running.screen(main) === showPage && view(R.id.podcastHeaderLike)?.isSelected == true }
        val rating = running.account.retrofit.create(UserRatingsApi::class.java).getUserRatings(ledger).blockingGet().ratings!!
        assertEquals(listOf("thumbs_up", "great_host"), listOf(rating.code) + rating.ratingAnswers!!.map { it.code })
    }

    /** Home and Originals scroll to their last widgets past the exclusive shows' carousel, whose show opens its premium page. */
    @Test
    fun exclusiveShowsCarouselOpensAPremiumShowsPage() = separateShowPages {
        running.waitUntil { running.screen(main) is HomeFragment }
        running.scrollTo(view(R.id.home_widget_list) as RecyclerView, "Go Premium")
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.originalsFragment
        running.waitUntil { running.screen(main) is OriginalsFragment }
        running.scrollTo(view(R.id.home_widget_list) as RecyclerView, "History")
        val exclusive = running.scrollTo(view(R.id.home_widget_list) as RecyclerView, "Exclusive Shows")
        running.waitUntil { "Cold Case Files of the North" in shownTexts(exclusive) }
        tapText(exclusive, "Cold Case Files of the North")
        waitForPage<ShowDetailsPremiumView>("Cold Case Files of the North")
    }

    /** A premium show's link in an episode sheet opens the premium page, where a premium episode's play brings a free user the premium alert. */
    @Test
    fun episodeSheetOpensAPremiumShowsPage() = separateShowPages {
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(catalogId("episode:laugh-track-lab:3")))
        val sheet = { running.screen(main)!!.parentFragmentManager.fragments.filterIsInstance<EpisodeDetailsView>().first().requireView() }
        running.idleUntil { sheet().findViewById<TextView>(R.id.episode_details_podcast).text == "Laugh Track Lab" }
        sheet().findViewById<View>(R.id.episode_details_podcast).performClick()
        waitForPage<ShowDetailsPremiumView>("Laugh Track Lab")
        running.scrollTo(view(R.id.podcastDetailsRecyclerView) as RecyclerView, "Crowd work gone wrong").findViewById<View>(R.id.episodeItemPlay).performClick()
        running.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonLearnMore) != null }
    }

    /**
     * On a premium show's page found by search: dislike → rating screen → report (the stand-in refuses one longer
     * than it takes, but holds the dislike sent with it; a shorter one again: thanks come once it has taken one) → done:
     * each screen's result goes back to the screen that asked, up to the show page, which marks the dislike.
     */
    @Test
    fun reportingARatingHandsTheResultBackToTheShowPage() = separateShowPages {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.searchFragment_old
        running.waitUntil { running.screen(main) is SearchFragment }
        val query = (view(R.id.searchView) as ViewGroup).getChildAt(0) as EditText
        query.setText("cold case")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tapText(running.scrollTo(view(R.id.searchRecyclerView) as RecyclerView, "Cold Case Files of the North"), "Cold Case Files of the North")
        val showPage = waitForPage<ShowDetailsPremiumView>("Cold Case Files of the North")
        view(R.id.podcastHeaderDislike)!!.performClick()
        running.idleUntil { running.screen(main) is RatingFragment && view(R.id.reportContent) != null }
        assertEquals(View.VISIBLE, view(R.id.reportContent)!!.visibility)
        view(R.id.reportContent)!!.performClick()
        running.idleUntil { running.screen(main) is RatingReportFragment && view(R.id.report) != null }
        assertFalse(view(R.id.report)!!.isEnabled)
        (view(R.id.ratingReportContentEt) as EditText).setText("Not what the title says. ".repeat(25))
        view(R.id.report)!!.performClick()
        val ratings = running.account.retrofit.create(UserRatingsApi::class.java)
        val show = catalogId("show:cold-case-files-of-the-north")
        running.idleUntil { view(R.id.report)!!.isClickable && ratings.getUserRatings(show).blockingGet().ratings?.code == "thumbs_down" }
        (view(R.id.ratingReportContentEt) as EditText).setText("Not what the title says")
        view(R.id.report)!!.performClick()
        running.idleUntil { running.screen(main) is RatingReportThanksFragment && view(R.id.done) != null }
        assertEquals("Thanks", (view(R.id.toolbar) as Toolbar).title?.toString())
        assertEquals(Color.WHITE, (view(R.id.done) as TextView).currentTextColor)
        view(R.id.done)!!.performClick()
        running.idleUntil { running.screen(main) === showPage && view(R.id.podcastHeaderDislike)?.isSelected == true }
        assertFalse(view(R.id.podcastHeaderLike)!!.isSelected)
    }

    /** The show page's trailer button opens the trailers sheet on the show's trailer, which plays. */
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
        running.waitUntil { running.playerService.player.currentPosition >= 2_000 }
        assertEquals("The Morning Ledger: Trailer", (running.playerService.mediaHelper.state() as PlaybackState.Playing).item.title)
    }

    /** A trailer that stalls mid-play (the player buffers, then plays again) goes on from where it was. */
    @Test
    fun aStalledTrailerGoesOnFromWhereItWas() {
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(ledger))
        running.idleUntil { view(R.id.podcast_header_trailer_button)?.visibility == View.VISIBLE }
        view(R.id.podcast_header_trailer_button)!!.performClick()
        val player = running.playerService.player
        running.waitUntil { player.currentPosition >= 2_000 }
        player.seekTo(player.currentPosition)
        running.waitUntil { check(player.currentPosition >= 2_000) { "the trailer went back to its start" }; player.currentPosition >= 3_000 }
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
