package media.luminary.phone.luminary.screens.settings

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.auth.FirebaseAuth
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.appactivity.AppActivity
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment
import media.luminary.phone.luminary.screens.settings.myaccount.MyAccountFragment
import media.luminary.phone.luminary.screens.settings.myinfo.ChangePasswordFragment
import media.luminary.phone.luminary.screens.settings.myinfo.MyInfoFragment
import media.luminary.phone.luminary.screens.settings.subscription.MySubscriptionFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 62/65, 63, 15 and 14: My account, My info and change password, log out, and the token watch. */
@RunWith(AppStartTest.ManifestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()

    @After
    fun clearFlags() {
        System.clearProperty("luminary.flags")
    }

    private fun myAccount(): SettingsActivity {
        val settings = running.openSettings().get()
        running.tapSettingsRow(settings, R.string.my_account)
        running.idleUntil { running.screen(settings) is MyAccountFragment }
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
        val settings = myAccount()
        val type = settings.findViewById<TextView>(R.id.myAccountSubscriptionType)
        running.idleUntil { type.text.isNotEmpty() }
        assertEquals("FREE", type.text)

        // PLAN_SWITCHING is off by default: the subscription details page
        settings.findViewById<View>(R.id.myAccountLayoutSubscription).performClick()
        running.idleUntil { running.screen(settings) is MySubscriptionFragment }
        assertEquals("FREE", settings.findViewById<TextView>(R.id.mySubscriptionSubscriptionType).text)
        // each value under the label that says what it is
        val texts = shownTexts(running.screen(settings)!!.view)
        assertEquals(listOf("Subscription", "FREE", "Member since", "-", "Renews or ends on", "-"), texts.filter { it.isNotEmpty() }.take(6))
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

    @Test
    fun logOutWithoutCentralizedLogOutSignsOutThroughTheAuthProvider() {
        System.setProperty("luminary.flags", "centralized_logout=false")
        val settings = myAccount()
        settings.findViewById<View>(R.id.myAccountLogout).performClick()
        tapPositive()

        // authProvider.logout() signs the user out, then My account navigates to the start activity itself
        assertNull(FirebaseAuth.getInstance().currentUser)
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
