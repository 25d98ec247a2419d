/*
 * On any click, calls the fragment's navigateToPremiumUpsell, ignoring which view was clicked.
 */
package media.luminary.phone.luminary.screens.podcast

import android.view.View

internal class StickyHeaderUpsellClickListener(private val fragment: PodcastDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigateToPremiumUpsell()
    }
}
