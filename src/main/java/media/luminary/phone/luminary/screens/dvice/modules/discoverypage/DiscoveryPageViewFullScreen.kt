/*
 * Adds pull-to-refresh and a loader animation to the discovery page. Each swipe shows the loader
 * and asks the director to reload, and the next state reaching the base observer hides both
 * through dismissProgress.
 */
package media.luminary.phone.luminary.screens.dvice.modules.discoverypage

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import io.reactivex.rxkotlin.addTo
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R

class DiscoveryPageViewFullScreen(context: Context, attrs: AttributeSet): DiscoveryPageView(context, attrs) {
    override fun setupView() {
        // Super runs first so the adapter and observer are in place; the swipe subscription goes
        // into compositeDisposable, which fragment OnDestroyView clears.
        super.setupView()
        (
            findViewById<SwipeRefreshLayout>(R.id.home_swipe_refresh)).refreshes().subscribe {
            (findViewById<LottieAnimationView>(R.id.loader_animation_view)).setVisible(true)
            director.updateDiscoveryPageData()
        }.addTo(compositeDisposable)

    }

    override fun dismissProgress() {
        // Stops the swipe spinner on any state, whether content or an error.
        findViewById<SwipeRefreshLayout>(R.id.home_swipe_refresh).isRefreshing = false
        (findViewById<LottieAnimationView>(R.id.loader_animation_view)).setVisible(false)
    }
}
