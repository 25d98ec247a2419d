/*
 * Hosts a full-screen discovery page: once dependencies are injected in onAttach, onViewCreated
 * finds the DiscoveryPageViewFullScreen in its view and gives it the injected Android injector
 * along with the home page type. It tells the base class its layout and analytics screen-name
 * resources. When the view is torn down, it reports that to the injected lifecycle sender before
 * the base class does its own teardown.
 */
package media.luminary.phone.luminary.screens.home.dvice

import android.content.Context
import android.os.Bundle
import android.view.View

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.helpers.FragmentLifecycleEvent
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageType
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageViewFullScreen

class HomeFragment : BaseOfflineFullScreenFragment() {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val discoveryPageView =
            requireView().findViewById<DiscoveryPageViewFullScreen>(R.id.discovery_page_view)
        discoveryPageView.provideAndroidInjector(androidInjector, DiscoveryPageType.HomeDiscoveryPage)
    }

    @Inject
    lateinit var lifeCycleSender: IFragmentLifeCycleSender

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before any later
        // callback reads them; reading a field that was never injected throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // This screen handles the offline state itself on create.
    override fun handleOfflineOnCreate(): Boolean {
        return true
    }

    override fun layoutResourceId(): Int = R.layout.home_fragment

    override fun screenNameRes(): Int = R.string.analytics_home

    override fun onDestroyView() {
        lifeCycleSender.sendFragmentLifecycleEvent(FragmentLifecycleEvent.OnDestroyView)
        super.onDestroyView()
    }
}
