/*
 * Turns sign-in and sign-up actions from an onboarding screen into auth work and view events.
 * handleAction runs each action on the injected dispatcher inside viewModelScope. Button clicks
 * post events that make the view start a Facebook, Google or Apple flow, and the provider's result
 * comes back as another action. Email flows build a Single<User> that
 * continueEmailAuthFlowWithUser subscribes to, while social flows turn the provider result into an
 * AuthCredential for continueLoginWithCredential. isSignUpFlow decides whether an account is
 * registered or logged in, which screen follows success and which analytics event is sent, and
 * every subscription is added to the inherited disposable.
 */
package media.luminary.phone.luminary.screens.onboarding.dvice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import media.luminary.auth.AuthDataRepository
import media.luminary.auth.EmailMissingException
import media.luminary.client.model.User
import media.luminary.featureflags.CommonRoxContainer
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.helpers.CountryProviderInterceptor
import media.luminary.phone.luminary.screens.exhaustive
import media.luminary.phone.luminary.screens.onboarding.signin.AuthAnalytics
import media.luminary.phone.luminary.utils.LoginHandler

import timber.log.Timber

/**
 * isSignUpFlow is fixed per injection, so one director instance serves either sign-up or sign-in,
 * never both.
 */
@FragmentScope
class AuthLoginDirector @Inject constructor(
    private val authDataRepository: AuthDataRepository,
    private val authLoginFlowCoordinator: AuthLoginFlowCoordinator,
    private val dispatcher: CoroutineDispatcher,
    private val operationMetricLogger: NewRelicOperationMetricLogger,
    @Named("isSignUpFlow") private val isSignUpFlow: Boolean,
    private val loginHandler: LoginHandler,
    private val analytics: AuthAnalytics,
    private var countryProviderInterceptor: CountryProviderInterceptor
) : BaseDVICEFragmentDirector(), IAuthLoginDirector {

    /**
     * Written with postValue because actions run on the injected dispatcher rather than
     * necessarily the main thread; if two values are posted before the main thread runs, observers
     * see only the later one.
     */
    private val viewEventsLiveData: MutableLiveData<AuthLoginViewEvent> = MutableLiveData()

    override fun observeEventsLiveData(): LiveData<AuthLoginViewEvent> = viewEventsLiveData

    override fun handleAction(action: AuthLoginDirectorAction) {
        // Each action launches its own coroutine, so several actions can be in flight at once, and
        // all are cancelled with viewModelScope.
        viewModelScope.launch(dispatcher) {
            when (action) {
                is AuthLoginDirectorAction.FacebookSignIn -> {
                    analytics.logAuthButtonClick(AuthAnalytics.SignInMethod.FACEBOOK)
                    // The view reacts by starting the Facebook login; its outcome returns as
                    // FacebookSignInResult, FacebookSignInCancelled or FacebookSignInError.
                    viewEventsLiveData.postValue(AuthLoginViewEvent.FacebookSignInEvent)
                }
                is AuthLoginDirectorAction.GoogleSignIn -> {
                    analytics.logAuthButtonClick(AuthAnalytics.SignInMethod.GOOGLE)
                    onGoogleSignInClicked()
                }
                is AuthLoginDirectorAction.EmailSignUpPressed -> {
                    authLoginFlowCoordinator.navigateToEmailSignUp(action.marketingConsent)
                }
                is AuthLoginDirectorAction.GoogleSignInResult -> {
                    handleGoogleSignInResult(action.task, action.marketingConsent)
                }
                is AuthLoginDirectorAction.FacebookSignInResult -> {
                    analytics.logAuthProviderResult("facebook_result")
                    handleFacebookLoginResult(action.loginResult, action.marketingConsent)
                }
                is AuthLoginDirectorAction.FacebookSignInCancelled -> {
                    // A cancelled Facebook login is only recorded in analytics; the view gets no
                    // event.
                    analytics.logAuthProviderResult("facebook_canceled")
                }
                is AuthLoginDirectorAction.FacebookSignInError -> {
                    analytics.logAuthProviderResult(
                        "facebook_error",
                        action.exception.localizedMessage
                    )
                    viewEventsLiveData.postValue(
                        AuthLoginViewEvent.DisplayErrorMessage(
                            R.string.error,
                            action.exception.localizedMessage
                                ?: throw NullPointerException()
                        )
                    )
                }
                is AuthLoginDirectorAction.AppleSignIn -> {
                    analytics.logAuthButtonClick(AuthAnalytics.SignInMethod.APPLE)
                    onAppleSignInClicked()
                }
                is AuthLoginDirectorAction.AppleSignInResult -> {
                    analytics.logAuthProviderResult("apple_result")
                    handleAppleSignInResult(action.loginResult, action.marketingConsent)
                }
                is AuthLoginDirectorAction.AppleSignInError -> {
                    analytics.logAuthProviderResult(
                        "apple_error",
                        action.exception.localizedMessage
                    )
                    // Apple errors are logged only, with no message shown to the user.
                    Timber.e(action.exception, "AppleSignInError: ${action.exception.message}")
                }
                is AuthLoginDirectorAction.EmailSignIn -> {
                    analytics.logAuthButtonClick(AuthAnalytics.SignInMethod.EMAIL_PASSWORD)
                    handleSignInWithEmail(action.email, action.password)
                }
                is AuthLoginDirectorAction.EmailSignUp -> {
                    handleEmailSignUp(action.email, action.password, action.marketingConsent)
                }
                is AuthLoginDirectorAction.ForgotPasswordPressed -> {
                    authLoginFlowCoordinator.navigateToForgotPassword()
                }
                is AuthLoginDirectorAction.EventReceived -> {
                    // Replaces the last posted event so that a view that observes again receives
                    // EmptyEvent instead of the earlier event a second time.
                    viewEventsLiveData.postValue(AuthLoginViewEvent.EmptyEvent)
                }
            }.exhaustive
        }
    }

    /**
     * The feature flag holds a comma-separated list of country codes, compared exactly with the
     * user's country. Example: flag "US,CA" and country "CA" gives true; flag "US, CA" gives false
     * for "CA" because the item is " CA". An empty flag or empty country returns false before any
     * split.
     */
    override fun checkCountryForMarketingCheckbox(): Boolean {
        val countries = CommonRoxContainer.marketing_consent_countries.value
        val userCountry = countryProviderInterceptor.getCountry()
        if (countries.isEmpty() || userCountry.isEmpty()) return false
        val countryList = countries.split(",")
        countryList.forEach {
            if (it == userCountry) return true
        }
        return false
    }

    /**
     * The logging dialog is posted first, and the Single built here does nothing until
     * continueEmailAuthFlowWithUser subscribes to it.
     */
    private fun handleEmailSignUp(email: String, password: String, marketingConsent: Boolean) {
        viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayLoggingDialog)
        val userSingle = signUpUserWithEmail(email, password, marketingConsent)
        continueEmailAuthFlowWithUser(userSingle)
    }

    private fun handleSignInWithEmail(email: String, password: String) {
        viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayLoggingDialog)
        val userSingle = signInUserWithEmail(email, password)
        continueEmailAuthFlowWithUser(userSingle)
    }

    /**
     * The sign-in result and the logInUser step each feed the next call; finishLogin always gets
     * false here, whatever isSignUpFlow is.
     */
    private fun signInUserWithEmail(email: String, password: String): Single<User> {
        return authDataRepository.signInUserUsingEmail(email, password)
            .flatMap {
                authDataRepository.logInUser()
            }.flatMap {
                loginHandler.finishLogin(it, false)
            }
    }

    /**
     * The value emitted by createUser is ignored; registerUser then sends the consent choice, and
     * its User goes to finishLogin with isSignUpFlow.
     */
    private fun signUpUserWithEmail(
        email: String,
        password: String,
        marketingConsent: Boolean
    ): Single<User> {
        return authDataRepository.createUser(email, password)
            .flatMap {
                authDataRepository.registerUser(marketingConsent)
            }
            .flatMap {
                loginHandler.finishLogin(it, isSignUpFlow)
            }
    }

    private fun onGoogleSignInClicked() {
        // The view launches this intent, and the chosen account returns as a GoogleSignInResult
        // action.
        viewEventsLiveData.postValue(AuthLoginViewEvent.GoogleSignInEvent(authDataRepository.getGoogleSignInIntent()))
    }

    /**
     * The Apple provider, asking for the email scope, is built before the pending check so both
     * fallbacks can post it. If the repository returns a pending task, its success continues with
     * the stored credential and marketing consent false, and its failure starts a fresh Apple
     * sign-in. A null task starts a fresh sign-in at once; a pending success with no credential
     * posts nothing.
     */
    private fun onAppleSignInClicked() {
        val provider = authDataRepository.getAuthBuilderForProvider(AUTH_PROVIDER_APPLE)
            .apply { setScopes(listOf(EMAIL)) }
        val pendingResultTask = authDataRepository.checkForPendingAuthResult()

        pendingResultTask
            ?.addOnSuccessListener { authResult ->
                authResult.credential?.let { credential -> continueLoginWithCredential(credential, false) }
            }
            ?.addOnFailureListener {
                viewEventsLiveData.postValue(AuthLoginViewEvent.AppleSignInEvent(provider))
            }
            ?: run {
                viewEventsLiveData.postValue(AuthLoginViewEvent.AppleSignInEvent(provider))
            }
    }

    /**
     * On failure to get a credential the user sees a toast, and the session is logged out with a
     * bare subscribe whose result is not kept in disposable.
     */
    private fun handleFacebookLoginResult(loginResult: LoginResult, marketingConsent: Boolean) {
        viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayLoggingDialog)
        disposable.add(
            authDataRepository.getAuthCredentialFromFacebookLoginResult(loginResult)
                .subscribe({ credential ->
                    continueLoginWithCredential(credential, marketingConsent)
                }) {
                    Timber.e(it, "AuthLoginDirector: Error handleFacebookLoginResult")
                    viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayErrorToast(R.string.authentication_failed_email_is_null))
                    authDataRepository.logOut().subscribe()
                })
    }

    /**
     * Same pattern as the Facebook path: credential on success goes to
     * continueLoginWithCredential, failure shows a toast and logs out.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>, marketingConsent: Boolean) {
        viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayLoggingDialog)
        disposable.add(
            authDataRepository.getAuthCredentialFromSignInResult(completedTask)
                .subscribe({ credential ->
                    continueLoginWithCredential(credential, marketingConsent)
                }) {
                    viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayErrorToast(R.string.error_using_google))
                    Timber.e(it, "AuthLoginDirector: handleGoogleSignInResult Failed")
                    authDataRepository.logOut().subscribe()
                })
    }

    /**
     * A result without a credential shows a toast and stops. An ApiException raised while starting
     * the credential login shows the same toast and logs out.
     */
    private fun handleAppleSignInResult(authResult: AuthResult, marketingConsent: Boolean) {
        viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayLoggingDialog)
        try {
            authResult.credential?.let { continueLoginWithCredential(it, marketingConsent) }
                ?: viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayErrorToast(R.string.error_using_google))
        } catch (exception: ApiException) {
            viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayErrorToast(R.string.error_using_google))
            Timber.e(exception, "handleAppleSignInResult Failed")
            authDataRepository.logOut().subscribe()
        }
    }

    /**
     * On success, upsell opens only when this is the sign-up flow and isSubscribed is not true, so
     * a null isSubscribed counts as unsubscribed. Example: sign-up with isSubscribed null goes to
     * upsell, while sign-in with isSubscribed false goes to the main activity.
     */
    private fun continueEmailAuthFlowWithUser(single: Single<User>) {
        disposable.add(
            single.subscribe({ user ->
                operationMetricLogger.log(OperationalMetric.LoginSuccess)
                if (user.isSubscribed != true && isSignUpFlow) {
                    authLoginFlowCoordinator.navigateToUpsell()
                } else {
                    authLoginFlowCoordinator.navigateToMainActivity()
                }
            }, { throwable ->
                val message = when (throwable) {
                    is FirebaseAuthUserCollisionException ->
                        R.string.email_unavailable_message
                    is FirebaseAuthInvalidUserException ->
                        R.string.unrecognized_email_message
                    is FirebaseAuthInvalidCredentialsException ->
                        R.string.incorrect_password
                    is FirebaseNetworkException ->
                        R.string.offline_error_message
                    else ->
                        R.string.error_using_email
                }
                // When the throwable has no message, the metric text contains the resource id
                // number chosen above, not the localized string.
                operationMetricLogger.log(OperationalMetric.LoginFailure(throwable.message ?: "Error signing in with Email, $message"))
                viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayErrorDialog(R.string.error, message))
                Timber.e(throwable, "SignUpEmailDirector error while logging in")
            })
        )
    }

    /**
     * The order is fixed: credential login, then register or log in, then finishLogin, then
     * analytics; an error at any step skips the rest and ends in the error handler, so navigation
     * happens only after analytics completes.
     */
    private fun continueLoginWithCredential(authCredential: AuthCredential, marketingConsent: Boolean) {
        disposable.add(
            authDataRepository.logUserInUsingCredentials(authCredential)
                .flatMap {
                    // Sign-up registers the account with the user's consent choice; sign-in only
                    // logs the existing user in.
                    if (isSignUpFlow) authDataRepository.registerUser(marketingConsent)
                    else authDataRepository.logInUser()
                }
                .flatMap { loginHandler.finishLogin(it, isSignUpFlow) }
                .flatMap { logAnalyticsEvents(it, authCredential, marketingConsent) }
                .subscribe({ user ->
                    operationMetricLogger.log(OperationalMetric.LoginSuccess)
                    if (user.isSubscribed != true && isSignUpFlow) {
                        authLoginFlowCoordinator.navigateToUpsell()
                    } else {
                        authLoginFlowCoordinator.navigateToMainActivity()
                    }
                }, {
                    operationMetricLogger.log(OperationalMetric.LoginFailure(it.message ?: "Error signing in with credentials"))
                    // Unlike the email handler, this picks the message from the error's cause, so
                    // an exception without a matching cause, including one thrown directly, falls
                    // to the generic authentication_failed text.
                    val message = when (it.cause) {
                        is EmailMissingException -> R.string.authentication_failed_email_is_null
                        is FirebaseAuthUserCollisionException -> R.string.email_unavailable_message
                        is FirebaseNetworkException -> R.string.offline_error_message
                        else -> R.string.authentication_failed
                    }

                    viewEventsLiveData.postValue(AuthLoginViewEvent.DisplayErrorToast(message))
                    Timber.e(it, "SignupSocialMediaDirector error while logging in")
                })
        )
    }

    /**
     * Sends the sign-up or sign-in analytics event and then re-emits the same user; if the event's
     * Completable fails, the whole login chain fails with it.
     */
    private fun logAnalyticsEvents(user: User, authCredential: AuthCredential, marketingConsent: Boolean): Single<User> {
        return when (isSignUpFlow) {
            true -> analytics.logAccountCreatedUsingCredential(authCredential, marketingConsent)
            else -> analytics.logUserSignedInUsingCredential(authCredential)
        }.andThen(Single.just(user))
    }

    /**
     * AUTH_PROVIDER_APPLE is the provider id passed to getAuthBuilderForProvider, and EMAIL is the
     * only scope requested from Apple.
     */
    companion object {
        const val AUTH_PROVIDER_APPLE = "apple.com"
        const val EMAIL = "email"
    }

}
