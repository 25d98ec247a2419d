package media.luminary.onboarding

import android.app.Application
import media.luminary.ConnectivityData
import media.luminary.client.auth.IAuthProvider

/**
 * Each sign-up step calls the auth provider directly; a user creation is rolled back by logging
 * out.
 */
fun Application.signUpAlgebra(authProvider: IAuthProvider) =
  SignUpAlgebra(
    connectivityStatus = ConnectivityData.status::connected,
    signUpWithEmailAndPassword = authProvider::createUserWithEmailAndPassword,
    registerUserData = authProvider::registerUserData,
    getAndUploadDeviceToken = authProvider::getAndUploadDeviceToken,
    rollbackUserCreation = authProvider::logout
  )
