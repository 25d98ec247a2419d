/*
 * Sign-up screen that offers Google, Facebook, Apple and email sign-up and hands every decision to
 * an AuthLoginDirector view model. Button clicks become director actions. The director replies
 * through a LiveData of view events, which this fragment turns into provider sign-in flows, a
 * loading dialog, or error toasts and alerts, and then acknowledges with EventReceived. Provider
 * outcomes come back through a Firebase task for Apple, the Facebook CallbackManager and
 * onActivityResult for Google, and are forwarded with the marketing checkbox state. The loading
 * dialog is created in onViewCreated and dismissed in onDestroyView.
 */
package media.luminary.phone.luminary.screens.onboarding.signup.socialmedia

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import com.phelat.navigationresult.BundleFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.signup_social_media_view.*
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.exhaustive
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirector
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirectorAction
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginViewEvent
import media.luminary.phone.luminary.screens.onboarding.signin.AuthAnalytics
import media.luminary.phone.luminary.utils.showAlert
import media.luminary.phone.luminary.utils.showCustomAlert
import media.luminary.phone.luminary.utils.show

class SignUpSocialMediaView : BundleFragment() {

    @Inject lateinit var mViewModelFactory: ViewModelFactory
    @Inject lateinit var firebaseAuth: FirebaseAuth
    @Inject lateinit var analytics: AuthAnalytics
    @Inject lateinit var features: IFeatures
    /**
     * One manager per fragment instance, registered on the Facebook button and fed from
     * onActivityResult; without that forwarding the Facebook callbacks below never fire.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Lazy because mViewModelFactory is only injected in onAttach; reading director earlier would
     * throw UninitializedPropertyAccessException.
     */
    private val director by lazy { ViewModelProvider(this, mViewModelFactory).get(AuthLoginDirector::class.java) }

    /**
     * Assigned in onViewCreated; the event handler and onDestroyView both rely on it being set.
     */
    private lateinit var loadingDialog: Dialog

    companion object {
        /**
         * The only permission requested from Facebook.
         */
        const val EMAIL = "email"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.signup_social_media_view, container, false)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so all @Inject fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        // Created after bindViews. LiveData only dispatches to a STARTED owner, so no event can
        // reach loadingDialog before this assignment.
        loadingDialog = setupDialog()
        analytics.logScreenViewed()
    }

    private fun bindViews() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, not
        // when the fragment is.
        director.observeEventsLiveData().observe(viewLifecycleOwner, Observer { event -> handleDirectorEvent(event) })
        signup_google_button.setOnClickListener { director.handleAction(AuthLoginDirectorAction.GoogleSignIn) }
        signup_facebook_button.setOnClickListener { director.handleAction(AuthLoginDirectorAction.FacebookSignIn) }
        // The checkbox value is read at click time, so later toggles are not carried over.
        signup_email_button.setOnClickListener { director.handleAction(AuthLoginDirectorAction.EmailSignUpPressed(marketing_checkbox.isChecked)) }
        signup_apple_button.setOnClickListener { director.handleAction(AuthLoginDirectorAction.AppleSignIn) }
        // The initial checkbox state comes from the director's country check, applied once per
        // view creation.
        marketing_checkbox.isChecked = director.checkCountryForMarketingCheckbox()
        // Each provider button shows only when its rollout flag is enabled; the email button is
        // never hidden here.
        signup_google_button.setVisible(features.isEnabled(FeatureFlags.GOOGLE_SIGN_IN_ROLLOUT))
        signup_facebook_button.setVisible(features.isEnabled(FeatureFlags.FACEBOOK_SIGN_IN_ROLLOUT))
        signup_apple_button.setVisible(features.isEnabled(FeatureFlags.APPLE_SIGN_IN_ROLLOUT))
    }

    private fun handleDirectorEvent(event: AuthLoginViewEvent) {
        when (event) {
            is AuthLoginViewEvent.GoogleSignInEvent -> logInUsingGoogle(event.googleSignInIntent)
            // The hidden SDK LoginButton is configured and clicked programmatically by
            // signUpWithFacebook.
            AuthLoginViewEvent.FacebookSignInEvent -> signUpWithFacebook(facebook_login_button_sdk)
            is AuthLoginViewEvent.AppleSignInEvent -> logInUsingApple(event.appleSignInProvider)
            AuthLoginViewEvent.DisplayLoggingDialog -> loadingDialog.show(getString(R.string.logging_in))
            AuthLoginViewEvent.DismissLoggingDialog -> loadingDialog.dismiss()
            is AuthLoginViewEvent.DisplayErrorToast -> with(resources) {
                // Here message is a string resource id. It is resolved for analytics, and
                // Toast.makeText accepts the id directly.
                analytics.logShowError("toast_error", getString(event.message))
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                loadingDialog.dismiss()
            }
            is AuthLoginViewEvent.DisplayErrorMessage -> with(event) {
                // In this event title and message are used as given, with no resource lookup.
                analytics.logShowError("alert_error", message)
                requireContext().showAlert(title, message)
                loadingDialog.dismiss()
            }
            is AuthLoginViewEvent.DisplayErrorDialog -> with(event) {
                // Message is a resource id again, and the dialog gets a try-again button label.
                analytics.logShowError("alert_error", resources.getString(message))
                requireContext().showCustomAlert(title, message, R.string.try_again)
            }
            AuthLoginViewEvent.EmptyEvent -> Unit
        }.exhaustive
        // Each handled event is acknowledged back to the director; EmptyEvent is the one case that
        // is not.
        if (event !is AuthLoginViewEvent.EmptyEvent) {
            director.handleAction(AuthLoginDirectorAction.EventReceived)
        }
    }

    private fun logInUsingApple(provider: OAuthProvider.Builder) {
        // Launches the Firebase provider flow from the host activity; the checkbox is read when
        // the result arrives, not when the flow starts.
        firebaseAuth.startActivityForSignInWithProvider(activity as Activity, provider.build())
            .addOnSuccessListener { authResult ->
                director.handleAction(AuthLoginDirectorAction.AppleSignInResult(authResult, marketing_checkbox.isChecked))
            }
            .addOnFailureListener { error ->
                director.handleAction(AuthLoginDirectorAction.AppleSignInError(error))
            }
    }

    // Request code 4 identifies the Google sign-in activity result
    private fun logInUsingGoogle(signInIntent: Intent) = startActivityForResult(signInIntent, 4)

    /**
     * A fresh callback is registered on every Facebook event. Setting fragment makes the SDK start
     * its login from this fragment, so the result returns to onActivityResult below.
     */
    private fun signUpWithFacebook(signInWithFacebook: LoginButton) {
        with(signInWithFacebook) {
            setPermissions(listOf(EMAIL))
            fragment = this@SignUpSocialMediaView
            registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    director.handleAction(AuthLoginDirectorAction.FacebookSignInResult(loginResult, marketing_checkbox.isChecked))
                }
                override fun onCancel() {
                    director.handleAction(AuthLoginDirectorAction.FacebookSignInCancelled)
                }
                override fun onError(error: FacebookException) {
                    director.handleAction(AuthLoginDirectorAction.FacebookSignInError(error))
                }
            })
            performClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is offered to the Facebook manager first; the when below then handles only
        // Google's request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            4 -> {
                // A null or failed result still yields a task, which carries the failure on to the
                // director.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                director.handleAction(AuthLoginDirectorAction.GoogleSignInResult(task, marketing_checkbox.isChecked))
            }
        }
    }

    /**
     * Not cancelable, so the user cannot dismiss it while logging in; the transparent window
     * background leaves only the progress layout visible.
     */
    private fun setupDialog() = Dialog(requireActivity()).apply {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.progress_dialog, null)
        setContentView(view)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog window does not outlive the screen.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

}
