/*
 * Shows the account settings screen, which links to the user's info, opens a subscription screen
 * chosen from the fetched subscription, and logs the user out after a confirmation dialog. The
 * subscription is requested when the view is created and, once it arrives on the UI context, fills
 * in the status text and sets where the subscription row navigates. Logout first syncs saved
 * listening positions, then stops playback and signs out through one of two paths chosen by a
 * feature flag.
 */
package media.luminary.phone.luminary.screens.settings.myaccount

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.login.LoginManager
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

import media.luminary.effectMap
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.auth.AuthDataRepository
import media.luminary.client.SwaggerApiClient
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.StopReason
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamPopupInfo
import media.luminary.client.asIO
import media.luminary.client.auth.IAuthProvider
import media.luminary.client.model.UserSubscription
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.unsafeRunScoped
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.utils.customize

class MyAccountFragment : BaseOfflineBannerFragment() {

    @Inject
    lateinit var authProvider: IAuthProvider

    @Inject
    lateinit var lastPositionHeardSynchronizer: LastPositionHeardSynchronizer

    @Inject
    lateinit var mediaControllerHelper: MediaControllerHelper

    @Inject
    lateinit var features: IFeatures

    @Inject
    lateinit var authDataRepository: AuthDataRepository

    override fun layoutResourceId(): Int {
        return R.layout.fragment_my_account
    }

    override fun screenNameRes(): Int {
        return R.string.myaccount_screen
    }

    /**
     * Injection runs before super.onAttach, so the lateinit fields are set before any later
     * callback reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.myAccountMyInfo).setOnClickListener {
            findNavController().navigateSafe(
                    MyAccountFragmentDirections.actionMyAccountFragmentToMyInfoFragment()
            )
        }
        view.findViewById<TextView>(R.id.myAccountLogout).setOnClickListener {
            askLogout()
        }
        // The request runs on IO and continues on the UI context, so onSubscriptionUpdate can
        // touch views. The final callback is empty, so filling in the subscription section is the
        // only effect.
        SwaggerApiClient.userSubscription.getSubscription().asIO()
                .continueOn(App.dispatchers().UIContext)
                .effectMap { it: UserSubscription -> onSubscriptionUpdate(it) }
                .unsafeRunScoped(this) { }
    }

    /**
     * Shows the status text and sets the subscription row's click target. It uses requireView, so
     * it throws if the view has already been destroyed when the result arrives.
     */
    private fun onSubscriptionUpdate(sub: UserSubscription) {
        val subSection = requireView().findViewById<TextView>(R.id.myAccountSubscriptionType)
        subSection.text = sub.subscriptionStatus
        requireView().findViewById<ConstraintLayout>(R.id.myAccountLayoutSubscription).setOnClickListener {
            // The match with FREE_SUBSCRIPTION_STATUS is exact and case-sensitive. With the flag
            // on, "PREMIUM" or even "free" opens the subscribers view, while "FREE" opens the
            // subscription screen. With the flag off, every status opens the subscription screen.
            if (features.isEnabled(FeatureFlags.PLAN_SWITCHING) &&
                    !sub.subscriptionStatus.equals(FREE_SUBSCRIPTION_STATUS)
            ) {
                findNavController().navigateSafe(
                        MyAccountFragmentDirections.actionMyAccountFragmentToAndroidSubscribersView(sub)
                )
            } else {
                findNavController().navigateSafe(
                        MyAccountFragmentDirections.actionMyAccountFragmentToMySubscriptionFragment(
                                sub
                        )
                )                }
        }
    }

    /**
     * Logs the popup event before the dialog is shown, so it is recorded even when the user
     * cancels.
     */
    private fun askLogout() {
        val eventLogger = AnalyticsEventLogger()
        eventLogger.setParamPopupInfo(
                AnalyticsInfo.popupInfo(
                        this::class.java.simpleName,
                        getString(R.string.logout) + " Alert"
                )
        )
        eventLogger.logPopup()
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.logout)
        dialog.message(R.string.sign_out_message)
        dialog.positiveButton {
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
            progressBar.setVisible(true)
            // Errors are logged and then swallowed by onErrorComplete, so the bare subscribe()
            // below never receives an error. The subscription is disposed with this fragment's
            // lifecycle. Unsynced last positions heard are sent first (a failed sync does not stop
            // the logout); the logout itself runs on the main thread.
            lastPositionHeardSynchronizer.syncLastPositionsHeard().onErrorComplete()
                .observeOn(App.dispatchers().UIScheduler).andThen(Completable.fromAction {
                clearPlayback()
                // With centralized logout, the repository does the sign-out and no navigation
                // happens here. Its errors are only logged, and its subscription is disposed with
                // this fragment's lifecycle.
                if (features.isEnabled(FeatureFlags.CENTRALIZED_LOGOUT)) {
                    AnalyticsEventLogger().log(EventType.NAVIGATION.eventType, R.string.analytics_logout)
                    authDataRepository.logOut()
                        .`as`(autoDisposable<Any>(from(this))).subscribe(
                            { },
                            { Timber.e(it, "Logging user out failed: $it") }
                        )
                } else {
                    // Without the flag, the auth provider and the Facebook login are both signed
                    // out before the analytics event, and then the screen moves to the app
                    // activity.
                    authProvider.logout()
                    LoginManager.getInstance().logOut()
                    AnalyticsEventLogger().log(EventType.NAVIGATION.eventType, R.string.analytics_logout)
                    findNavController().navigateSafe(
                        MyAccountFragmentDirections.actionMyAccountFragmentToAppActivity()
                    )
                }
            }).doOnError { Timber.e("syncLastPositionsHeard failed: $it") }.onErrorComplete().let {
                it.`as`(autoDisposable<Any>(from(this)))
            }.subscribe()
        }
        dialog.negativeButton { }
        dialog.customize()
        dialog.show()
    }

    /**
     * Logs the stop with the logout reason before stopping the media controller, so the stop event
     * is recorded while playback is still active.
     */
    fun clearPlayback() {
        mediaControllerHelper.logStop(StopReason.LOGOUT)
        mediaControllerHelper.stop()
        mediaControllerHelper.stop()
    }

    companion object {
        /**
         * Compared against UserSubscription.subscriptionStatus to pick the screen opened from the
         * subscription row.
         */
        private const val FREE_SUBSCRIPTION_STATUS = "FREE"
    }
}
