/*
 * Handles account creation. Email sign-up creates the auth user, registers user data, uploads the
 * device token, maps failures to a SignUpResult and converts the result to IO. Credential
 * registration skips the auth step and the error mapping. Both paths share
 * registerUserAndGetStatus. The extension at the bottom wires an IAuthProvider into the algebra.
 */
package media.luminary.onboarding

import arrow.fx.IO

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException

import io.reactivex.Single

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamAccountType
import media.luminary.client.analytics.setParamEmail
import media.luminary.client.analytics.setParamMarketingConsent
import media.luminary.client.analytics.setParamSubscriptionStatus
import media.luminary.client.analytics.setParamsTypeLogInOrSignUp
import media.luminary.client.model.User
import media.luminary.client.model.isOnboardingTopicsComplete
import media.luminary.client.asIO
import media.luminary.core.R
import media.luminary.effectTap
import android.app.Application
import media.luminary.ConnectivityData
import media.luminary.client.auth.IAuthProvider

interface SignUpAlgebra {
    fun registerUserWithCredentials(
        marketingEnabled: Boolean,
        branchAaid: String,
        credential: AuthCredential?
    ): Single<SignUpResult>

    fun signUp(
        email: String,
        password: String,
        marketingEnabled: Boolean,
        branchAaid: String
    ): IO<SignUpResult>

    companion object {
        // Every side effect comes in as a function parameter, and the returned object holds no
        // state beyond these captured functions.
        operator fun invoke(
            isConnected: () -> Boolean,
            signUp: (String, String) -> Single<AuthResult>,
            registerUser: (Boolean, String) -> Single<User>,
            getAndUploadDeviceToken: suspend () -> Unit,
            logout: () -> Unit
        ): SignUpAlgebra = object : SignUpAlgebra {
            // Registration starts only after auth sign-up succeeds. onErrorReturn is placed after
            // effectTap, so failures from the earlier steps become a SignUpResult instead of
            // failing the IO.
            override fun signUp(
                email: String,
                password: String,
                marketingEnabled: Boolean,
                branchAaid: String
            ) =
                signUp(email, password)
                    .flatMap { registerUserAndGetStatus(marketingEnabled, branchAaid, null) }
                    .effectTap { getAndUploadDeviceToken() }
                    .onErrorReturn { handleException(it) }
                    .asIO()

            // No handleException here, so errors reach the caller on the Single. The credential
            // only picks the provider id for analytics.
            override fun registerUserWithCredentials(
                marketingEnabled: Boolean,
                branchAaid: String,
                credential: AuthCredential?
            ): Single<SignUpResult> {
                return registerUserAndGetStatus(marketingEnabled, branchAaid, credential)
                    .effectTap { getAndUploadDeviceToken() }
            }

            private fun registerUserAndGetStatus(
                marketingEnabled: Boolean,
                branchAaid: String,
                credential: AuthCredential?
            ): Single<SignUpResult> {
                // A user with completed topics onboarding gives Success with no event. Otherwise
                // the account-created event is logged and SuccessOnboardingIncomplete is returned.
                // If registration or the mapping fails, logout runs and the error still
                // propagates.
                return registerUser(marketingEnabled, branchAaid)
                    .map { user ->
                        if (user.isOnboardingTopicsComplete) {
                            SignUpResult.Success
                        } else {
                            logAccountCreated(credential, marketingEnabled)
                            SignUpResult.SuccessOnboardingIncomplete
                        }
                    }
                    .doOnError { logout() }
            }

            private fun handleException(e: Throwable): SignUpResult = when {
                // Connectivity is checked first, so while offline every failure, even a user
                // collision, reports NoNetwork.
                !isConnected() -> SignUpResult.Error.NoNetwork
                e is FirebaseAuthUserCollisionException -> SignUpResult.Error.UserCollision
                else -> SignUpResult.Error.GenericAuthError(e.message)
            }

            private fun logAccountCreated(credential: AuthCredential?, marketingEnabled: Boolean) {
                // A null credential, as in email sign-up, falls back to the email type.
                val providerId = credential?.provider
                    ?: AnalyticsEventLogger.Companion.SignInOrSignUpType.EMAIL.type
                // Parameters are set on a fresh logger before log records the event, with
                // marketing consent taken from the sign-up choice.
                AnalyticsEventLogger().apply {
                    setParamsTypeLogInOrSignUp(providerId)
                    setParamEmail()
                    setParamAccountType()
                    setParamSubscriptionStatus()
                    setParamMarketingConsent(marketingEnabled)
                    log(
                        AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                        R.string.analytics_account_created
                    )
                }
            }
        }
    }
}

/**
 * The bound reference captures the ConnectivityData.status instance current when this function
 * runs.
 */
fun Application.signUpAlgebra(authProvider: IAuthProvider) =
  SignUpAlgebra(
    isConnected = ConnectivityData.status::connected,
    signUp = authProvider::createUserWithEmailAndPassword,
    registerUser = authProvider::registerUserData,
    getAndUploadDeviceToken = authProvider::getAndUploadDeviceToken,
    logout = authProvider::logout
  )
