/*
 * Runs the email sign-up screen, which collects an email, a repeat of that email, a password and a
 * repeat of that password. Focus changes and typing re-check the fields and show messages on them,
 * and each re-check recomputes whether the done button is enabled. Tapping the button validates
 * all four fields again and sends an EmailSignUp action to the AuthLoginDirector view model.
 * Events observed from that director drive toasts, alert dialogs and a loading dialog. Each
 * handled event is then acknowledged back with EventReceived.
 */
package media.luminary.phone.luminary.screens.onboarding.signup.email

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirector
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirectorAction
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginViewEvent
import media.luminary.phone.luminary.utils.ValidatorUtils
import media.luminary.phone.luminary.utils.confirmEmailWithWarning
import media.luminary.phone.luminary.utils.showCustomAlert
import media.luminary.phone.luminary.utils.validateField
import media.luminary.phone.luminary.utils.validateFieldWithWarning

class SignUpEmailView : BaseOfflineFullScreenFragment() {

    /**
     * Lazy, so the view model is first built when bindViews runs, after onAttach has injected
     * mViewModelFactory. Building it before injection would throw, because the lateinit factory
     * would still be unset. It is scoped to this fragment through ViewModelProvider(this, ...).
     */
    private val director: AuthLoginDirector by lazy {
        ViewModelProvider(this, mViewModelFactory)[
            AuthLoginDirector::class.java,
        ]
    }

    @Inject
    lateinit var iFeatures: IFeatures

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated after bindViews has started observing. LiveData only dispatches
     * once the view lifecycle is started, which is later than that assignment. handleDirectorEvent
     * and onDestroyView rely on it being set.
     */
    private lateinit var loadingDialog: Dialog

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so the injected fields exist before the
        // fragment machinery uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setNavigationBack()
        loadingDialog = setupDialog()
        // The cast is nullable, so a layout without a toolbar simply skips setting the title.
        val toolbar: Toolbar? =
            requireView().findViewById(R.id.toolbar) as androidx.appcompat.widget.Toolbar?
        toolbar?.title = getString(R.string.create_account)
    }

    @Suppress("ComplexMethod")
    private fun bindViews() {
        // Falls back to false both when there are no arguments and when the key is absent, so
        // consent is never assumed.
        val marketingConsent = arguments?.getBoolean("marketingConsent") ?: false
        director.observeEventsLiveData().observe(
            viewLifecycleOwner,
            Observer { handleDirectorEvent(it) },
        )

        val textView = requireView().findViewById<TextView>(R.id.tos_privacy_text)

        textView.movementMethod = LinkMovementMethod.getInstance()

        // Validation runs only when the field loses focus. The button state is recomputed on every
        // focus change, whether focus is gained or lost.
        requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input).editText?.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        // execute our method for when the edit text element loses focus
                        if (iFeatures.isEnabled(FeatureFlags.EMAIL_WARNING)) {
                            isEmailValid()
                        } else {
                            isEmailValidOld()
                        }
                    }
                    requireView().findViewById<Button>(R.id.sign_up_done_button).isEnabled =
                        determineSignUpButtonVisibility()
                }
            }

        requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input_confirm).editText?.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        if (iFeatures.isEnabled(FeatureFlags.EMAIL_WARNING)) {
                            // Both texts are read at blur time, so the match result reflects what
                            // the user typed in either field up to now.
                            val email = requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input).editText?.text.toString()
                            val confirmedEmailText = this@SignUpEmailView.requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input_confirm).editText?.text.toString()
                            // execute our method for when the edit text element loses focus
                            isEmailConfirmation(email, confirmedEmailText)
                        } else {
                            // With the flag off, blurring the confirmation field re-checks the
                            // primary email field rather than comparing the two.
                            isEmailValidOld()
                        }
                    }
                    requireView().findViewById<Button>(R.id.sign_up_done_button).isEnabled =
                        determineSignUpButtonVisibility()
                }
            }

        requireView().findViewById<TextInputLayout>(R.id.sign_up_email_password_input).editText?.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        // execute our method for when the edit text element loses focus
                        isPasswordValid()
                    }
                    requireView().findViewById<Button>(R.id.sign_up_done_button).isEnabled =
                        determineSignUpButtonVisibility()
                }
            }

        // Unlike the other fields, this one uses a TextWatcher. Its mismatch message and the
        // button state update on every keystroke, not only on blur.
        requireView().findViewById<TextInputLayout>(R.id.sign_up_email_confirm_password_input).editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    isConfirmPasswordValid()
                    requireView().findViewById<Button>(R.id.sign_up_done_button).isEnabled =
                        determineSignUpButtonVisibility()
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )

        // The checks are joined with &&, so they stop at the first failure. For example, with an
        // invalid email, the email matching and password checks do not run, and their fields'
        // messages are not refreshed on this tap.
        requireView().findViewById<Button>(R.id.sign_up_done_button).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    if (iFeatures.isEnabled(FeatureFlags.EMAIL_WARNING)) {
                        if (isEmailValid() && emailsMatch() && isPasswordValid() && isConfirmPasswordValid()) {
                            director.handleAction(
                                AuthLoginDirectorAction.EmailSignUp(
                                    requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input).editText?.text.toString(),
                                    requireView().findViewById<TextInputLayout>(R.id.sign_up_email_password_input).editText?.text.toString(),
                                    marketingConsent,
                                ),
                            )
                        }
                    } else {
                        if (isEmailValidOld() && emailsMatch() && isPasswordValid() && isConfirmPasswordValid()) {
                            director.handleAction(
                                AuthLoginDirectorAction.EmailSignUp(
                                    requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input).editText?.text.toString(),
                                    requireView().findViewById<TextInputLayout>(R.id.sign_up_email_password_input).editText?.text.toString(),
                                    marketingConsent,
                                ),
                            )
                        }
                    }
                }
            })
    }

    private fun determineSignUpButtonVisibility(): Boolean {
        return (
            validateEmail(
                requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input).editText?.text.toString(),
            ) &&
                requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input).editText?.text.toString() ==
                    requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input_confirm).editText?.text.toString() &&
                validatePassword(
                    requireView().findViewById<TextInputLayout>(R.id.sign_up_email_password_input).editText?.text.toString(),
                ) &&
                validateConfirmPassword(
                    requireView().findViewById<TextInputLayout>(R.id.sign_up_email_confirm_password_input).editText?.text.toString(),
                )
            )
    }

    /**
     * Error events hide the loading dialog, so a failed attempt does not leave the screen blocked.
     */
    private fun handleDirectorEvent(event: AuthLoginViewEvent) {
        when (event) {
            is AuthLoginViewEvent.DisplayErrorToast -> {
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                loadingDialog.dismiss()
            }
            is AuthLoginViewEvent.DisplayErrorDialog -> {
                this.requireContext().showCustomAlert(
                    event.title,
                    event.message,
                    R.string.try_again,
                )
                loadingDialog.dismiss()
            }
            is AuthLoginViewEvent.DismissLoggingDialog -> {
                loadingDialog.dismiss()
            }
            is AuthLoginViewEvent.DisplayLoggingDialog -> {
                loadingDialog.show(getString(R.string.logging_in))
            }
            else -> {}
        }
        // Every event except EmptyEvent, including those with no case above, is acknowledged to
        // the director once handled.
        if (event !is AuthLoginViewEvent.EmptyEvent) {
            director.handleAction(AuthLoginDirectorAction.EventReceived)
        }
    }

    /**
     * Built once per view. It is not cancelable, so back presses and outside touches cannot close
     * it; only dismiss calls from events or onDestroyView can. The transparent window background
     * leaves only the inflated progress layout visible.
     */
    private fun setupDialog(): Dialog {
        return Dialog(requireActivity()).apply {
            setContentView(LayoutInflater.from(requireActivity()).inflate(R.layout.progress_dialog, null))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * A private extension taking arguments. The no-argument this.show() inside resolves to
     * Dialog's own member, because members win over extensions. Text precedence is message, then
     * the string resource, then an empty string. For example, show(null, R.string.x) shows the
     * resource's text.
     */
    private fun Dialog.show(
        message: String? = null,
        @StringRes stringResId: Int? = null,
    ) {
        val messageText = message ?: stringResId?.let { getContext().getString(it) } ?: ""
        this.findViewById<TextView>(R.id.loading_text)?.text = messageText
        // The text is updated even if the dialog is already visible, but show is not called twice.
        if (!isShowing) {
            this.show()
        }
    }

    /**
     * Supplies the layout that the base fragment inflates.
     */
    override fun layoutResourceId(): Int = R.layout.sign_up_email_view

    /**
     * Unlike the plain comparison in determineSignUpButtonVisibility, this goes through
     * confirmEmailWithWarning on the confirmation field, with the mismatch message resource.
     */
    private fun emailsMatch() = isEmailConfirmation(
        requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input).editText?.text.toString(),
        requireView().findViewById<TextInputLayout>(R.id.sign_up_email_email_input_confirm).editText?.text.toString(),
    )

    /**
     * Passed by reference to validateField, and also called directly when computing the button
     * state.
     */
    private fun validatePassword(password: String) = ValidatorUtils.password(password)

    private fun validateEmail(email: String) = ValidatorUtils.email(email)

    /**
     * Compares against the password field's current text. Editing the password later refreshes the
     * button state on blur, but the confirmation field's message only refreshes when its own text
     * changes.
     */
    private fun validateConfirmPassword(confirmedPassword: String) = confirmedPassword == requireView().findViewById<TextInputLayout>(R.id.sign_up_email_password_input).editText?.text.toString()

    /**
     * Validates the password field's text with validatePassword, using R.string.invalid_password
     * as its message. The Boolean result feeds the && chain in the click handler.
     */
    private fun isPasswordValid() = requireView().findViewById<TextInputLayout>(
        R.id.sign_up_email_password_input,
    ).validateField(
        ::validatePassword,
        null,
        R.string.invalid_password,
    )

    /**
     * The error-only email check used when EMAIL_WARNING is disabled.
     */
    private fun isEmailValidOld() = requireView().findViewById<TextInputLayout>(
        R.id.sign_up_email_email_input,
    ).validateField(
        ::validateEmail,
        null,
        R.string.invalid_email,
    )

    /**
     * Same email rule as isEmailValidOld, with an extra typo_email resource passed for the warning
     * case.
     */
    private fun isEmailValid() = requireView().findViewById<TextInputLayout>(
        R.id.sign_up_email_email_input,
    ).validateFieldWithWarning(
        ::validateEmail,
        null,
        R.string.invalid_email,
        R.string.typo_email,
    )

    /**
     * The equality is computed here and passed as a Boolean, so the extension only decides what to
     * show on the confirmation field.
     */
    private fun isEmailConfirmation(email: String, confirmationEmail: String) =
        requireView().findViewById<TextInputLayout>(
            R.id.sign_up_email_email_input_confirm,
        ).confirmEmailWithWarning(
            email == confirmationEmail,
            R.string.email_and_confirm_email_must_match,
        )

    override fun onDestroyView() {
        // Dismissing before the view goes away keeps the dialog from staying attached to the
        // activity window after this view is destroyed.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Shared by the confirm-password TextWatcher and the done button, and it shows
     * password_must_match on that field.
     */
    private fun isConfirmPasswordValid() = requireView().findViewById<TextInputLayout>(
        R.id.sign_up_email_confirm_password_input,
    ).validateField(
        ::validateConfirmPassword,
        null,
        R.string.password_must_match,
    )
}
