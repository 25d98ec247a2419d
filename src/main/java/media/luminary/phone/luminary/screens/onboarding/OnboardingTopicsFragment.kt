/*
 * Shows the onboarding topics as checkable chips and saves the ones the user picks. On view
 * creation it sets up the toolbar and next button, shows progress, and fetches topics from the
 * application-level algebra. It then either fills the chip group on the UI dispatcher or reports
 * the failure. Each chip carries its OnboardingTopic as a view tag, which is how getSelectedTopics
 * maps checked chips back to the topic ids handed to the repository. The next button goes to one
 * of two trailer screens depending on a feature flag, while the toolbar next and skip items go to
 * social sign-up only when online.
 */
package media.luminary.phone.luminary.screens.onboarding

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import arrow.core.Either
import com.google.android.flexbox.FlexboxLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.ConnectivityData
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.effectMap
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.onboarding.OnBoardingDataRepository
import media.luminary.onboarding.OnboardingTopic
import media.luminary.onboarding.OnboardingTopicsAlgebra
import media.luminary.onboarding.onboardingTopicsAlgebra
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.showOfflineSnackbar
import media.luminary.phone.luminary.unsafeRunScoped
import media.luminary.phone.luminary.utils.addChip
import media.luminary.phone.luminary.utils.getCheckedChips
import media.luminary.phone.luminary.utils.showCustomAlert
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics
import timber.log.Timber

class OnboardingTopicsFragment : BaseOfflineFullScreenFragment() {
    @Inject
    lateinit var operationalMetricLogger: IOperationalMetricLogger

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var onBoardingDataRepository: OnBoardingDataRepository

    @Inject
    lateinit var features: IFeatures

    @Inject
    lateinit var luminaryAnalytics: LuminaryAnalytics


    override fun layoutResourceId(): Int = R.layout.fragment_onboarding_topics

    override fun screenNameRes(): Int = R.string.onboarding_topics_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindView()

        showProgressLayout(true)

        // Arrow's attempt turns a thrown failure into Either.Left, so success and failure both
        // arrive as one value; continueOn moves to the UI context before any view is touched, and
        // the whole run is handed to unsafeRunScoped with the view lifecycle owner.
        onboardingTopicsAlgebra.fetchTopics().attempt().continueOn(App.dispatchers().UIContext).effectMap {
            when (it) {
                is Either.Right -> {
                    showProgressLayout(false)
                    // it.b is the fetched topic list; chips are only built once the progress
                    // layout is hidden.
                    setupChips(it.b)
                }
                is Either.Left -> handleError(it.a)
            }
        }.unsafeRunScoped(viewLifecycleOwner)
        // Logged right away, without waiting for the topic fetch to finish.
        luminaryAnalytics.logScreenViewed()
    }

    /**
     * Looked up from the application context on every access; requireContext throws if the
     * fragment is not attached.
     */
    private val onboardingTopicsAlgebra: OnboardingTopicsAlgebra get() =
        (requireContext().applicationContext as Application).onboardingTopicsAlgebra

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before onViewCreated
        // and the click handlers use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Next and skip share one path: both log the same button-click event and go to social
            // sign-up, and only skip also logs its title to luminaryAnalytics.
            R.id.onboardingTopicsNext, R.id.onboarding_skip -> {
                val eventLogger = AnalyticsEventLogger()
                eventLogger.setParamButton(item)
                eventLogger.setParamButtonLink(R.string.home)
                eventLogger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_button_click)
                // Offline, no navigation happens; the user only sees the snackbar.
                if (ConnectivityData.status.connected) {
                    if(item.itemId == R.id.onboarding_skip){
                        luminaryAnalytics.logButtonClickedBG(item.title.toString())
                    }
                    skipStep()
                } else {
                    showOfflineSnackbar()
                }
            }
        }
        // Returns true for every item id, so the click is reported as handled even when no branch
        // matched.
        return true
    }


    private fun setupChips(items: List<OnboardingTopic>) {

        // Logs the same click event whether the chip was checked or unchecked; the checked flag is
        // not read.
        fun onCheck(view: CompoundButton, checked: Boolean) {
            val eventLogger = AnalyticsEventLogger()
            // CompoundButton is a TextView subclass, so this cast always succeeds.
            eventLogger.setParamButton(view as TextView)
            eventLogger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_button_click)
        }
        // Chips appear in name order, so topics named "Music" and "Art" produce "Art" first.
        items.sortedBy { it.name }.forEach { item ->
            // Only add a chip for topics that are not shown yet
            if (view!!.findViewById<FlexboxLayout>(R.id.onboardingTopicsChipGroup).findViewWithTag<View>(item) == null) {
                view!!.findViewById<FlexboxLayout>(R.id.onboardingTopicsChipGroup).addChip(item.name, item)
                    .also {
                        it.setOnCheckedChangeListener { view: CompoundButton, checked: Boolean ->
                            onCheck(view, checked)
                        }
                    }
            }
        }
    }

    /**
     * Chips whose tag is not an OnboardingTopic are dropped by mapNotNull; with nothing checked
     * the result is empty.
     */
    private fun getSelectedTopics(): List<OnboardingTopic> {
        return view!!.findViewById<FlexboxLayout>(R.id.onboardingTopicsChipGroup).getCheckedChips().mapNotNull {
            it.tag as? OnboardingTopic
        }.toList()
    }

    private fun skipStep() {
        findNavController().navigateSafe(
            OnboardingTopicsFragmentDirections.actionOnboardingTopicsFragmentToSignUpSocialMedia()
        )
    }

    /**
     * Both branches log an OnBoardingFailure metric. When connected, the user gets a server-error
     * alert showing the throwable's message, or the generic API error when that message is null.
     * When offline, only the snackbar is shown.
     */
    private fun handleError(it: Throwable) {
        if (ConnectivityData.isConnected) {
            val onBoardingFailureMessage = getString(R.string.topics_failure) + " " + it.localizedMessage
            operationalMetricLogger.log(OperationalMetric.OnBoardingFailure(onBoardingFailureMessage))
            Timber.e("Onboarding error: $it")
            requireContext().showCustomAlert(
                getString(R.string.server_error), it.message
                    ?: getString(R.string.api_generic_error), android.R.string.ok
            )
        } else {
            val onBoardingFailureMessage = getString(R.string.topics_no_network_failure)
            operationalMetricLogger.log(OperationalMetric.OnBoardingFailure(onBoardingFailureMessage))
            showOfflineSnackbar()
        }
    }

    private fun bindView() {
        setToolbarMenu(R.menu.onboarding_optional_step)

        setNavigationBack()

        view!!.findViewById<Button>(R.id.nextButton).setOnClickListener {

            val button = it as? Button
            luminaryAnalytics.logButtonClickedBG(button?.text.toString())

            // Only topic ids are saved, and an empty list is saved if no chip is checked.
            val selectedTopics = getSelectedTopics().map { it.id }
            onBoardingDataRepository.saveTopicList(selectedTopics)

            // ONBOARDING_TRAILER_UPDATE decides the destination: enabled goes to the trailers
            // screen, disabled goes to the Old variant.
            this@OnboardingTopicsFragment.findNavController().navigateSafe(
                if (features.isEnabled(FeatureFlags.ONBOARDING_TRAILER_UPDATE))
                    OnboardingTopicsFragmentDirections.actionOnboardingTopicsFragmentToOnBoardingTrailersFragment()
                else
                    OnboardingTopicsFragmentDirections.actionOnboardingTopicsFragmentToOnBoardingTrailersFragmentOld()
            )
        }
    }
}
