/*
 * Shows the originals screen as a full-screen fragment with offline handling, hosting a discovery
 * page view set up for original content. Injection runs in onAttach and fills the injector and
 * lifecycle sender. onViewCreated then hands the injector to the discovery page view, and
 * onDestroyView reports the view's destruction through the lifecycle sender.
 */
package media.luminary.phone.luminary.screens.originals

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

class OriginalsFragment : BaseOfflineFullScreenFragment() {
  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  override fun screenNameRes(): Int = R.string.analytics_originals

  override fun handleOfflineOnCreate(): Boolean = true

  override fun layoutResourceId(): Int = R.layout.originals_fragment

  @Inject
  lateinit var lifeCycleSender: IFragmentLifeCycleSender

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<DiscoveryPageViewFullScreen>(R.id.discovery_page_view)
        .provideAndroidInjector(
            androidInjector, DiscoveryPageType.OriginalDiscoveryPage)
  }

  override fun onAttach(context: Context) {
    // Injection comes before super.onAttach so both lateinit fields are set before any later
    // callback reads them. Reading them unset would throw UninitializedPropertyAccessException.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onDestroyView() {
    // The event goes out before super.onDestroyView, so listeners hear of it before the base class
    // tears the view down.
    lifeCycleSender.sendFragmentLifecycleEvent(FragmentLifecycleEvent.OnDestroyView)
    super.onDestroyView()
  }
}
