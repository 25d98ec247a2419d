/*
 * Builds the first onboarding screen. After the base setup, it shows and wires the Google and
 * Facebook sign-up controls only when their rollout flags are enabled, and it wires the
 * create-account and sign-in links whenever those views exist in the layout. Every click first
 * logs a button-click analytics event naming a text view and a target screen. It then either
 * navigates through OnboardingFirstFragmentDirections or hands off to the inherited social sign-up
 * helpers.
 */
package media.luminary.phone.luminary.screens.onboarding

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.facebook.login.widget.LoginButton
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.helpers.HelperRollout
import media.luminary.phone.luminary.rollout.FeatureFlags
import media.luminary.phone.luminary.screens.BaseOnboardingFragment

class OnboardingFirstFragment : BaseOnboardingFragment() {
    override fun layoutResourceId() = R.layout.fragment_onboarding_first

    override fun screenNameRes() = R.string.onboarding_first_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When this flag is off, the Google button keeps its layout visibility and gets no click
        // listener.
        if (HelperRollout.isEnabled(FeatureFlags.GOOGLE_SIGN_IN_ROLLOUT)) {
            requireView().findViewById<View>(R.id.signUpWithGoogle).apply {
                this.setVisible(true)
            }
            requireView().findViewById<View>(R.id.signUpWithGoogle).setOnClickListener {
                signUpWithGoogle()
                // Both social paths call setSignInScreen(false) right after starting their flow.
                // signIn() below never calls it.
                setSignInScreen(false)
            }
        }
        if (HelperRollout.isEnabled(FeatureFlags.FACEBOOK_SIGN_IN_ROLLOUT)) {
            // The LoginButton is handed to signUpWithFacebook before its container becomes
            // clickable, so it is set up before any forwarded click reaches it.
            signUpWithFacebook(requireView().findViewById<LoginButton>(R.id.signInWithFacebook))
            requireView().findViewById<View>(R.id.signUpWithFacebookContainer).apply {
                this.setVisible(true)
            }
            requireView().findViewById<View>(R.id.signUpWithFacebookContainer).setOnClickListener {
                AnalyticsEventLogger().apply {
                    // The event names the continueWithFacebook label rather than the container
                    // that was actually tapped.
                    setParamButton(requireView().findViewById<TextView>(R.id.continueWithFacebookTextView))
                    setParamButtonLink(R.string.onboarding_create_account_screen)
                }.log(R.string.analytics_button_click)
                // The container's click is forwarded to the LoginButton. Because the analytics
                // event is logged first, the tap is recorded even if the login flow does not
                // start.
                requireView().findViewById<LoginButton>(R.id.signInWithFacebook).performClick()
                setSignInScreen(false)
            }
        }
        // The safe call skips wiring only when the layout has no such view.
        requireView().findViewById<View>(R.id.onboardingFirstCreateAccount)?.apply {
            setOnClickListener { createAccount() }
        }
        requireView().findViewById<TextView>(R.id.onboardingFirstSignIn)?.apply {
            setOnClickListener { signIn() }
        }
    }

    /**
     * Logs the sign-in label with the sign-in screen as the link target, then navigates along the
     * sign-in action.
     */
    private fun signIn() {
        AnalyticsEventLogger().apply {
            setParamButton(requireView().findViewById<TextView>(R.id.onboardingFirstSignIn))
            setParamButtonLink(R.string.onboarding_signin_screen)
        }.log(R.string.analytics_button_click)
        findNavController().navigateSafe(
            OnboardingFirstFragmentDirections.actionOnboardingFirstFragmentToOnboardingSignInFragment()
        )
    }

    /**
     * Logs the email sign-up label even though the click comes from onboardingFirstCreateAccount.
     * The event carries the same link target as the Facebook path, then the code navigates to
     * account creation.
     */
    private fun createAccount() {
        AnalyticsEventLogger().apply {
            setParamButton(requireView().findViewById<TextView>(R.id.signUpWithEmailTextView))
            setParamButtonLink(R.string.onboarding_create_account_screen)
        }.log(R.string.analytics_button_click)
        findNavController().navigateSafe(
            OnboardingFirstFragmentDirections.actionOnboardingFirstFragmentToOnboardingCreateAccountFragment()
        )
    }

}
