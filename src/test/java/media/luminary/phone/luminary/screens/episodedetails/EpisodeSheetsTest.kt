package media.luminary.phone.luminary.screens.episodedetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The episode details sheet, the episode options sheet and sharing, in the running app. */
@RunWith(AppStartTest.ManifestRunner::class)
class EpisodeSheetsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()
    private val main = running.signedIn()
    private val episode = catalogId("episode:the-morning-ledger:3")

    private inline fun <reified T : Fragment> sheet(): T? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

    private fun openDetails(): EpisodeDetailsView {
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episode))
        // The layout's own text shows until the sheet has read the episode's bookmark.
        running.idleUntil { sheet<EpisodeDetailsView>()?.run { text(R.id.episode_details_add_text) in listOf(getString(R.string.bookmark), getString(R.string.bookmarked)) } == true }
        return sheet()!!
    }

    private fun openOptions(): EpisodeOptionsFragment {
        running.navigate(main, MainNavGraphDirections.actionGlobalOpenEpisodeOptions(episode))
        running.idleUntil { sheet<EpisodeOptionsFragment>()?.bookmarkTitle()?.isNotEmpty() == true }
        return sheet()!!
    }

    private fun EpisodeOptionsFragment.bookmarkTitle() =
        requireView().findViewById<View>(R.id.option_bookmark).findViewById<TextView>(R.id.option_title).text.toString()

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The sheet shows the episode and its show; a bookmark tap is kept by the stand-in (seen on reopening). */
    @Test
    fun episodeDetailsShowTheEpisodeAndBookmarkIt() {
        val details = openDetails()
        assertEquals("The housing squeeze", details.text(R.id.episode_details_title))
        assertEquals("The Morning Ledger", details.text(R.id.episode_details_podcast))
        assertEquals(details.getString(R.string.bookmark), details.text(R.id.episode_details_add_text))
        details.requireView().findViewById<View>(R.id.episode_details_add).performClick()
        running.idleUntil { details.text(R.id.episode_details_add_text) == details.getString(R.string.bookmarked) }
        details.dismiss()
        running.idle()
        // A new sheet reads the bookmark from the app's store, written only once the stand-in has accepted it.
        val again = openDetails()
        running.idleUntil { again.text(R.id.episode_details_add_text) == again.getString(R.string.bookmarked) }
    }

    /** Bookmarking from the options sheet closes it; opened again, it offers to remove the bookmark. */
    @Test
    fun optionsSheetBookmarksTheEpisode() {
        val options = openOptions()
        assertEquals(options.getString(R.string.episode_options_bookmark), options.bookmarkTitle())
        options.requireView().findViewById<View>(R.id.option_bookmark).performClick()
        // The sheet closes once the stand-in has kept the bookmark.
        running.idleUntil { !options.isAdded }
        val again = openOptions()
        assertEquals(again.getString(R.string.episode_options_remove_from_bookmark), again.bookmarkTitle())
    }

    /** Sharing from the episode's sheet: the chooser it starts and the data of the link it hands on. */
    private fun shareFromDetails(): JSONObject {
        openDetails().requireView().findViewById<View>(R.id.episode_share).performClick()
        var chooser: Intent? = null
        running.idleUntil { chooser = shadowOf(running.app).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return ApiStandIn.linkData(send.getStringExtra(Intent.EXTRA_TEXT)!!)
    }

    /**
     * Sharing an episode from its sheet makes a link through the link SDK (the link service's stand-in) and
     * starts the system chooser with it; the link holds the episode and the app's link properties.
     */
    @Test
    fun shareFromEpisodeDetailsStartsTheChooser() {
        val link = shareFromDetails()
        assertEquals(episode, link.getString("episode_uuid"))
        assertEquals("share-episode", link.getString("~feature"))
    }

    /** With the remote flag share_link_api_service on, the app hands on the API's link service's link instead. */
    @Test
    fun shareThroughTheLinkServiceStartsTheChooser() {
        linkSharingService(true)
        try {
            val link = shareFromDetails()
            assertEquals(episode, link.getString("episode_uuid"))
            assertTrue(link.getString("\$canonical_url").endsWith("/the-housing-squeeze-3/$episode"))
        } finally {
            linkSharingService(false)
        }
    }

    /**
     * A free user's sheet of a premium episode: play leads to the premium alert, whose "learn more" opens the upsell
     * with the store's two plans at the store's prices; its close button closes it.
     */
    @Test
    fun premiumEpisodeLeadsAFreeUserToTheStorePlans() {
        running.idleUntil { SubscriptionManager.state == SubscriptManagerState.SUCCESS } // the store's plans, loaded at start
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(catalogId("episode:laugh-track-lab:3")))
        running.idleUntil { sheet<EpisodeDetailsView>()?.view?.findViewById<TextView>(R.id.episode_details_title)?.text?.isNotEmpty() == true }
        sheet<EpisodeDetailsView>()!!.requireView().findViewById<View>(R.id.episode_big_play_button).performClick()
        running.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonLearnMore) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonLearnMore).performClick()

        running.idleUntil { sheet<PremiumUpsellDialogFragment>()?.view?.findViewById<ViewGroup>(R.id.products)?.childCount == 2 }
        val upsell = sheet<PremiumUpsellDialogFragment>()!!
        val products = upsell.requireView().findViewById<ViewGroup>(R.id.products)
        assertEquals(listOf(main.getString(R.string.month_cost_text, "$4.99"), main.getString(R.string.annual_cost_text, "$34.99")),
            (0 until products.childCount).map { products.getChildAt(it).findViewById<TextView>(R.id.monthly_cost_text).text.toString() })
        upsell.requireView().findViewById<View>(R.id.skipPremium).performClick()
        running.idleUntil { !upsell.isAdded }
    }

    /** The remote setting for the link-sharing service, set through the flags setting. */
    private fun linkSharingService(on: Boolean) {
        if (on) System.setProperty("luminary.flags", "share_link_api_service=true") else System.clearProperty("luminary.flags")
    }
}
