/*
 * Runs the email-and-password sign-in screen of onboarding. onViewCreated wires the fields and
 * buttons, and checkSubmitButton keeps the Next button enabled only while both fields hold
 * non-blank text. On a tap, doLogin validates the email, locks the button, shows progress and
 * hands the credentials to the sign-in algebra. The result comes back on the UI dispatcher and
 * goes to handleResult, which navigates on success or restores the button and shows a message on
 * error. The Google and Facebook entry points are shown and wired only when their rollout flags
 * are enabled.
 */
package media.luminary.phone.luminary.screens.onboarding

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import arrow.core.Either

import com.facebook.login.widget.LoginButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.onboarding.SignInAlgebra
import media.luminary.onboarding.SignInResult
import media.luminary.onboarding.signInAlgebra
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.helpers.HelperRollout
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.rollout.FeatureFlags
import media.luminary.phone.luminary.screens.BaseOnboardingFragment
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.showOfflineSnackbar
import media.luminary.phone.luminary.unsafeRunScoped
import media.luminary.phone.luminary.utils.SimpleTextWatcherAfter
import media.luminary.phone.luminary.utils.ValidatorUtils
import media.luminary.phone.luminary.utils.focusEditTextOnTap
import media.luminary.phone.luminary.utils.showCustomAlert
import media.luminary.phone.luminary.utils.validate

import timber.log.Timber

class OnboardingSignInFragment : BaseOnboardingFragment() {
    override fun layoutResourceId(): Int = R.layout.fragment_onboarding_sign_in

    override fun screenNameRes(): Int = R.string.onboarding_signin_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputLayout>(R.id.onboardingSignInEmailInputLayout).focusEditTextOnTap()
        requireView().findViewById<TextInputLayout>(R.id.onboardingSignInPasswordInputLayout).focusEditTextOnTap()

        setNavigationBack()
        // Run once during setup so the button state matches the fields before any typing happens;
        // the text watchers added below keep it current afterwards.
        checkSubmitButton()

        // Analytics are logged before doLogin runs, so a tap is recorded even when the email then
        // fails validation and no sign-in starts.
        requireView().findViewById<Button>(R.id.onboardingSignInNext).setOnClickListener {
            AnalyticsEventLogger().apply {
                setParamButton(requireView().findViewById<Button>(R.id.onboardingSignInNext))
                setParamButtonLink(R.string.home)
            }.log(R.string.analytics_button_click)

            doLogin()
        }

        requireView().findViewById<TextView>(R.id.onboardingSignInForgotPassword).setOnClickListener {
            AnalyticsEventLogger().apply {
                setParamButton(requireView().findViewById<TextView>(R.id.onboardingSignInForgotPassword))
            }.log(R.string.analytics_button_click)

            findNavController().navigateSafe(
                OnboardingSignInFragmentDirections.actionOnboardingSignInFragmentToOnboardingForgotPasswordFragment()
            )
        }

        // Validating when the email field loses focus shows the error early; the Boolean result is
        // ignored here, and only the error display matters.
        requireView().findViewById<TextInputEditText>(R.id.onboardingSignInEmailEt).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isEmailValid()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.onboardingSignInEmailEt).addTextChangedListener(SimpleTextWatcherAfter {
            checkSubmitButton()
        })
        requireView().findViewById<TextInputEditText>(R.id.onboardingSignInPassword).addTextChangedListener(SimpleTextWatcherAfter {
            checkSubmitButton()
        })

        // The Google button is made visible and given a click listener only when this flag is on;
        // otherwise the layout's own visibility stands.
        if (HelperRollout.isEnabled(FeatureFlags.GOOGLE_SIGN_IN_ROLLOUT)) {
            requireView().findViewById<View>(R.id.signUpWithGoogle).setVisible(true)
            requireView().findViewById<View>(R.id.signUpWithGoogle).setOnClickListener {
                signUpWithGoogle()
                setSignInScreen(true)
            }
        }

        if (HelperRollout.isEnabled(FeatureFlags.FACEBOOK_SIGN_IN_ROLLOUT)) {
            val fbLoginButton = requireView().findViewById<LoginButton>(R.id.signInWithFacebook)
            // signUpWithFacebook is handed the LoginButton before the container is made visible,
            // so the button is set up before any container click can be forwarded to it.
            signUpWithFacebook(fbLoginButton)

            requireView().findViewById<View>(R.id.signUpWithFacebookContainer).setVisible(true)
            requireView().findViewById<View>(R.id.signUpWithFacebookContainer).setOnClickListener {
                AnalyticsEventLogger().apply {
                    setParamButton(requireView().findViewById<TextView>(R.id.continueWithFacebookTextView))
                    setParamButtonLink(R.string.onboarding_create_account_screen)
                }.log(R.string.analytics_button_click)

                // Forward the click to the Facebook LoginButton
                requireView().findViewById<LoginButton>(R.id.signInWithFacebook).performClick()
                setSignInScreen(true)
            }
        }
    }

    /**
     * Reads the signInAlgebra property from the application object; the cast relies on the
     * application context being an Application.
     */
    private fun getSignInAlgebra(): SignInAlgebra = (requireContext().applicationContext as Application).signInAlgebra

    private fun checkSubmitButton() {
        requireView().findViewById<Button>(R.id.onboardingSignInNext).isEnabled = !requireView().findViewById<TextInputEditText>(
            R.id.onboardingSignInEmailEt
        ).text.isNullOrBlank() && !requireView().findViewById<TextInputEditText>(R.id.onboardingSignInPassword).text.isNullOrBlank()
    }

    private fun doLogin() {
        // An invalid email stops here, with no call made and no progress shown; isEmailValid has
        // already put its error text on screen.
        if (isEmailValid()) {
            // Disabled before the async call so repeated taps cannot start a second sign-in. It is
            // restored on an Error result or a failed call, through checkSubmitButton.
            requireView().findViewById<Button>(R.id.onboardingSignInNext).isEnabled = false
            showProgressLayout(true)

            // Both fields are read as plain strings at the moment of the tap. continueOn moves the
            // rest of the work to the UI context, so the view code in the callback runs there, and
            // the run is handed viewLifecycleOwner.
            getSignInAlgebra().signIn(
                requireView().findViewById<TextInputEditText>(R.id.onboardingSignInEmailEt).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.onboardingSignInPassword).text.toString()
            ).continueOn(App.dispatchers().UIContext)
                .unsafeRunScoped(viewLifecycleOwner) {
                    when (it) {
                        is Either.Right -> handleResult(it.b)
                        is Either.Left -> {
                            // A Left means the call itself failed instead of returning a
                            // SignInResult. The throwable is logged and the screen is unlocked,
                            // and no alert is shown.
                            Timber.e(it.a)
                            checkSubmitButton()
                            showProgressLayout(false)
                        }
                    }
                }
        }
    }

    /**
     * Success navigates to the main activity and then finishes the hosting activity, so it is
     * removed from the back stack. SuccessOnboardingIncomplete stays in this activity and moves on
     * to topic selection.
     */
    private fun handleResult(result: SignInResult) = when (result) {
        SignInResult.Success -> {
            findNavController().navigateSafe(
                OnboardingSignInFragmentDirections.actionOnboardingSignInFragmentToMainActivity()
            )
            requireActivity().finish()
        }
        SignInResult.SuccessOnboardingIncomplete -> {
            findNavController().navigateSafe(
                OnboardingSignInFragmentDirections.actionOnboardingSignInFragmentToOnboardingTopicsFragment()
            )
        }
        is SignInResult.Error -> {
            // Every error kind first works out the button state again from the current fields and
            // hides the progress, then shows its own message.
            checkSubmitButton()
            showProgressLayout(false)

            when (result) {
                SignInResult.Error.InvalidCredentials -> requireContext().showCustomAlert(
                    R.string.incorrect_email_or_password,
                    R.string.incorrect_email_or_password_message,
                    R.string.try_again
                )
                SignInResult.Error.InvalidUser -> requireContext().showCustomAlert(
                    R.string.unrecognized_email,
                    R.string.unrecognized_email_message,
                    R.string.try_again
                )
                // A missing network gets a snackbar instead of a dialog.
                SignInResult.Error.NoNetwork -> showOfflineSnackbar()
                is SignInResult.Error.GenericAuthError -> {
                    // The error's cause text is shown when it is present; a null cause falls back
                    // to the generic API error string.
                    requireContext().showCustomAlert(
                        getString(R.string.authentication_error),
                        result.cause ?: getString(R.string.api_generic_error),
                        android.R.string.ok
                    )
                }
            }
        }
    }

    private fun isEmailValid(): Boolean {
        // Returns whatever validate reports for ValidatorUtils::email, with R.string.invalid_email
        // as the message and the separate error TextView as the place to show it.
        return requireView().findViewById<TextInputEditText>(R.id.onboardingSignInEmailEt).validate(
            ValidatorUtils::email,
            R.string.invalid_email,
            errorTextView = requireView().findViewById<TextView>(R.id.onboardingSignInEmailErrorTextView)
        )
    }
}
