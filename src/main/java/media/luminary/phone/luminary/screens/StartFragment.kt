/*
 * Picks the app's first screen at startup. On creation it runs service initialization, which
 * yields branch data, a server version response and a login status, then chooses one navigation
 * target and performs it on the UI dispatcher. The work is built as an Arrow IO and runs only when
 * onCreate starts it with unsafeRunAsync.
 */
package media.luminary.phone.luminary.screens

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import arrow.fx.IO
import arrow.fx.extensions.fx
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.client.auth.IAuthProvider
import media.luminary.featureflags.IFeatures
import media.luminary.client.model.VersionResponse
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.main.BranchData
import media.luminary.phone.luminary.screens.main.InitServices
import media.luminary.phone.luminary.screens.main.LoginStatus
import timber.log.Timber

class StartFragment : Fragment() {

    @Inject
    lateinit var features: IFeatures

    @Inject
    lateinit var auth: IAuthProvider

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so features and auth are set before onCreate reads
        // auth.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failures are only logged and no screen is opened; success needs no handling because
        // navigation already happened inside the IO.
        create().unsafeRunAsync { result -> result.fold({ Timber.e(it, "Service initialization failed") }, { }) }
    }

    private fun create(): IO<Unit> =
        IO.fx {
            // The ! binds the result of the initialization IO, and the triple is split in the
            // order data, version, login.
            val (data, version, login) = !InitServices.run(requireActivity(), auth)
            !navigate(version, data, login)
        }

    /**
     * Branches are checked in order, so an outdated app wins over any login state: a server
     * revision above this build's version code goes to force update even for a logged-in user.
     */
    private fun navigate(version: VersionResponse, branchData: BranchData, loginStatus: LoginStatus) =
        when {
            !appIsUpdated(version) -> goToForceUpdate()
            loginStatus == LoginStatus.NotLoggedIn -> goToLogin(branchData)
            loginStatus == LoginStatus.OnboardingTopicsNotCompleted -> goToTopicsOnboarding()
            else -> goToMain(branchData)
        }

    private fun goToForceUpdate() =
        IO(App.dispatchers().UIContext) {
            // Each target wraps its navigation in IO on UIContext, because the NavController must
            // be used on the main thread.
            findNavController().navigateSafe(StartFragmentDirections.actionStartFragmentToForceUpdateFragment())
        }

    private fun goToLogin(branchData: BranchData) =
        IO(App.dispatchers().UIContext) {
            Timber.d("goToLoginGraph")
            // Null podcast or episode UUIDs are passed on as empty strings.
            findNavController().navigateSafe(
                StartFragmentDirections.actionStartFragmentToLandingFragment(branchData.podcastUuid ?: "", branchData.episodeUuid ?: "")
            )
        }

    private fun goToTopicsOnboarding() =
        IO(App.dispatchers().UIContext) {
            Timber.d("goToTopicsOnboardingGraph")
            findNavController().navigateSafe(StartFragmentDirections.actionStartFragmentToOnboardingTopicsFragment())
        }

    private fun goToMain(branchData: BranchData) =
        IO(App.dispatchers().UIContext) {
            Timber.d("goToMainGraph")
            findNavController().navigateSafe(
                StartFragmentDirections.actionStartFragmentToMainActivity(branchData.podcastUuid ?: "", branchData.episodeUuid ?: "", branchData.canonicalUrl ?: "")
            )
            // Finishing the host activity after opening MainActivity keeps back navigation from
            // returning to this start screen.
            requireActivity().finish()
        }

    // The app is current when the server's revision does not exceed this build's version code.
    private fun appIsUpdated(version: VersionResponse) =
        version.revision <= BuildConfig.APP_VERSION_CODE
}
