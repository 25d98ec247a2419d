/*
 * Runs the steps that follow sign-in and the start of a user session. finishLogin wipes local data
 * only when the signed-in uuid differs from the stored previous uuid. It then logs the push token,
 * registers the device and, for sign-up, sends onboarding data. startUserSession starts downloads
 * and syncs remote data in a fixed order.
 */
package media.luminary.phone.luminary.utils

import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.mparticle.MParticle
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import media.luminary.auth.AuthDataRepository
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.model.User
import media.luminary.client.model.toUserInfo
import media.luminary.core.Database
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.onboarding.OnBoardingDataRepository
import media.luminary.persistence.Preferences
import timber.log.Timber

class LoginHandler @Inject constructor(
    private val onboardingDataRepository: OnBoardingDataRepository,
    private val preferences: Preferences,
    private val downloadsDataRepository: DownloadsDataRepository,
    private val database: Database,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    private val features: IFeatures,
    private val autoDownloadsDataRepository: AutoDownloadsDataRepository,
    private val authDataRepository: AuthDataRepository,
    private val autoDownloadsManager: AutoDownloadsManager,
    private val myShowsDataRepository: MyShowsDataRepository,
    private val bookmarksDataRepository: BookmarkDataRepository,
    private val lastPositionHeardSynchronizer: LastPositionHeardSynchronizer,
    private val playedDownloadsCleanUpHandler: PlayedDownloadsCleanUpHandler
) {

    /**
     * Any error is logged and swallowed, so the stream still emits the given user. A failure
     * mid-chain skips every later step, so the device may stay unregistered.
     */
    fun finishLogin(user: User, isSignUpFlow: Boolean = false): Single<User> {
        // sentPushTokenToMParticle only attaches a listener and returns, so the chain goes on
        // without waiting for the token.
        return clearAppData(user)
            .andThen(Completable.fromAction { sentPushTokenToMParticle() })
            .andThen(registerUserDevice())
            .andThen(continueWithOnboarding(user, isSignUpFlow))
            .doOnError { e ->
                Timber.e(e, "Error while finishing log in flow")
            }
            .onErrorReturn { user }
    }

    private fun clearAppData(user: User): Completable {
        // The same user signing in again keeps their downloads and cache. A different uuid,
        // including a first sign-in, wipes them.
        return if (
            preferences.previousUserUuid != user.uuid
        ) {
            // The repository methods passed to andThen are called while the chain is built, but
            // each returned Completable is subscribed only after the previous one completes.
            clearUserPreferences(user)
                .andThen(downloadsDataRepository.removeAllDownloads())
                .andThen(clearAll(database))
                .andThen(lastPositionHeardDataRepository.deleteAllLastPositionsHeard())
                .andThen(clearAutoDownloadsPreferences())
        } else {
            Completable.complete()
        }
    }

    private fun registerUserDevice() = authDataRepository.registerUserDevice()

    private fun continueWithOnboarding(user: User, isSignUpFlow: Boolean): Single<User> {
        return if (isSignUpFlow)
            onboardingDataRepository.sendUserOnboardingData(user)
        else
            Single.just(user)
    }

    private fun clearAll(database: Database): Completable {
        return Completable.fromAction {
            // The four deletes run in one transaction, so the home, podcast and media tables are
            // cleared together.
            database.transaction {
                with(database) {
                    homeItemQueries.deleteAllItems()
                    homeItemQueries.deleteAllSections()
                    podcastItemQueries.deleteAll()
                    mediaItemQueries.deleteAll()
                }
            }
        }
    }

    private fun clearUserPreferences(user: User): Completable {
        return Completable.fromAction {
            preferences.clear()
            // Written after clear() so the new user's info survives the wipe; swapping the two
            // lines would erase it.
            preferences.userInfo = user.toUserInfo()
        }
    }

    private fun clearAutoDownloadsPreferences(): Completable {
        // With the flag off, auto-download data is left in place.
        return if (features.isEnabled(FeatureFlags.AUTO_DOWNLOADS)) {
            autoDownloadsDataRepository.clearUserData()
        } else {
            Completable.complete()
        }
    }

    /**
     * Steps run one after another. Unlike finishLogin, errors are not caught here: the first
     * failure stops the remaining steps and reaches the subscriber.
     */
    fun startUserSession(): Completable {
        return authDataRepository.refreshUserData()
            .flatMapCompletable {
                Completable.fromAction { downloadsDataRepository.startDownloadService() }
            }
            .andThen(autoDownloadsManager.startAutoDownloads())
            .andThen(playedDownloadsCleanUpHandler.startObservingPlaybackForDeletion())
            .andThen(fetchNonCachedEpisodes())
            .andThen(myShowsDataRepository.refreshMyShowsList())
            .andThen(bookmarksDataRepository.fetchBookmarksFromApi())
            .andThen(lastPositionHeardSynchronizer.syncLastPositionsHeard())
    }

    private fun fetchNonCachedEpisodes(): Completable {
        return downloadsDataRepository.fetchNonCachedEpisodes()
    }

    private fun sentPushTokenToMParticle() {
        // Assigned only inside the listener, which runs later, after this method has returned.
        var newToken = ""
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnCompleteListener { task: Task<InstanceIdResult?> ->
            if (!task.isSuccessful) {
                Timber.e(task.exception, "getInstanceId failed")
                return@addOnCompleteListener
            }
            val token = task.result?.token
            newToken = token.toString()

            // Log Firebase push notification token
            if (newToken.isNotEmpty()) {
                // The safe call skips logging when MParticle.getInstance() returns null.
                MParticle.getInstance()?.logPushRegistration(newToken, "FIREBASE_SENDER_ID")
            }
        }
    }
}
