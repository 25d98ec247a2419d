package media.luminary.phone.luminary.screens.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment
import media.luminary.phone.luminary.screens.onboarding.signin.SignInView
import media.luminary.phone.luminary.screens.onboarding.signup.email.SignUpEmailView
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld
import media.luminary.phone.luminary.screens.premiumupsell.OnBoardingPremiumUpsellDialogFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.Date

/** The account jobs through their screens in the started app, against the API stand-in and the sign-in stand-in. */
@RunWith(AppStartTest.ManifestRunner::class)
@Config(shadows = [AccountScreensTest.PlayServicesInstanceId::class], instrumentedPackages = ["com.google.firebase.iid"])
class AccountScreensTest {

    /** Play services' instance-id service: finishing a sign-up registers the device with its instance id and push token. */
    @Implements(FirebaseInstanceId::class)
    class PlayServicesInstanceId {
        @Implementation
        fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
            override fun getId() = "fTz1dEvice0"
            override fun getToken() = "push-token-fTz1dEvice0"
        })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()
    private val app = running.app
    private lateinit var activity: FragmentActivity

    /** Signs out as the app's log-out does: of the sign-in service and of Facebook. */
    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
    }

    @Test
    fun newUserSignsUpByEmailAndIsOfferedPlansWithNothingOwned() {
        startAtLanding()
        waitFor("the store's plans loaded at start") { SubscriptionManager.state == SubscriptManagerState.SUCCESS }
        click(R.id.landingSignUpButton)
        waitFor("topics from the API") { screen() is OnboardingTopicsFragment && view<ViewGroup>(R.id.onboardingTopicsChipGroup).childCount > 0 }
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.onboarding_skip, 0)
        waitFor("sign-up choices") { screen() is SignUpSocialMediaView }
        val email = signUpByEmail()

        // Not subscribed after sign-up, so the app's upsell: the store's plans at the store's prices.
        waitFor("upsell with the plans") { screen() is OnBoardingPremiumUpsellDialogFragment && activity.findViewById<ViewGroup>(R.id.products)?.childCount == 2 }
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(shows(app.getString(R.string.annual_cost_text, "$34.99")))
        assertTrue(shows(app.getString(R.string.month_cost_text, "$4.99")))

        // Buying goes to the store, which owns nothing: its flow ends without a purchase (the progress dialog is closed
        // without a "processing" step) and the upsell stays.
        activity.findViewById<ViewGroup>(R.id.products).getChildAt(0).findViewById<View>(R.id.premium_button).performClick()
        idle(2_000)
        assertTrue(ShadowDialog.getLatestDialog().let { !it.isShowing && it.window!!.decorView.hasText("Finding Available Purchases") })
        assertTrue(screen() is OnBoardingPremiumUpsellDialogFragment)
        assertNotEquals(true, Preferences.userInfo.isSubscribed)

        click(R.id.continueFreeButton)
        waitFor("main screen") { startedMain() }
    }

    /**
     * ONBOARDING_TRAILER_UPDATE off: Next with no topic picked, then back; topics picked, Next shows their
     * trailers as a card stack; liking the third ends it at sign-up, after which the liked shows are in the new user's shows.
     */
    @Test
    fun likedOnboardingTrailersBecomeTheNewUsersShows() {
        startAtOldTrailers()
        activity.onBackPressed()
        waitFor("topics again") { screen() is OnboardingTopicsFragment && view<ViewGroup>(R.id.onboardingTopicsChipGroup).childCount > 0 }
        val chips = view<ViewGroup>(R.id.onboardingTopicsChipGroup)
        (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.filter { it.text == "Laughs" || it.text == "Mysteries" }.forEach { it.performClick() }
        click(R.id.nextButton)
        // The picked topics' first card, not the earlier list's.
        waitFor("trailer cards") { screen() is OnBoardingTrailersFragmentOld && view<TextView>(R.id.show_title).text == "Cold Case Files of the North" }
        val liked = mutableListOf<String>()
        repeat(3) {
            liked += view<TextView>(R.id.show_title).text.toString()
            click(R.id.like_button)
        }
        assertEquals(listOf("Cold Case Files of the North", "Laugh Track Lab", "The Vanishing at Lake Orin"), liked)
        waitFor("sign-up choices") { screen() is SignUpSocialMediaView }
        signUpByEmail()

        val myShows = app.myShowsDataRepository.get()
        waitFor("liked shows sent") { liked.all { title -> myShows.isPartOfMyShows(catalogId("show:" + title.lowercase().replace(' ', '-'))) } }
    }

    /** Back from the sign-up choices that Skip opened, the old trailers screen shows its cards again. */
    @Test
    fun backFromSignUpChoicesShowsTheTrailersAgain() {
        startAtOldTrailers()
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.onboarding_skip, 0)
        waitFor("sign-up choices") { screen() is SignUpSocialMediaView }
        activity.onBackPressed()
        waitFor("trailer cards again") { screen() is OnBoardingTrailersFragmentOld && view<TextView>(R.id.show_title).text.isNotEmpty() }
    }

    /**
     * New onboarding trailers (ONBOARDING_TRAILER_UPDATE on): Next shows one trailer of the picked topics; liking it ends
     * at sign-up, after which its show is in the new user's shows.
     */
    @Test
    fun likedTrailerOnTheNewScreenBecomesTheNewUsersShow() {
        System.setProperty("luminary.flags", "onboarding_trailer_update=true")
        try {
            startAtLanding().click(R.id.landingSignUpButton)
            waitFor("topics from the API") { screen() is OnboardingTopicsFragment && view<ViewGroup>(R.id.onboardingTopicsChipGroup).childCount > 0 }
            val chips = view<ViewGroup>(R.id.onboardingTopicsChipGroup)
            (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.first { it.text == "Laughs" }.performClick()
            running.playerServiceBindable() // the trailers screen connects to the player service
            click(R.id.nextButton)
            waitFor("a trailer") { screen() is OnBoardingTrailersFragment && view<TextView>(R.id.show_title).text.isNotEmpty() }
            val liked = view<TextView>(R.id.show_title).text.toString()
            click(R.id.add_button)
            waitFor("sign-up choices") { screen() is SignUpSocialMediaView }
            signUpByEmail()

            val myShows = app.myShowsDataRepository.get()
            waitFor("liked show sent") { myShows.isPartOfMyShows(catalogId("show:" + liked.lowercase().replace(' ', '-'))) }
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    /** E-mail typo warning (EMAIL_WARNING on): leaving the sign-in address field with a ".con" domain points it out. */
    @Test
    fun signInPointsOutAMistypedDomain() {
        System.setProperty("luminary.flags", "email_warning=true")
        try {
            startAtLanding().click(R.id.landingSignInButton)
            waitFor("sign-in") { screen() is SignInView }
            val field = view<TextInputLayout>(R.id.sign_up_email_email_input)
            field.editText!!.requestFocus()
            type(R.id.sign_up_email_email_input, "someone@example.con")
            view<View>(R.id.sign_up_email_password_input).requestFocus()
            assertEquals("Did you mean someone@example.com?", field.error.toString())
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    /** A confirmation address changed after the button came on: sign-up waits, and the field says they must match. */
    @Test
    fun emailSignUpWaitsForMatchingAddresses() {
        val email = startAtSignUpChoices().fillEmailSignUp()
        type(R.id.sign_up_email_email_input_confirm, "other$email")
        click(R.id.sign_up_done_button)
        idle(2_000)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        assertEquals(app.getString(R.string.email_and_confirm_email_must_match), view<TextInputLayout>(R.id.sign_up_email_email_input_confirm).error?.toString())
    }

    @Test
    fun signInRefusesAWrongPasswordThenLetsTheUserIn() {
        val email = accountOnDevice()
        startAtLanding().click(R.id.landingSignInButton)
        waitFor("sign-in") { screen() is SignInView }
        type(R.id.sign_up_email_email_input, email)
        type(R.id.sign_up_email_password_input, "wrong-password1")
        // The stand-in answers at once, so the answer waits until the screen takes it with the loading event. (Taken one
        // by one, the EmptyEvent that AuthLoginDirector posts when the screen acknowledges the loading event can replace
        // the answer while it waits on a busy main thread: the message is lost.)
        view<View>(R.id.sign_up_done_button).performClick()
        Thread.sleep(1_000)
        waitFor("the director's wrong-password message") { dialogShows(app.getString(R.string.incorrect_password)) }

        type(R.id.sign_up_email_password_input, "secret123")
        click(R.id.sign_up_done_button)
        waitFor("main screen") { startedMain() }
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun forgotPasswordTellsAnUnknownAddressFromAKnownOne() {
        val email = accountOnDevice()
        startAtLanding().click(R.id.landingSignInButton)
        waitFor("sign-in") { screen() is SignInView }
        click(R.id.signin_forgot_password)
        waitFor("forgot password") { screen() is OnboardingForgotPasswordFragment }

        type(R.id.onboardingForgotPasswordEmail, "nobody${System.nanoTime()}@example.com")
        click(R.id.onboardingForgotPasswordReset)
        waitFor("unknown address message") { dialogShows(app.getString(R.string.unrecognized_email_message)) }

        type(R.id.onboardingForgotPasswordEmail, email)
        click(R.id.onboardingForgotPasswordReset)
        waitFor("reset sent") { dialogShows(app.getString(R.string.reset_password_confirmation)) }
    }

    /**
     * Google: the user cancels Play services' sign-in and gets the app's message; then picks an account, is signed up
     * with the consent ticked, and signs in with the same account later.
     */
    @Test
    fun googleAccountSignsUpAndLaterSignsIn() {
        val email = "g${System.nanoTime()}@example.com"
        startAtSignUpChoices().click(R.id.signup_google_button)
        answer(SignInHubActivity::class.java, Activity.RESULT_CANCELED) {
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        }
        Thread.sleep(1_000) // the answer and the loading event reach the screen together (see the wrong-password test)
        waitFor("the app's message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_using_google) }

        click(R.id.marketing_checkbox)
        click(R.id.signup_google_button)
        answer(SignInHubActivity::class.java, Activity.RESULT_OK) { Intent().putExtra("googleSignInAccount", googleAccount(email)) }
        signedUpWithConsent(email)

        signedOutAtSignIn().click(R.id.signup_google_button)
        answer(SignInHubActivity::class.java, Activity.RESULT_OK) { Intent().putExtra("googleSignInAccount", googleAccount(email)) }
        signedInTo(email)
    }

    /** Facebook: signed up through Facebook's login screen, the consent ticked; signs in with the same account later. */
    @Test
    fun facebookAccountSignsUpAndLaterSignsIn() {
        val email = "f${System.nanoTime()}@example.com"
        startAtSignUpChoices().click(R.id.marketing_checkbox)
        click(R.id.signup_facebook_button)
        answer(FacebookActivity::class.java, Activity.RESULT_OK) { facebookLogin(it, email) }
        signedUpWithConsent(email)

        signedOutAtSignIn().click(R.id.signup_facebook_button)
        answer(FacebookActivity::class.java, Activity.RESULT_OK) { facebookLogin(it, email) }
        signedInTo(email)
    }

    /** Apple: signed up with the Apple ID that Apple's web sign-in gives, the consent ticked; signs in with it later. */
    @Test
    fun appleIdSignsUpAndLaterSignsIn() {
        val appleId = "a${System.nanoTime()}@example.com"
        System.setProperty("luminary.appleId", appleId)
        try {
            startAtSignUpChoices().click(R.id.marketing_checkbox)
            click(R.id.signup_apple_button)
            signedUpWithConsent(appleId)

            signedOutAtSignIn().click(R.id.signup_apple_button)
            signedInTo(appleId)
        } finally {
            System.clearProperty("luminary.appleId")
        }
    }

    /**
     * Plays the sign-in screen outside the app that the app started for a result: answers it as that screen does,
     * with [result] made from the app's request.
     */
    private fun answer(screen: Class<*>, resultCode: Int, result: (Intent) -> Intent) {
        waitFor("${screen.simpleName} started") { shadowOf(activity).peekNextStartedActivity()?.component?.className == screen.name }
        val request = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(request, resultCode, result(request))
    }

    /** The account Play services' sign-in hands over (in the JSON form Play services keeps one), with its ID token. */
    private fun googleAccount(email: String): GoogleSignInAccount = GoogleSignInAccount.zaa(JSONObject()
        .put("id", "g-" + email).put("tokenId", jwt("g-" + email, email)).put("email", email)
        .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
        .put("grantedScopes", JSONArray(listOf("openid", "email", "profile"))).put("obfuscatedIdentifier", "g-" + email)
        .toString())!!

    /** Facebook's login screen granting the app's request (the e-mail permission) to the account of [email]. */
    private fun facebookLogin(request: Intent, email: String): Intent {
        val loginRequest = request.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val token = AccessToken(jwt("fb-" + email, email), "0", "fb-" + email, listOf("email", "public_profile"), null, null,
            AccessTokenSource.WEB_VIEW, Date(System.currentTimeMillis() + 3_600_000), Date(), null)
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", loginRequest.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, loginRequest, token) as Parcelable
        return Intent().putExtra("com.facebook.LoginFragment:Result", result)
    }

    private fun jwt(sub: String, email: String): String = listOf("""{"alg":"RS256","typ":"JWT"}""", """{"sub":"$sub","email":"$email"}""", "sig")
        .joinToString(".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }

    /** After a provider's sign-up: the upsell (or main screen), the account signed in, registered with the consent. */
    private fun signedUpWithConsent(email: String) {
        waitFor("upsell or main screen") { screen() is OnBoardingPremiumUpsellDialogFragment || startedMain() }
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        // The server's record of the user the app now holds, asked for as the app names its user to this server.
        val serverUser = JSONObject(URL(ApiStandIn.start() + "v1/user").openConnection()
            .apply { setRequestProperty("x-amzn-trace-id", "Root=1;user=${Preferences.userInfo.uuid}") }.getInputStream().reader().readText())
        assertEquals(Preferences.userInfo.uuid, serverUser.getString("uuid"))
        assertTrue(serverUser.getBoolean("marketing_consent"))
    }

    /** Later: the user signed out, at sign-in. */
    private fun signedOutAtSignIn(): AccountScreensTest {
        signOut()
        startAtLanding().click(R.id.landingSignInButton)
        waitFor("sign-in") { screen() is SignInView }
        return this
    }

    private fun signedInTo(email: String) {
        waitFor("main screen") { startedMain() }
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
    }

    /** From the landing screen's sign-up, Next with no topic picked: the old trailers screen with its cards of every topic. */
    private fun startAtOldTrailers(): AccountScreensTest {
        startAtLanding().click(R.id.landingSignUpButton)
        waitFor("topics from the API") { screen() is OnboardingTopicsFragment && view<ViewGroup>(R.id.onboardingTopicsChipGroup).childCount > 0 }
        running.playerServiceBindable() // the trailers screen connects to the player service
        click(R.id.nextButton)
        waitFor("trailer cards of every topic") { screen() is OnBoardingTrailersFragmentOld && view<TextView>(R.id.show_title).text.isNotEmpty() }
        return this
    }

    private fun startAtSignUpChoices(): AccountScreensTest {
        startAtLanding().click(R.id.landingSignUpButton)
        waitFor("topics from the API") { screen() is OnboardingTopicsFragment && view<ViewGroup>(R.id.onboardingTopicsChipGroup).childCount > 0 }
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.onboarding_skip, 0)
        waitFor("sign-up choices") { screen() is SignUpSocialMediaView }
        return this
    }

    /** On the sign-up choices: signs up a new account by e-mail; returns its address. */
    private fun signUpByEmail(): String = fillEmailSignUp().also { click(R.id.sign_up_done_button) }

    /** On the sign-up choices: opens e-mail sign-up and fills in a new address and password; returns the address. */
    private fun fillEmailSignUp(): String {
        click(R.id.signup_email_button)
        waitFor("e-mail sign-up") { screen() is SignUpEmailView }
        val email = "new${System.nanoTime()}@example.com"
        type(R.id.sign_up_email_email_input, email)
        type(R.id.sign_up_email_email_input_confirm, email)
        type(R.id.sign_up_email_password_input, "secret123")
        type(R.id.sign_up_email_confirm_password_input, "secret123")
        return email
    }

    /** An existing account: one the sign-in stand-in holds on this device, signed out. */
    private fun accountOnDevice(): String {
        val email = "known${System.nanoTime()}@example.com"
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123")
        FirebaseAuth.getInstance().signOut()
        return email
    }

    private fun startAtLanding(): AccountScreensTest {
        activity = running.launch()
        waitFor("landing") { screen() is LandingFragment }
        running.online()
        return this
    }

    private fun screen(): Fragment? = running.screen(activity)

    private fun <T : View> view(id: Int): T = screen()!!.requireView().findViewById(id)

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle(200)
    }

    private fun type(id: Int, text: String) {
        val field = view<View>(id)
        (if (field is TextInputLayout) field.editText!! else field as EditText).setText(text)
        idle(50)
    }

    private fun startedMain() = shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    private fun shows(text: String) = activity.window.decorView.hasText(text)

    private fun dialogShows(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.hasText(text) }

    private fun View.hasText(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < deadline) idle(50)
        assertTrue("did not reach: $what (screen ${screen()?.javaClass?.simpleName})", condition())
    }
}
