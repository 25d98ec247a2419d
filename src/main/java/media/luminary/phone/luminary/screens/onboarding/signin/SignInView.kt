/*
 * Runs the sign-in screen: user taps and typing become AuthLoginDirectorAction values sent to the
 * director view model, and the AuthLoginViewEvent values it emits through LiveData drive dialogs,
 * alerts, toasts and the provider flows. Google sign-in runs through startActivityForResult and
 * onActivityResult. Facebook runs through the SDK button, whose result also arrives in
 * onActivityResult and is passed on through callbackManager. Apple sign-in uses FirebaseAuth task
 * listeners. Each provider outcome goes back to the director as another action. Every event except
 * EmptyEvent is acknowledged with EventReceived.
 */
package media.luminary.phone.luminary.screens.onboarding.signin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.app.Dialog

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.signin_view.view.*

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.exhaustive
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirector
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirectorAction
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginViewEvent
import media.luminary.phone.luminary.utils.ValidatorUtils
import media.luminary.phone.luminary.utils.show
import media.luminary.phone.luminary.utils.showAlert
import media.luminary.phone.luminary.utils.showCustomAlert
import media.luminary.phone.luminary.utils.validateField
import media.luminary.phone.luminary.utils.validateFieldWithWarning

class SignInView : BaseOfflineFullScreenFragment() {

    /**
     * Dagger fills these lateinit fields in onAttach, so nothing may read them before that
     * callback.
     */
    @Inject lateinit var features: IFeatures
    @Inject lateinit var analytics: AuthAnalytics
    @Inject lateinit var firebaseAuth: FirebaseAuth
    @Inject lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated and dismissed in onDestroyView, so both depend on onViewCreated
     * having run first.
     */
    private lateinit var loadingDialog: Dialog

    /**
     * One manager per fragment instance; the same instance must receive onActivityResult calls and
     * Facebook callback registrations, or Facebook results are lost.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Built lazily because mViewModelFactory is only injected in onAttach; the first access, in
     * bindViews, comes after injection, and the ViewModelProvider scopes the director to this
     * fragment.
     */
    private val director by lazy {
        ViewModelProvider(this, mViewModelFactory).get(AuthLoginDirector::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the fields are set before any later lifecycle
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun layoutResourceId(): Int {
        return R.layout.signin_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBack()

        bindViews()

        val toolbar: Toolbar? = requireView().findViewById(R.id.toolbar)
        toolbar?.setTitle(getString(R.string.sign_in))
        // bindViews already observes the director, but LiveData only delivers to started
        // observers, so no event can reach loadingDialog before this assignment.
        loadingDialog = setupDialog()

        logScreenViewed()
    }

    private fun bindViews() {

        // Tied to viewLifecycleOwner, so the observer detaches when the view is destroyed and a
        // recreated view registers a fresh one instead of duplicating handlers.
        director.observeEventsLiveData().observe(viewLifecycleOwner, Observer { event ->
            handleDirectorEvent(event)
        })

        // Provider buttons only announce intent; the director replies with a GoogleSignInEvent,
        // FacebookSignInEvent or AppleSignInEvent that actually starts the flow.
        requireView().signup_google_button.setOnClickListener { director.handleAction(AuthLoginDirectorAction.GoogleSignIn) }

        requireView().signup_facebook_button.setOnClickListener { director.handleAction(AuthLoginDirectorAction.FacebookSignIn) }

        requireView().signup_apple_button.setOnClickListener { director.handleAction(AuthLoginDirectorAction.AppleSignIn) }

        // Both fields are read at tap time, so the director always gets the current text rather
        // than a cached copy.
        requireView().sign_up_done_button.setOnClickListener {
            director.handleAction(
                    AuthLoginDirectorAction.EmailSignIn(
                            email = requireView().sign_up_email_email_input.editText?.text.toString(),
                            password = requireView().sign_up_email_password_input.editText?.text.toString()
                    )
            )
        }

        requireView().sign_up_email_email_input.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // don't need this
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Recomputed on every keystroke in either field, for example email "a" with an empty
            // password leaves the button disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().sign_up_done_button.isEnabled = isEmailAndPasswordEmpty()
            }
        })

        // Validation runs only when the email field loses focus; the flag picks which validator,
        // and the returned Boolean is not used here.
        requireView().sign_up_email_email_input.editText?.setOnFocusChangeListener { _, focus ->
            if (!focus) {
                if (features.isEnabled(FeatureFlags.EMAIL_WARNING)) {
                    validateEmailTextField()
                } else {
                    validateEmailTextFieldOld()
                }
            }
        }

        requireView().sign_up_email_password_input.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().sign_up_done_button.isEnabled = isEmailAndPasswordEmpty()
            }

        })

        requireView().findViewById<TextView>(R.id.signin_forgot_password).setOnClickListener {
            director.handleAction(AuthLoginDirectorAction.ForgotPasswordPressed)
        }

        // Starts disabled because both fields start empty; the text watchers above switch it on.
        requireView().findViewById<Button>(R.id.sign_up_done_button).isEnabled = false
        // Each social button is shown only when its rollout flag is enabled, so a hidden provider
        // cannot emit its action.
        requireView().findViewById<View>(R.id.signup_google_button).setVisible(features.isEnabled(FeatureFlags.GOOGLE_SIGN_IN_ROLLOUT))
        requireView().findViewById<View>(R.id.signup_facebook_button).setVisible(features.isEnabled(FeatureFlags.FACEBOOK_SIGN_IN_ROLLOUT))
        requireView().findViewById<View>(R.id.signup_apple_button).setVisible(features.isEnabled(FeatureFlags.APPLE_SIGN_IN_ROLLOUT))
    }


    // True when both the email and the password fields contain text.
    private fun isEmailAndPasswordEmpty(): Boolean {
        return requireView().sign_up_email_email_input.editText?.text.toString().isNotEmpty() &&
                requireView().sign_up_email_password_input.editText?.text.toString().isNotEmpty()
    }


    private fun handleDirectorEvent(event: AuthLoginViewEvent) {
        when (event) {
            // The loading dialog is shared: it is shown here and dismissed by the dismiss event or
            // by any of the error branches below.
            AuthLoginViewEvent.DisplayLoggingDialog -> loadingDialog.show(getString(R.string.logging_in))
            AuthLoginViewEvent.DismissLoggingDialog -> loadingDialog.dismiss()
            is AuthLoginViewEvent.DisplayErrorMessage -> {
                // Here the message is already text, whereas the dialog and toast variants carry a
                // string resource id that must be resolved before logging.
                analytics.logShowError("alert_error", event.message)
                requireContext().showAlert(event.title, event.message)
                loadingDialog.dismiss()
            }
            is AuthLoginViewEvent.DisplayErrorDialog -> {
                analytics.logShowError("alert_error", resources.getString(event.message))
                requireContext().showCustomAlert(event.title, event.message, R.string.try_again)
                loadingDialog.dismiss()
            }
            is AuthLoginViewEvent.DisplayErrorToast -> {
                analytics.logShowError("toast_error", resources.getString(event.message))
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                loadingDialog.dismiss()
            }
            is AuthLoginViewEvent.GoogleSignInEvent -> logInUsingGoogle(event.googleSignInIntent)
            // Tapping the SDK login button from code starts Facebook login without the user seeing
            // that button.
            AuthLoginViewEvent.FacebookSignInEvent -> signUpWithFacebook(requireView().facebook_login_button_sdk)
            is AuthLoginViewEvent.AppleSignInEvent -> logInUsingApple(event.appleSignInProvider)
            AuthLoginViewEvent.EmptyEvent -> {
            }
        }.exhaustive

        // Acknowledgement runs after the branch above has finished, so the director learns that
        // the event was consumed.
        if (event !is AuthLoginViewEvent.EmptyEvent) {
            director.handleAction(AuthLoginDirectorAction.EventReceived)
        }
    }

    private fun logScreenViewed() {
        analytics.logScreenViewed()
    }

    private fun logInUsingApple(appleSignInProvider: OAuthProvider.Builder) {
        // Firebase shows the Apple sign-in over the activity; the success result or the failure
        // exception goes back to the director, which decides what to show.
        firebaseAuth.startActivityForSignInWithProvider(requireActivity(), appleSignInProvider.build())
                .addOnSuccessListener {
                    director.handleAction(AuthLoginDirectorAction.AppleSignInResult(it))
                }
                .addOnFailureListener { error ->
                    director.handleAction(AuthLoginDirectorAction.AppleSignInError(error))
                }
    }

    private fun logInUsingGoogle(googleSignInIntent: Intent) {
        // Request code 4 identifies the Google sign-in result in onActivityResult
        startActivityForResult(googleSignInIntent, 4)
    }

    private fun signUpWithFacebook(signInWithFacebook: LoginButton) {
        // Only the email permission is requested, and setFragment makes the SDK deliver its result
        // to this fragment's onActivityResult.
        signInWithFacebook.setPermissions(listOf("email"))
        signInWithFacebook.setFragment(this)
        // Registration happens each time a FacebookSignInEvent arrives, just before the click that
        // starts the login.
        signInWithFacebook.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                director.handleAction(AuthLoginDirectorAction.FacebookSignInResult(result))
            }

            override fun onCancel() {
                director.handleAction(AuthLoginDirectorAction.FacebookSignInCancelled)
            }

            override fun onError(error: FacebookException) {
                director.handleAction(AuthLoginDirectorAction.FacebookSignInError(error))
            }
        })
        signInWithFacebook.performClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to callbackManager first, which acts on Facebook's own request codes;
        // the Google check below handles its request separately.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 4) {
            // The task holds either the signed-in account or the failure; the director inspects it
            // rather than this fragment.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            director.handleAction(AuthLoginDirectorAction.GoogleSignInResult(task))
        }
    }

    private fun setupDialog(): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(LayoutInflater.from(requireActivity()).inflate(R.layout.progress_dialog, null))
        // Not cancelable, so the back button cannot hide the progress view while a login is in
        // flight.
        dialog.setCancelable(false)
        // Transparent background leaves only the inflated progress layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog window does not outlive the view it
        // was shown over.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    private fun validateEmailTextFieldOld(): Boolean {
        // Checks the email layout with ValidatorUtils::email and shows invalid_email on failure.
        return requireView().sign_up_email_email_input.validateField(ValidatorUtils::email, errorResource = R.string.invalid_email)

    }

    private fun validateEmailTextField(): Boolean {
        // Same email check, with typo_email as a warning resource passed alongside the
        // invalid_email error.
        return requireView().sign_up_email_email_input.validateFieldWithWarning(
                validateFunction = ValidatorUtils::email,
                errorResource = R.string.invalid_email,
                warningResource = R.string.typo_email
        )
    }

}
