/*
 * Signs a user in, loads their profile to decide whether onboarding is finished, then uploads a
 * device token, turning failures into SignInResult values. The companion invoke wires these steps
 * from injected functions in the order sign-in, user data, device token, and errors from any of
 * them fall through to one handler.
 */
package media.luminary.onboarding

import arrow.fx.IO
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import io.reactivex.Single
import media.luminary.core.R
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamEmail
import media.luminary.client.analytics.setParamUserUuid
import media.luminary.client.analytics.setParamsTypeLogInOrSignUp
import media.luminary.client.asIO
import media.luminary.client.auth.Token
import media.luminary.client.model.User
import media.luminary.client.model.isOnboardingTopicsComplete
import media.luminary.effectTap

interface SignInAlgebra {
    fun signIn(
        email: String,
        password: String,
        typeOfSignin: AnalyticsEventLogger.Companion.SignInOrSignUpType
    ): IO<SignInResult>

    companion object {
        operator fun invoke(
            isConnected: () -> Boolean,
            signIn: (String, String) -> Single<Token>,
            getUserData: () -> Single<User>,
            getAndUploadDeviceToken: suspend () -> Unit,
            logout: () -> Unit
        ): SignInAlgebra {
            return object : SignInAlgebra {

                override fun signIn(
                    email: String,
                    password: String,
                    typeOfSignin: AnalyticsEventLogger.Companion.SignInOrSignUpType
                ): IO<SignInResult> {
                    // The token from sign-in is never read; flatMap only runs the user lookup
                    // after sign-in succeeds. The error mapping comes last in the chain, so it
                    // also catches failures from every earlier step.
                    return signIn(email, password)
                        .flatMap { getUserStatus(typeOfSignin) }
                        .effectTap { getAndUploadDeviceToken() }
                        .onErrorReturn { handleException(it) }.asIO()
                }

                /**
                 * Maps the loaded user to Success or SuccessOnboardingIncomplete. If loading
                 * fails, logout is called and the error still passes on to signIn's handler, so a
                 * sign-in that worked can still end as an error result.
                 */
                fun getUserStatus(typeOfSignin: AnalyticsEventLogger.Companion.SignInOrSignUpType): Single<SignInResult> {
                    return getUserData()
                        .map { user ->
                            if (user.isOnboardingTopicsComplete) {
                                // The login analytics event is logged only for users whose
                                // onboarding topics are complete.
                                AnalyticsEventLogger().apply {
                                    setParamEmail()
                                    setParamUserUuid()
                                    setParamsTypeLogInOrSignUp(
                                        type = typeOfSignin.type
                                    )
                                    log(
                                        eventType = AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType,
                                        eventNameRes = R.string.analytics_login
                                    )
                                }
                                SignInResult.Success
                            } else {
                                SignInResult.SuccessOnboardingIncomplete
                            }
                        }
                        .doOnError { logout() }
                }

                private fun handleException(e: Throwable): SignInResult {
                    return when {
                        // Connectivity is checked before the exception type. For example, a wrong
                        // password while offline reports NoNetwork, not InvalidCredentials.
                        !isConnected() -> SignInResult.Error.NoNetwork
                        e is FirebaseAuthInvalidUserException -> SignInResult.Error.InvalidUser
                        e is FirebaseAuthInvalidCredentialsException -> SignInResult.Error.InvalidCredentials
                        else -> SignInResult.Error.GenericAuthError(e.message)
                    }
                }
            }
        }
    }
}
