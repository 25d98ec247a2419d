package media.luminary.phone.luminary.screens.main

import android.app.Activity
import android.content.Intent
import arrow.core.Right
import arrow.core.Tuple3
import arrow.fx.IO
import arrow.fx.extensions.fx
import arrow.fx.extensions.io.concurrent.parMapN
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Single
import media.luminary.ConnectivityData
import media.luminary.client.SwaggerApiClient
import media.luminary.client.asIO
import media.luminary.client.auth.IAuthProvider
import media.luminary.client.model.VersionResponse
import media.luminary.client.model.toUserInfo
import media.luminary.persistence.Preferences
import media.luminary.persistence.cache.isSubscriptionUpdatedLiveData
import media.luminary.phone.luminary.app.App
import timber.log.Timber

object InitServices {
    /**
     * Runs the four startup tasks in parallel on the IO context. The subscription task's Unit
     * result is dropped, so only three values come back.
     */
    fun run(activity: Activity, authProvider: IAuthProvider): IO<Tuple3<BranchData, VersionResponse, LoginStatus>> =
        App.dispatchers().IOContext.parMapN(
            initBranch(activity.intent, activity),
            checkSubscriptionUpdated(),
            fetchVersion(),
            isOnboardingComplete(authProvider)
        ) { branchData, _, version, onboardingComplete -> Tuple3(branchData, version, onboardingComplete) }

    private fun initBranch(intent: Intent, activity: Activity): IO<BranchData> =
        IO.async { cb ->
            if (intent.data == null) {
                // Without link data, completes at once and no Branch session is started.
                cb(
                    Right(
                        BranchData(
                            canonicalUrl = null,
                            podcastUuid = null,
                            episodeUuid = intent.getStringExtra("uuid")
                        )
                    )
                )
                // Stops here so initSession is never reached and the callback fires only once.
                return@async
            }
            Timber.i("Setting up BranchIO...")
            // Missing params fall back: the canonical URL to empty, and the episode to the intent's
            // "uuid" extra. When the SDK has already started the session by itself (on the activity's
            // resume, with this link), that session's params are waited for.
            Branch.getAutoInstance(activity.applicationContext).initSession({ sessionParams, error ->
                val referringParams = if (error?.errorCode == BranchError.ERR_BRANCH_ALREADY_INITIALIZED)
                    Branch.getInstance().latestReferringParamsSync else sessionParams
                cb(
                    Right(
                        BranchData(
                            canonicalUrl = referringParams?.optString("\$canonical_url", "") ?: "",
                            podcastUuid = referringParams?.optString("podcast_uuid", null),
                            episodeUuid = referringParams?.optString("episode_uuid", intent.getStringExtra("uuid"))
                        )
                    )
                )
            }, intent.data, activity)
        }

    /**
     * Offline, an empty VersionResponse is returned and the server is not called; a failed call
     * gives the same.
     */
    private fun fetchVersion(): IO<VersionResponse> {
        return (
            if (ConnectivityData.status.connected)
                SwaggerApiClient.forceUpdate.version.onErrorReturnItem(VersionResponse()) else
                Single.just(VersionResponse())
        ).asIO()
    }

    private fun checkSubscriptionUpdated(): IO<Unit> =
        IO {
            // postValue lets this run off the main thread.
            isSubscriptionUpdatedLiveData.postValue(-1)
        }

    private fun isOnboardingComplete(authProvider: IAuthProvider): IO<LoginStatus> = IO.fx {
        val loginStatus = loginStatus(Preferences.userInfo, authProvider.isAuthenticated())
        when (loginStatus) {
            LoginStatus.OnboardingTopicsNotCompleted -> {
                // Only unfinished topics trigger a server refresh, and the status is then
                // recomputed from the fresh user data instead of the stored preferences; if the
                // refresh fails, the stored status stands.
                authProvider.refreshUserData().map { loginStatus(it.toUserInfo(), authProvider.isAuthenticated()) }
                    .onErrorReturnItem(loginStatus).asIO().bind()
            }
            else -> loginStatus
        }
    }
}
