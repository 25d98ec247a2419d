/*
 * Reacts to app bar scrolling on the podcast details screen. Once the bar has collapsed more than
 * 35 pixels, the toolbar is raised and, for non-exclusive podcasts, given a white background;
 * scrolling back reverts both. For exclusive podcasts, a sticky premium banner appears only for
 * users who are not subscribed and only while the app bar is fully collapsed. Tapping the banner
 * opens the pay wall. Views are looked up on the fragment at every callback, so the fragment must
 * have a view whenever this listener fires.
 */
package media.luminary.phone.luminary.screens.podcast

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import com.google.android.material.appbar.AppBarLayout

import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R

class PodcastDetailsFragmentStickyHeaderListener(private val fragment: PodcastDetailsFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // set the toolbar background to show when scrolling reaches a certain offset of the start
        if (offset < -35) {
            // Offset is zero when the bar is fully expanded and grows more negative as it
            // collapses, so -40 raises the toolbar while -20 keeps it flat.
            fragment.requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)?.elevation = 10F
            // Exclusive podcasts keep their toolbar background and only get the elevation change.
            if (!fragment.podcastDetailsFragmentArgs.podCastIsExclusive)
                fragment.requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)?.setBackgroundResource(R.color.white)
        } else {
            fragment.requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)?.elevation = 0F
            if (!fragment.podcastDetailsFragmentArgs.podCastIsExclusive)
                fragment.requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)?.setBackgroundResource(R.color.transparent)
        }

        if (fragment.podcastDetailsFragmentArgs.podCastIsExclusive) {
            // Only an explicit false shows the banner; any other value takes the else branch and
            // hides it.
            if (Preferences.userInfo.isSubscribed == false) {
                // set the sticky premium layout to display when the scroll position is at the furthest collapsed scroll point
                val appBarLayout =
                    with(fragment.view!!.findViewById<AppBarLayout>(R.id.podcastDetailsAppBarLayout)) { totalScrollRange + offset }
                // The sum reaches zero only when the bar is fully collapsed, e.g. a range of 300
                // with an offset of -300; at -299 it is 1 and the banner is hidden.
                if (appBarLayout == 0) {
                    fragment.view!!.findViewById<ConstraintLayout>(R.id.stickyPremiumLayout).visibility =
                        View.VISIBLE
                    // set the boost layout to be clickable and send to PayWall
                    fragment.view!!.findViewById<ConstraintLayout>(R.id.stickyPremiumLayout).setOnClickListener {
                        val bundle = bundleOf("BOOST" to true, "monthlyCost" to "FREE", "annualCost" to "FREE")
                        Navigation.findNavController(it).navigate(
                            R.id.action_global_to_payWall, bundle, NavOptions.Builder()
                                .setEnterAnim(R.anim.slide_in_right)
                                .setExitAnim(R.anim.slide_out_left)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right)
                                .build()
                        )
                    }
                } else fragment.view!!.findViewById<ConstraintLayout>(R.id.stickyPremiumLayout).visibility = View.GONE
            } else
                // set the sticky premium to only GONE if the user is already subscribed
                fragment.view!!.findViewById<ConstraintLayout>(R.id.stickyPremiumLayout).visibility = View.GONE
        }
    }
}
