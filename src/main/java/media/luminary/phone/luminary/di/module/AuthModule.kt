/*
 * Wires sign-in: Firebase Auth behind an IAuthHandler, a cookie jar, Facebook and Google sign-in
 * clients, and the IAuthProvider that combines them. Building the auth provider first configures
 * Firebase for non-production flavors, and only then resolves the auth handler, whose creation
 * reads the default FirebaseAuth instance.
 */
package media.luminary.phone.luminary.di.module

import android.app.Application
import android.content.Context
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import media.luminary.auth.FirebaseAuthHandler
import media.luminary.auth.LuminaryAuthProvider
import media.luminary.client.AndroidCookieJar
import media.luminary.client.BasicAuthCookieJar
import media.luminary.client.api.UserApi
import media.luminary.client.auth.IAuthHandler
import media.luminary.client.auth.IAuthProvider
import media.luminary.client.util.LuminaryEnvironment
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.R

@Module
class AuthModule {

    @Provides
    @Singleton
    fun providesFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Provides
    @Singleton
    fun providesAuthHandler(firebaseAuth: FirebaseAuth): IAuthHandler =
        FirebaseAuthHandler(firebaseAuth)

    @Provides
    @Singleton
    fun providesAndroidCookieJar(): AndroidCookieJar = AndroidCookieJar()

    @Provides
    @Singleton
    fun providesAuthProvider(
        application: Application,
        authHandler: Provider<IAuthHandler>,
        androidCookieJar: AndroidCookieJar,
        userApi: Provider<UserApi>,
        luminaryEnvironment: LuminaryEnvironment,
        @Named("centralizedLogOut") centralizedLogoutFF: Provider<Boolean>,
    ): IAuthProvider {
        // This has to come before authHandler.get(), because FirebaseAuth.getInstance() uses the
        // default FirebaseApp, which initFirebase creates here for non-production flavors.
        initFirebase(luminaryEnvironment, application)
        // The handler is resolved now. UserApi and the centralizedLogOut flag are passed as
        // Providers, which leaves resolving them to LuminaryAuthProvider.
        return LuminaryAuthProvider(
            authHandler.get(),
            androidCookieJar as BasicAuthCookieJar,
            userApi,
            centralizedLogoutFF
        )
    }

    @Provides
    @Singleton
    fun providesFacebookLoginManager(): LoginManager = LoginManager.getInstance()

    /**
     * requestIdToken with the web client id makes the sign-in result carry an ID token, and
     * requestEmail adds the account email.
     */
    @Provides
    @Singleton
    fun providesGoogleSignInClient(context: Context): GoogleSignInClient =
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )


    // Production builds use the default Firebase app; other flavors configure it from the environment.
    private fun initFirebase(luminaryEnvironment: LuminaryEnvironment, context: Context) {
        if (BuildConfig.FLAVOR == "prod") {
            return
        }
        // Inside with, the setters read apiKey, applicationId and the other fields straight from
        // the environment's firebaseOptions.
        val firebaseOptions = with(luminaryEnvironment.firebaseOptions) {
            val builder = FirebaseOptions.Builder()
            builder
                .setApiKey(apiKey)
                .setApplicationId(applicationId)
                .setDatabaseUrl(databaseUrl)
                .setGcmSenderId(gcmSenderId)
                .setStorageBucket(storageBucket)
                .setProjectId(projectId)
            builder.build()
        }
        // Initialises the default FirebaseApp. providesAuthProvider is a singleton, so this runs
        // once per component.
        FirebaseApp.initializeApp(context, firebaseOptions)
    }
}
