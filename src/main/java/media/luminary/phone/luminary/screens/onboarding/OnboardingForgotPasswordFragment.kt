/*
 * Runs the forgot-password screen. The reset button is enabled only while the email field is not
 * blank. A tap validates the email, disables the button, shows progress, then runs the reset
 * request and handles its result on the UI dispatcher, scoped to the view lifecycle. Success shows
 * a confirmation whose done action pops the back stack. Errors re-enable the button, hide progress
 * and show either an offline snackbar or an alert. The auth provider is injected in onAttach,
 * before getResetPasswordAlgebra reads it.
 */
package media.luminary.phone.luminary.screens.onboarding

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import arrow.core.Either
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.client.auth.IAuthProvider
import media.luminary.onboarding.ResetPasswordAlgebra
import media.luminary.onboarding.ResetPasswordResult
import media.luminary.onboarding.resetPasswordAlgebra
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.showOfflineSnackbar
import media.luminary.phone.luminary.unsafeRunScoped
import media.luminary.phone.luminary.utils.SimpleTextWatcherAfter
import media.luminary.phone.luminary.utils.ValidatorUtils
import media.luminary.phone.luminary.utils.focusEditTextOnTap
import media.luminary.phone.luminary.utils.showCustomAlert
import media.luminary.phone.luminary.utils.validate
import timber.log.Timber

class OnboardingForgotPasswordFragment : BaseOfflineFullScreenFragment() {

    /**
     * Set by injection in onAttach; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authProvider: IAuthProvider

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so authProvider is set before any later lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Builds a new algebra on every call from the application context and the injected provider;
     * requireContext throws if the fragment is not attached.
     */
    private fun getResetPasswordAlgebra(): ResetPasswordAlgebra =
        (requireContext().applicationContext as Application).resetPasswordAlgebra(authProvider)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun layoutResourceId(): Int = R.layout.fragment_onboarding_forgot_password
    override fun screenNameRes(): Int = R.string.onboarding_forgot_password_screen

    /**
     * Recomputes the enabled state from the current email text: null or blank text (e.g. "   ")
     * disables the button, and any other text enables it. Failure paths call this to undo the
     * disabling done in resetPassword.
     */
    private fun checkSubmitButton() {
        this.requireView().findViewById<Button>(R.id.onboardingForgotPasswordReset).apply {
            isEnabled = this@OnboardingForgotPasswordFragment.requireView().findViewById<TextInputEditText>(R.id.onboardingForgotPasswordEmail).text.isNullOrBlank().not()
        }
    }

    private fun resetPassword() {
        // An invalid email returns early, and the button and progress stay unchanged.
        if (isEmailValid()) {
            this.requireView().findViewById<Button>(R.id.onboardingForgotPasswordReset).apply {
                isEnabled = false
            }
            showProgressLayout(true)
        } else return
        // The request sends the field's current text, and its result is delivered on the UI
        // context through a callback tied to viewLifecycleOwner, not to the fragment.
        getResetPasswordAlgebra()
                .resetPassword(this.requireView().findViewById<TextInputEditText>(R.id.onboardingForgotPasswordEmail).text.toString())
                .continueOn(App.dispatchers().UIContext).unsafeRunScoped(viewLifecycleOwner) {
                    // Left holds a throwable that is logged and shown as a generic error. Right holds the domain result.
                    when (it) {
                        is Either.Left -> {
                            Timber.e(it.a)
                            // The button and progress are restored before the alert, so the user
                            // can try again after closing it.
                            checkSubmitButton()
                            showProgressLayout(false)
                            requireContext().showCustomAlert(getString(R.string.authentication_error), getString(R.string.api_generic_error), android.R.string.ok)
                        }
                        is Either.Right -> handleResult(it.b)
                    }
                }
    }

    private fun handleResult(result: ResetPasswordResult) {
        when (result) {
            // On success the progress stays up and the button stays disabled; the screen is left
            // only through the alert's done action, which pops the back stack.
            ResetPasswordResult.Success -> {
                requireContext().showCustomAlert(R.string.reset_password_sent, R.string.reset_password_confirmation, R.string.done, {
                    findNavController().popBackStack()
                })
            }
            is ResetPasswordResult.Error -> {
                // Every error case restores the button and hides progress before showing its own
                // message.
                checkSubmitButton()
                showProgressLayout(false)
                when (result) {
                    ResetPasswordResult.Error.NoNetwork -> showOfflineSnackbar()
                    ResetPasswordResult.Error.InvalidUser -> {
                        requireContext().showCustomAlert(R.string.unrecognized_email, R.string.unrecognized_email_message, R.string.try_again)
                    }
                    is ResetPasswordResult.Error.GenericAuthError -> {
                        // Uses the error's cause as the message when it is non-null, and the
                        // generic API error string otherwise.
                        requireContext().showCustomAlert(getString(R.string.authentication_error), result.cause ?: getString(R.string.api_generic_error), android.R.string.ok)
                    }
                }
            }
        }
    }

    /**
     * Returns the result of validating the email field with ValidatorUtils::email, passing
     * invalid_email and the error text view to validate.
     */
    private fun isEmailValid(): Boolean = this.requireView().findViewById<TextInputEditText>(R.id.onboardingForgotPasswordEmail).validate(
            ValidatorUtils::email,
            R.string.invalid_email,
            errorTextView = this.requireView().findViewById<TextView>(R.id.onboardingForgotPasswordEmailErrorTextView)
    )

    private fun bindViews() {
        // The ?. skips setting the title when the layout has no R.id.toolbar view.
        this.requireView().findViewById<Toolbar>(R.id.toolbar)?.setTitle(R.string.reset_password)
        this.requireView().findViewById<TextInputLayout>(R.id.onboardingForgotPasswordEmailInputLayout).focusEditTextOnTap()
        setNavigationBackWhite()
        // Sets the initial state, so an empty field starts with the button disabled.
        checkSubmitButton()
        this.requireView().findViewById<Button>(R.id.onboardingForgotPasswordReset).setOnClickListener {
            // A button-click analytics event, with this button as its parameter, is logged before
            // the reset starts.
            AnalyticsEventLogger().run {
                setParamButton(
                        this@OnboardingForgotPasswordFragment.requireView().findViewById<Button>(
                                R.id.onboardingForgotPasswordReset)
                )
                log(eventType = AnalyticsEventLogger.Companion.EventType.OTHER.eventType, eventNameRes = R.string.analytics_button_click)
            }
            resetPassword()
        }
        this.requireView().findViewById<TextInputEditText>(R.id.onboardingForgotPasswordEmail).onFocusChangeListener = View.OnFocusChangeListener { _, v ->
            if (!v) {
                isEmailValid()
            }
        }
        // Applies the same non-blank rule as checkSubmitButton after every edit, using the text
        // the watcher passes in.
        this.requireView().findViewById<TextInputEditText>(R.id.onboardingForgotPasswordEmail).addTextChangedListener(SimpleTextWatcherAfter {
            this@OnboardingForgotPasswordFragment.requireView().findViewById<Button>(R.id.onboardingForgotPasswordReset).apply {
                isEnabled = it.isBlank().not()
            }
        })
    }
}
