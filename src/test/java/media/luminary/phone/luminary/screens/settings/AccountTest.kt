package media.luminary.phone.luminary.screens.settings

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.android.billingclient.api.buyPaidPlan
import com.android.billingclient.api.clearPaidPlans
import com.google.firebase.auth.FirebaseAuth
import media.luminary.audioplayer.PlaybackState
import media.luminary.client.api.ILastPositionHeardEndpoint
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.appactivity.AppActivity
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.onboarding.OnboardingTopicsFragment
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView
import media.luminary.phone.luminary.screens.player.listenFor
import media.luminary.phone.luminary.screens.player.playing
import media.luminary.phone.luminary.screens.player.sheet
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView
import media.luminary.phone.luminary.screens.settings.myaccount.MyAccountFragment
import media.luminary.phone.luminary.screens.settings.myinfo.ChangePasswordFragment
import media.luminary.phone.luminary.screens.settings.myinfo.MyInfoFragment
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersView
import media.luminary.phone.luminary.screens.settings.subscription.MySubscriptionFragment
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView
import media.luminary.phone.luminary.screens.web.WebViewFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.PaidSubscriber
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * My account, plan switching, the subscription engine's upsell (also after
 * sign-up), My info and change password, log out, and the token watch. The app starts with the subscription engine
 * and plan switching on (and the store's plan ids set remotely).
 */
@RunWith(AppStartTest.ManifestRunner::class)
@Config(shadows = [PaidSubscriber::class], instrumentedPackages = ["com.facebook.stetho.okhttp3"])
class AccountTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
            System.setProperty("luminary.flags", FLAGS)
        }

        private const val FLAGS = "subscription_flow=true,subscription_plan_switching=true," +
            "monthly_subscription_product_id=luminary_premium_monthly,annual_subscription_product_id=luminary_premium_annual"

        @AfterClass
        @JvmStatic
        fun clearFlags() {
            System.clearProperty("luminary.flags")
        }
    }

    private val running = RunningApp()

    @After
    fun refund() {
        clearPaidPlans()
        System.setProperty("luminary.flags", FLAGS)
    }

    private fun myAccount(main: MainActivity = running.signedIn()): SettingsActivity {
        val settings = running.openSettings(main).get()
        running.tapSettingsRow(settings, R.string.my_account)
        running.idleUntil { running.screen(settings) is MyAccountFragment }
        return settings
    }

    /** My account, once it shows the subscription as [type]; then its subscription row tapped. */
    private fun openSubscriptionFromMyAccount(type: String): SettingsActivity {
        val settings = myAccount()
        val shown = settings.findViewById<TextView>(R.id.myAccountSubscriptionType)
        running.idleUntil { shown.text.isNotEmpty() }
        assertEquals(type, shown.text)
        settings.findViewById<View>(R.id.myAccountLayoutSubscription).performClick()
        return settings
    }

    private fun tapPositive() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        running.idle()
    }

    private fun assertStartsAfreshAtAppActivity(intent: Intent) {
        assertEquals(AppActivity::class.java.name, intent.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }

    @Test
    fun myAccountShowsTheSubscriptionAndOpensItsDetails() {
        // A free user gets the subscription details page, plan switching or not
        val settings = openSubscriptionFromMyAccount("FREE")
        running.idleUntil { running.screen(settings) is MySubscriptionFragment }
        assertEquals("FREE", settings.findViewById<TextView>(R.id.mySubscriptionSubscriptionType).text)
        // each value under the label that says what it is
        val texts = shownTexts(running.screen(settings)!!.view)
        assertEquals(listOf("Subscription", "FREE", "Member since", "-", "Renews or ends on", "-"), texts.filter { it.isNotEmpty() }.take(6))
    }

    /**
     * A subscriber (paid monthly plan: the store's purchase and the API's answer set by test code) opens the
     * subscription page from My account; its switch-plan dialog offers the annual plan, whose store flow ends without
     * a purchase: the page stays and the plan is still monthly.
     */
    @Test
    fun aSubscriberSwitchesPlanFromMyAccount() {
        buyPaidPlan("luminary_premium_monthly")
        val settings = openSubscriptionFromMyAccount("ACTIVE")
        running.idleUntil { running.screen(settings) is AndroidSubscribersView }
        assertEquals(settings.getString(R.string.monthly_text), settings.findViewById<TextView>(R.id.subscription_type_header).text)
        assertEquals(settings.getString(R.string.month, "$4.99"), settings.findViewById<TextView>(R.id.subscription_price_text).text)

        settings.findViewById<View>(R.id.switch_subscription_button).performClick()
        var dialog: SwitchPlanDialogView? = null
        running.idleUntil {
            dialog = settings.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                .filterIsInstance<SwitchPlanDialogView>().firstOrNull()
            dialog?.view != null
        }
        val annual = dialog!!.requireView().findViewById<TextView>(R.id.annual_title)
        assertEquals(settings.getString(R.string.annual_switch_text, settings.getString(R.string.year, "$34.99")), annual.text)
        dialog!!.requireView().findViewById<View>(R.id.switch_to_annual_plan).performClick()
        running.idleUntil { !dialog!!.isAdded }
        Thread.sleep(1_000)
        running.idle()
        assertTrue(running.screen(settings) is AndroidSubscribersView)
        assertEquals(settings.getString(R.string.monthly_text), settings.findViewById<TextView>(R.id.subscription_type_header).text)
    }

    /**
     * Settings > Go premium opens the subscription engine's upsell with the store's annual plan, and both
     * plans after "see more options"; choosing one starts the store's purchase, which ends unpaid; terms open in the
     * web view; no thanks closes the upsell. (On a phone-sized screen, where the list has room for both plans.)
     */
    @Test
    @Config(qualifiers = "h640dp")
    fun goPremiumOffersTheStorePlansAndEndsUnpaid() {
        val settings = running.openSettings().get()
        settings.findViewById<View>(R.id.goPremium).performClick()
        running.idleUntil { running.screen(settings) is PremiumUpsellView }
        val products = settings.findViewById<RecyclerView>(R.id.premium_upsell_products)
        fun costs() = (0 until products.childCount).map { products.getChildAt(it).findViewById<TextView>(R.id.monthly_cost_text).text.toString() }
        running.idleUntil { products.childCount == 1 }
        assertEquals(listOf("$34.99 per year, 7-day free trial"), costs())
        settings.findViewById<View>(R.id.premium_upsell_see_more).performClick()
        running.idleUntil { products.childCount == 2 }
        assertEquals(listOf(settings.getString(R.string.annual_cost_text_old, "$34.99", "7"),
            settings.getString(R.string.month_cost_text_old, "$4.99", "7")), costs())

        products.getChildAt(0).findViewById<View>(R.id.premium_button).performClick()
        Thread.sleep(1_000)
        running.idle()
        assertTrue(running.screen(settings) is PremiumUpsellView)
        assertNotEquals(true, Preferences.userInfo.isSubscribed)

        settings.findViewById<View>(R.id.premium_upsell_terms).performClick()
        running.idleUntil { running.screen(settings) is WebViewFragment }
        assertEquals(settings.getString(R.string.terms_and_conditions_url), shadowOf(settings.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        settings.onBackPressed()
        running.idleUntil { running.screen(settings) is PremiumUpsellView }
        settings.findViewById<View>(R.id.premium_upsell_no_thanks).performClick()
        running.idleUntil { running.screen(settings) is SettingsFragment }
    }

    /** Sign-up with the engine: after sign-up (with an Apple ID) its upsell offers the annual plan; no thanks goes on to the main screen. */
    @Test
    fun signUpUpsellLeadsOnToTheMainScreen() {
        System.setProperty("luminary.appleId", "a${System.nanoTime()}@example.com")
        try {
            FirebaseAuth.getInstance().signOut() // a new user on this device
            val start = running.launch()
            running.idleUntil { running.screen(start) is LandingFragment }
            running.online()
            start.findViewById<View>(R.id.landingSignUpButton).performClick()
            running.idleUntil { running.screen(start) is OnboardingTopicsFragment }
            running.screen(start)!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.onboarding_skip, 0)
            running.idleUntil { running.screen(start) is SignUpSocialMediaView }
            start.findViewById<View>(R.id.signup_apple_button).performClick()
            running.idleUntil { running.screen(start) is PremiumUpsellView && start.findViewById<RecyclerView>(R.id.premium_upsell_products).childCount == 1 }
            start.findViewById<View>(R.id.premium_upsell_no_thanks).performClick()
            running.idle()
            assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)
            assertTrue(start.isFinishing)
        } finally {
            System.clearProperty("luminary.appleId")
        }
    }

    @Test
    fun changePasswordReauthenticatesAndSetsTheNewPassword() {
        val settings = myAccount()
        settings.findViewById<View>(R.id.myAccountMyInfo).performClick()
        running.idleUntil { running.screen(settings) is MyInfoFragment }
        val email = FirebaseAuth.getInstance().currentUser!!.email!!
        assertEquals(email, settings.findViewById<TextView>(R.id.myInfoEmailTextView).text)
        val password = settings.findViewById<View>(R.id.myInfoPassword)
        assertEquals(View.VISIBLE, password.visibility)

        password.performClick()
        running.idleUntil { running.screen(settings) is ChangePasswordFragment }
        settings.findViewById<EditText>(R.id.changePasswordCurrentPasswordEditText).setText("secret123")
        settings.findViewById<EditText>(R.id.changePasswordNewPasswordEditText).setText("newSecret456")
        settings.findViewById<EditText>(R.id.changePasswordConfirmPasswordEditText).setText("newSecret456")
        settings.findViewById<View>(R.id.changePasswordSubmitButton).performClick()
        running.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val auth = FirebaseAuth.getInstance()
        assertTrue(auth.signInWithEmailAndPassword(email, "newSecret456").isSuccessful)
        assertFalse(auth.signInWithEmailAndPassword(email, "secret123").isSuccessful)
    }

    @Test
    fun logOutFromMyAccountReturnsToTheLandingScreen() {
        val settings = myAccount()
        settings.findViewById<View>(R.id.myAccountLogout).performClick()
        tapPositive()

        // CENTRALIZED_LOGOUT is on by default: the repository logs out, the token watch sends the user back to start
        var started: Intent? = null
        running.idleUntil { started = shadowOf(settings).nextStartedActivity; started != null }
        assertStartsAfreshAtAppActivity(started!!)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(settings.isFinishing)

        val app = Robolectric.buildActivity(AppActivity::class.java, started).setup().get()
        running.idleUntil { running.screen(app) is LandingFragment }
    }

    /** Listening paused before the player's 30 s sync: logging out sends the position heard first. */
    @Test
    fun logOutSendsTheLastPositionHeardFirst() {
        val main = running.playing()
        // 8 s of saves every 5 s: the first with a position is synced at once, the one on pause waits for a sync
        listenFor(8)
        main.sheet().findViewById<View>(R.id.episode_big_play_button).performClick()
        running.idleUntil { running.playerService.mediaHelper.state() is PlaybackState.Paused }
        val heard = running.playerService.player.currentPosition
        val email = FirebaseAuth.getInstance().currentUser!!.email!!

        val settings = myAccount(main)
        settings.findViewById<View>(R.id.myAccountLogout).performClick()
        tapPositive()
        running.idleUntil { shadowOf(settings).nextStartedActivity != null }

        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret123")
        val onServer = running.account.retrofit.create(ILastPositionHeardEndpoint::class.java).getLastPositionsHeard(0).blockingGet()
        // the position saved on pause, read from the player a moment before it stood still
        assertEquals(heard.toDouble(), onServer.single().elapsed.toDouble(), 1_000.0)
    }

    @Test
    fun logOutWithoutCentralizedLogOutSignsOutThroughTheAuthProvider() {
        System.setProperty("luminary.flags", "$FLAGS,centralized_logout=false")
        val settings = myAccount()
        settings.findViewById<View>(R.id.myAccountLogout).performClick()
        tapPositive()

        // once the last positions heard are synced, authProvider.logout() signs the user out, then My account navigates
        // to the start activity itself
        running.idleUntil { FirebaseAuth.getInstance().currentUser == null }
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(AppActivity::class.java.name, started.component?.className)
        val app = Robolectric.buildActivity(AppActivity::class.java, started).setup().get()
        running.idleUntil { running.screen(app) is LandingFragment }
    }

    @Test
    fun aScreenResumedAfterTheUserWasSignedOutLogsOut() {
        val controller = running.openSettings()
        FirebaseAuth.getInstance().signOut()

        controller.pause().resume()

        assertStartsAfreshAtAppActivity(shadowOf(controller.get()).nextStartedActivity)
        assertTrue(controller.get().isFinishing)
    }
}
