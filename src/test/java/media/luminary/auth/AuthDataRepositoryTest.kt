/*
 * Signs users up and in through the repository built by AppNetwork, using a new e-mail address in
 * each test. The tests check the success paths as well as the exception type of each failure.
 */
package media.luminary.auth

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import java.util.concurrent.TimeUnit
import media.luminary.persistence.Preferences
import media.luminary.testing.AppNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign up / sign in by e-mail: AuthDataRepository over LuminaryAuthProvider, the Firebase Auth
 * stand-in and the API stand-in. Failures must arrive as the Firebase exceptions AuthLoginDirector turns into messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthDataRepositoryTest {
    private lateinit var auth: AuthDataRepository
    /**
     * nanoTime gives each test instance its own address, so a createUser here does not collide
     * with a user left by an earlier test.
     */
    private val email = "reader${System.nanoTime()}@example.com"

    @Before
    fun setUp() {
        auth = AppNetwork().authDataRepository
    }

    @Test
    fun signUpByEmailRegistersAndKeepsTheUser() {
        auth.createUser(email, "secret123").blockingGet()
        val user = auth.registerUser(true).blockingGet()

        // After registration the user is kept in Preferences.userInfo, and refreshing from the
        // server returns the same uuid.
        assertEquals(user.uuid, Preferences.userInfo.uuid)
        assertEquals(user.uuid, auth.refreshUserData().blockingGet().uuid)
    }

    @Test
    fun signInByEmailGetsATokenAndTheServerUser() {
        auth.createUser(email, "secret123").blockingGet()
        val registered = auth.registerUser(false).blockingGet()

        // A successful sign-in must return a non-empty token value.
        assertTrue(auth.signInUserUsingEmail(email, "secret123").blockingGet().value.isNotEmpty())
        assertEquals(registered.uuid, auth.logInUser().blockingGet().uuid)
    }

    @Test
    fun wrongPasswordUnknownUserAndTakenEmailFailAsFirebaseErrors() {
        auth.createUser(email, "secret123").blockingGet()

        // awaitDone waits up to 20 s for the asynchronous call to end before the error type is
        // checked.
        auth.signInUserUsingEmail(email, "wrong-password").test().awaitDone(20, TimeUnit.SECONDS)
            .assertError(FirebaseAuthInvalidCredentialsException::class.java)
        auth.signInUserUsingEmail("nobody${System.nanoTime()}@example.com", "secret123").test().awaitDone(20, TimeUnit.SECONDS)
            .assertError(FirebaseAuthInvalidUserException::class.java)
        // A second sign-up with an address already taken fails, even with a different password.
        auth.createUser(email, "other-secret").test().awaitDone(20, TimeUnit.SECONDS)
            .assertError(FirebaseAuthUserCollisionException::class.java)
    }
}
