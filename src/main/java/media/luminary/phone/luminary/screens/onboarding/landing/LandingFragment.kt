/*
 * Injection in onAttach fills the view-model factory and the analytics logger, and onViewCreated
 * wires the two buttons. Each press logs the button's label before the director navigates, and the
 * screen view is logged once the buttons are set up. The director is built from the factory on the
 * first tap.
 */
package media.luminary.phone.luminary.screens.onboarding.landing

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

/**
 * First screen for a signed-out user: create an account (starting with the interest topics) or
 * sign in.
 */
class LandingFragment : BaseOfflineFullScreenFragment() {

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    @Inject
    lateinit var luminaryAnalytics: LuminaryAnalytics

    /**
     * Lazy so the director is first requested after onAttach has injected mViewModelFactory.
     */
    private val director: ILandingDirector by lazy {
        ViewModelProvider(this, mViewModelFactory).get(LandingDirector::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so both lateinit fields are set before any later
        // callback reads them; reading one earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun layoutResourceId(): Int = R.layout.fragment_landing

    override fun screenNameRes(): Int = R.string.onboarding_first_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.landingSignUpButton).setOnClickListener {
            // The label logged is the button's displayed text, so changing that text also changes
            // what analytics receives.
            luminaryAnalytics.logButtonClickedBG((it as Button).text.toString())
            director.goToOnboardingTopicsFragment()
        }
        view.findViewById<Button>(R.id.landingSignInButton).setOnClickListener {
            luminaryAnalytics.logButtonClickedBG((it as Button).text.toString())
            director.goToFirstFragment()
        }

        // Runs on every view creation, so returning to this screen from the back stack logs it
        // again.
        luminaryAnalytics.logScreenViewed()
    }
}
