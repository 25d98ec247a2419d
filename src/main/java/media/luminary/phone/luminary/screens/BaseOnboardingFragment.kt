/*
 * Base for onboarding screens that signs the user in with Google or Facebook through Firebase,
 * then registers and routes them. Both providers end in firebaseAuthWithGoogleOrFacebook, which
 * calls login once a Firebase user with an email exists. login registers through signUpAlgebra and
 * navigates. Facebook needs the callbackManager created in onCreate plus the forwarded activity
 * result. Google needs configureSignIn, run by signUpWithGoogle, plus the result for request code
 * 4. isSignInScreen picks which screen's navigation actions login uses.
 */
package media.luminary.phone.luminary.screens

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider

import media.luminary.ConnectivityData
import media.luminary.Dispatchers
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.onboarding.getSignUpAlgebra
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.showOfflineSnackbar
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.helpers.HelperRollout
import media.luminary.phone.luminary.model.subscription.SubscriptManagerNew
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.rollout.FeatureFlags
import media.luminary.phone.luminary.screens.onboarding.OnboardingFirstFragmentDirections
import media.luminary.phone.luminary.screens.onboarding.OnboardingSignInFragmentDirections
import media.luminary.phone.luminary.utils.showCustomAlert

import timber.log.Timber

abstract class BaseOnboardingFragment : BaseOfflineFullScreenFragment() {
	private lateinit var callbackManager: CallbackManager
	/**
	 * Resolved from the application on each access, so it needs an attached context.
	 */
	private val signUpAlgebra
		get() = (requireContext().applicationContext as Application).signUpAlgebra
	private lateinit var firebaseAuth: FirebaseAuth
	private lateinit var googleSignInClient: GoogleSignInClient
	/**
	 * Selects between the sign-in screen's and the first onboarding screen's directions in login.
	 */
	var isSignInScreen: Boolean = false


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		firebaseAuth = FirebaseAuth.getInstance()
		callbackManager = CallbackManager.Factory.create()
	}

	/**
	 * Facebook receives every result before the connectivity check. The Google result is only read
	 * when online; offline, it is dropped after the snackbar.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		callbackManager.onActivityResult(requestCode, resultCode, data)
		super.onActivityResult(requestCode, resultCode, data)
		if (!ConnectivityData.isConnected) {
			this.showOfflineSnackbar()
		} else {
			// The code here matches the one passed by signUpWithGoogle.
			when (requestCode) {
				// Google sign-in request code
				4 -> {
					val task = GoogleSignIn.getSignedInAccountFromIntent(data)
					handleSignInResult(task)
				}
			}
		}
	}

	/**
	 * Asks for the email permission and routes the login result through this fragment's
	 * callbackManager. Success turns the access token into a Firebase credential; cancel does
	 * nothing.
	 */
	fun signUpWithFacebook(signInWithFacebook: LoginButton) {
		signInWithFacebook.setPermissions(listOf("email"))
		// If using in a fragment
		signInWithFacebook.fragment = this
		// Callback registration
		signInWithFacebook.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
			override fun onSuccess(loginResult: LoginResult) {
				val accessToken = loginResult.accessToken
				val credential = FacebookAuthProvider.getCredential(accessToken.token)
				firebaseAuthWithGoogleOrFacebook(credential)
			}

			override fun onCancel() {}

			override fun onError(error: FacebookException) {
				Timber.e("Facebook authentication failed $error")
			}
		})
	}

	/**
	 * getResult throws ApiException on failure. A success without an ID token is ignored, so no
	 * Firebase sign-in follows.
	 */
	private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
		try {
			val account = completedTask.getResult(ApiException::class.java)
			if (account?.idToken != null) {
				val credential = GoogleAuthProvider.getCredential(account.idToken, null)
				firebaseAuthWithGoogleOrFacebook(credential)
			}
		} catch (e: ApiException) {
			// The ApiException status code indicates the detailed failure reason.
			// Please refer to the GoogleSignInStatusCodes class reference for more information.
			Timber.i("signInResult:failed code=%s", e.statusCode)
		}

	}

	/**
	 * An account collision shows the email-unavailable alert, and success without an email shows
	 * its own toast. Success with an email continues to login, and any other failure shows the
	 * generic failure toast. The listener is scoped to the activity.
	 */
	fun firebaseAuthWithGoogleOrFacebook(credential: AuthCredential) {
		firebaseAuth.signInWithCredential(credential)
			.addOnCompleteListener(requireActivity(), OnCompleteListener { task ->
				if (task.exception is FirebaseAuthUserCollisionException) {
					requireContext().showCustomAlert(
						R.string.email_unavailable,
						R.string.email_unavailable_message,
						android.R.string.ok
					)
				} else {
					val email: String? = if (task.isSuccessful) task.result?.user?.email else null
					if (task.isSuccessful && (email == null || email.isEmpty())) {
						Toast.makeText(
							context,
							R.string.authentication_failed_email_is_null,
							Toast.LENGTH_LONG
						).show()
					} else {
						if (task.isSuccessful && !task.result?.user?.email.isNullOrEmpty()) {
							login()
						} else {
							Toast.makeText(
								context,
								R.string.authentication_failed,
								Toast.LENGTH_LONG
							).show()
						}
					}
				}
			})
	}

	private fun login() {
		// The dialog cannot be cancelled; the map below dismisses it on success, the error handler on failure.
		val dialog = setupDialog()
		dialog.show("Logging in")
		val loginResultPipeline = signUpAlgebra.registerUserWithCredentials(
			false,
			App.branchAAID
		)
			.subscribeOn(Dispatchers.invoke().IOScheduler)
			.observeOn(Dispatchers.invoke().UIScheduler)
		// The chain is disposed with the fragment's view, which must exist when login runs.
		loginResultPipeline.map {
			dialog.dismiss()
			// Example: on the sign-in screen with topics unfinished and the upsell v2 flag on,
			// state SUCCESS opens the new upsell screen. Any other state goes to MainActivity and
			// finishes the activity. With the flag off, the older upsell screen opens and the
			// activity stays. Finished topics always go to MainActivity and finish.
			if (Preferences.userInfo.isOnboardingTopicsCompleted) {
				findNavController().navigateSafe(if (isSignInScreen) OnboardingSignInFragmentDirections.actionOnboardingSignInFragmentToMainActivity() else OnboardingFirstFragmentDirections.actionOnboardingFirstFragmentToMainActivity())
				requireActivity().finish()
			} else {
				findNavController().navigateSafe(
					if (isSignInScreen) {
						if (HelperRollout.isEnabled(FeatureFlags.PREMIUM_UPSELL_V2_IN_ROLLOUT)) {
							if (SubscriptManagerNew.state == SubscriptManagerState.SUCCESS) OnboardingSignInFragmentDirections.actionOnboardingSignInFragmentToPremiumUpsellFragmentNew() else OnboardingSignInFragmentDirections.actionOnboardingSignInFragmentToMainActivity()
						} else {
							OnboardingSignInFragmentDirections.actionOnboardingSignInFragmentToPremiumUpsellFragment()
						}
					} else {
						if (HelperRollout.isEnabled(FeatureFlags.PREMIUM_UPSELL_V2_IN_ROLLOUT)) {
							if (SubscriptManagerNew.state == SubscriptManagerState.SUCCESS) OnboardingFirstFragmentDirections.actionOnboardingFirstFragmentToPremiumUpsellFragmentNew() else OnboardingFirstFragmentDirections.actionOnboardingFirstFragmentToMainActivity()
						} else {
							OnboardingFirstFragmentDirections.actionOnboardingFirstFragmentToPremiumUpsellFragment()
						}
					}
				)
				// Closes the activity in exactly the case where the branch above chose
				// MainActivity.
				if (HelperRollout.isEnabled(FeatureFlags.PREMIUM_UPSELL_V2_IN_ROLLOUT) && SubscriptManagerNew.state != SubscriptManagerState.SUCCESS)
					requireActivity().finish()
			}
		}.`as`(AutoDispose.autoDisposable<Unit>(ViewScopeProvider.from(view!!)))
			.subscribe({}, {
				// Any registration error, including an exception thrown by the navigation inside
				// map, closes the dialog and shows the failure toast.
				dialog.dismiss()
				Toast.makeText(context, R.string.authentication_failed, Toast.LENGTH_LONG).show()
			})
	}

	/**
	 * The ID token requested with the web client id is what handleSignInResult needs to build the
	 * Firebase credential.
	 */
	private fun configureSignIn() {
		// Configure sign-in to request the user's ID, email address, and basic profile. ID and
		// basic profile are included in DEFAULT_SIGN_IN.
		val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestIdToken(getString(R.string.default_web_client_id))
			.requestEmail()
			.build()
		googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
	}

	/**
	 * Logs the button click, rebuilds the sign-in client on each call and starts the picker with
	 * request code 4. It needs a view that holds the Google button text.
	 */
	fun signUpWithGoogle() {
		val eventLogger: AnalyticsEventLogger
		eventLogger = AnalyticsEventLogger()
		eventLogger.setParamButton(view!!.findViewById<TextView>(R.id.continueWithGoogleTextView))
		eventLogger.setParamButtonLink(R.string.onboarding_create_account_screen)
		eventLogger.log(R.string.analytics_button_click)
		configureSignIn()
		val signInIntent = googleSignInClient.signInIntent
		startActivityForResult(signInIntent, 4)
	}

	/**
	 * Same helper as in SubscriptManagerNew: the message wins over the resource, neither gives
	 * empty text, and the platform show runs only when the dialog is hidden.
	 */
	private fun Dialog.show(message: String? = null, @StringRes stringResId: Int? = null) {
		val loadingMessage = message
			?: (if (stringResId != null) context.getString(stringResId) else null) ?: ""
		findViewById<TextView>(R.id.loading_text)?.text = loadingMessage
		if (!isShowing) show()
	}

	/**
	 * Builds a non-cancelable progress dialog; callers must dismiss it themselves.
	 */
	private fun setupDialog(): Dialog {
		val dialog = Dialog(requireActivity())
		dialog.setContentView(LayoutInflater.from(requireActivity()).inflate(R.layout.progress_dialog, null))
		dialog.setCancelable(false)
		// Transparent background around the progress layout
		dialog.window?.setBackgroundDrawable(ColorDrawable(0))
		return dialog
	}


}
