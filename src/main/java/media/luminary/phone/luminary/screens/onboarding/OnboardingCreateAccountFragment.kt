/*
 * Collects an email and password for sign-up and keeps the Next button enabled only while both
 * fields are non-blank; each field is also checked when it loses focus. Tapping Next logs an
 * analytics click, then either shows an offline snackbar or checks both fields and starts the
 * sign-up request, disabling the button and showing progress. The request's outcome is delivered
 * on the UI context, scoped to the view lifecycle, and routed by the sign-up result and the stored
 * subscription flag. Every upsell route uses request code 10001, and onFragmentResult answers that
 * code by opening the main activity or the topics screen.
 */
package media.luminary.phone.luminary.screens.onboarding

import android.app.Application
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import arrow.core.Either
import com.google.android.material.textfield.TextInputEditText
import media.luminary.ConnectivityData
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.onboarding.SignUpAlgebra
import media.luminary.onboarding.getSignUpAlgebra
import media.luminary.onboarding.SignUpResult
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.showOfflineSnackbar
import media.luminary.phone.luminary.unsafeRunScoped
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.helpers.HelperRollout
import media.luminary.phone.luminary.model.subscription.SubscriptManagerNew
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.rollout.FeatureFlags
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.utils.SimpleTextWatcherAfter
import media.luminary.phone.luminary.utils.ValidatorUtils
import media.luminary.phone.luminary.utils.focusEditTextOnTap
import media.luminary.phone.luminary.utils.showCustomAlert
import media.luminary.phone.luminary.utils.validate
import timber.log.Timber

class OnboardingCreateAccountFragment : BaseOfflineFullScreenFragment() {

    override fun layoutResourceId() = R.layout.fragment_onboarding_create_account
    override fun screenNameRes() = R.string.onboarding_create_account_screen

    /**
     * Computed on each read by calling getSignUpAlgebra with the application context, so the
     * fragment keeps no instance of its own; reading it while detached throws from requireContext.
     */
    private val signUpAlgebra: SignUpAlgebra
        get() {
            val app = requireContext().applicationContext as Application
            return getSignUpAlgebra(app)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusEditTextOnTap(requireView().findViewById(R.id.onboardingCreateAccountEmailInputLayout))
        focusEditTextOnTap(requireView().findViewById(R.id.onboardingCreateAccountPasswordInputLayout))
        setNavigationBack()
        // Run once before any listener exists so the first state matches the fields; with both
        // fields empty the button starts disabled.
        checkSubmitButton()
        requireView().findViewById<Button>(R.id.onboardingCreateAccountNext).setOnClickListener {
            // The click is logged before the connectivity check, so offline taps are logged as
            // well.
            AnalyticsEventLogger().apply {
                setParamButton(requireView().findViewById(R.id.onboardingCreateAccountNext))
                setParamButtonLink(R.string.onboarding_topics_screen)
                log(R.string.analytics_button_click)
            }
            if (ConnectivityData.isConnected) {
                validateAndSubmit()
            } else this@OnboardingCreateAccountFragment.showOfflineSnackbar()
        }
        // Both watchers re-evaluate the button after every edit, so clearing either field disables
        // Next at once.
        requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountEmailEt).addTextChangedListener(SimpleTextWatcherAfter {
            checkSubmitButton()
        })
        requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountPasswordEt).addTextChangedListener(SimpleTextWatcherAfter {
            checkSubmitButton()
        })
        // Leaving a field runs its check so the error shows early; the Boolean result is ignored
        // here.
        requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountEmailEt).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                isEmailValid()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountPasswordEt).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                isPasswordValid()
            }
        }

        // enable clickable privacy and terms links in footer
        requireView().findViewById<TextView>(R.id.tosAndPrivacyFooter).apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun checkSubmitButton() {
        requireView().findViewById<Button>(R.id.onboardingCreateAccountNext).isEnabled =
                !requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountEmailEt).text.isNullOrBlank() &&
                        !requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountPasswordEt).text.isNullOrBlank()
    }

    private fun validateAndSubmit() {
        // The && short-circuits, so when the email fails, the password check is not run and its
        // message is not refreshed on this tap.
        if (isEmailValid() && isPasswordValid()) {
            // Disabled to block a second submit while a request runs; a failed request or the
            // Error branch of handleResult turns it back on, through checkSubmitButton().
            requireView().findViewById<Button>(R.id.onboardingCreateAccountNext).isEnabled = false
            showProgressLayout(true)
            // Sends the raw field text, the marketing checkbox state and App.branchAAID; the
            // returned work is resumed on the UI context and cancelled with the view lifecycle.
            signUpAlgebra.signUp(
                requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountEmailEt).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountPasswordEt).text.toString(),
                requireView().findViewById<CheckBox>(R.id.marketingCheckbox).isChecked,
                App.branchAAID
            )
                    .continueOn(App.dispatchers().UIContext)
                    .unsafeRunScoped(viewLifecycleOwner) {
                        // Left holds a failure of the call itself, which is logged and shown as a
                        // generic alert; Right holds a SignUpResult for handleResult.
                        when (it) {
                            is Either.Left -> {
                                Timber.e(it.a)
                                checkSubmitButton()
                                showProgressLayout(false)
                                requireContext().showCustomAlert(
                                        getString(R.string.authentication_error),
                                        getString(R.string.api_generic_error),
                                        android.R.string.ok
                                )
                            }
                            is Either.Right -> handleResult(it.b)
                        }
                    }
        }
    }

    /**
     * Both success cases compare isSubscribed to false explicitly, so a null flag takes the
     * subscribed path. Success then opens the main activity and finishes this one, while
     * SuccessOnboardingIncomplete opens the topics screen; an unsubscribed user gets the upsell in
     * either case.
     */
    private fun handleResult(result: SignUpResult) {
        when (result) {
            SignUpResult.Success, SignUpResult.SuccessOnboardingIncomplete -> {
                if (result == SignUpResult.Success) {
                    if (Preferences.userInfo.isSubscribed == false)
                        navigateToPremiumUpsell()
                    else {
                        findNavController().navigateSafe(
                                OnboardingCreateAccountFragmentDirections.actionOnboardingCreateAccountFragmentToMainActivity()
                        )
                        // Finishes the hosting activity once the main one is started.
                        requireActivity().finish()
                    }
                } else if (Preferences.userInfo.isSubscribed == false)
                    navigateToPremiumUpsell()
                else {
                    findNavController().navigateSafe(OnboardingCreateAccountFragmentDirections.actionOnboardingCreateAccountFragmentToOnboardingTopicsFragment()
                    )
                }
            }
            is SignUpResult.Error -> {
                // Restores the button and hides progress first, so the form is usable again
                // whatever message follows.
                checkSubmitButton()
                showProgressLayout(false)
                when (result) {
                    SignUpResult.Error.NoNetwork -> this.showOfflineSnackbar()
                    SignUpResult.Error.UserCollision -> requireContext().showCustomAlert(
                            R.string.email_unavailable,
                            R.string.email_unavailable_message,
                            android.R.string.ok
                    )
                    is SignUpResult.Error.GenericAuthError -> {
                        requireContext().showCustomAlert(
                                getString(R.string.authentication_error),
                                result.cause ?: getString(R.string.api_generic_error),
                                android.R.string.ok
                        )
                    }
                }
            }
        }
    }

    /**
     * With the rollout flag on, the new upsell opens only when SubscriptManagerNew.state is
     * SUCCESS, otherwise the topics screen; with the flag off, the older upsell opens. Each branch
     * passes request code 10001, so even the topics route comes back through onFragmentResult.
     */
    private fun navigateToPremiumUpsell() {
        if (HelperRollout.isEnabled(FeatureFlags.PREMIUM_UPSELL_V2_IN_ROLLOUT)) {
            if (SubscriptManagerNew.state == SubscriptManagerState.SUCCESS) {
                navigate(
                        OnboardingCreateAccountFragmentDirections.actionOnboardingCreateAccountFragmentToPremiumUpsellFragmentNew(),
                        requestCode = 10001
                )
            } else {
                navigate(
                        OnboardingCreateAccountFragmentDirections.actionOnboardingCreateAccountFragmentToOnboardingTopicsFragment(),
                        requestCode = 10001
                )
            }
        } else {
            navigate(
                    OnboardingCreateAccountFragmentDirections.actionOnboardingCreateAccountFragmentToPremiumUpsellFragment(),
                    requestCode = 10001
            )
        }
    }

    /**
     * Returns the Boolean from validate, run with ValidatorUtils::password, the invalid-password
     * string and the password subtitle view; isEmailValid below follows the same pattern for
     * email.
     */
    private fun isPasswordValid() =
            requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountPasswordEt).validate(
                    validatorFun = ValidatorUtils::password,
                    errorRes = R.string.invalid_password,
                    helperTextView = requireView().findViewById(R.id.onboardingCreateAccountPasswordSubtitle),
            )

    private fun isEmailValid() =
            requireView().findViewById<TextInputEditText>(R.id.onboardingCreateAccountEmailEt).validate(
                    validatorFun = ValidatorUtils::email,
                    errorRes = R.string.invalid_email,
                    helperTextView = requireView().findViewById(R.id.onboardingCreateAccountEmailSubtitle),
            )

    /**
     * Only request code 10001 is handled, after the base call. When topics onboarding is done, the
     * main activity opens and this activity finishes; otherwise the topics screen opens, as when a
     * user leaves the upsell before picking topics.
     */
    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {
        super.onFragmentResult(requestCode, bundle)
        if (requestCode == 10001) {
            if (Preferences.userInfo.isOnboardingTopicsCompleted) {
                findNavController().navigateSafe(
                        navDirection = OnboardingCreateAccountFragmentDirections.actionOnboardingCreateAccountFragmentToMainActivity()
                )
                requireActivity().finish()
            } else findNavController().navigateSafe(OnboardingCreateAccountFragmentDirections.actionOnboardingCreateAccountFragmentToOnboardingTopicsFragment()
            )
        }
    }
}
