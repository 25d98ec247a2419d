/*
 * Shared base for the show-details coordinators: it handles the cast, share and upsell dialogs by
 * launching each on the main dispatcher through GlobalScope, so callers on any thread reach UI
 * code safely. Subclasses supply trailer, rating and premium-upsell navigation, and the upsell
 * alert calls back into the subclass's navigateToPremiumUpSell.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.flow.coordinator

import com.phelat.navigationresult.BundleFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator
import media.luminary.phone.luminary.utils.ShareHandler
import media.luminary.phone.luminary.utils.showPremiumAlert

abstract class ShowDetailsBaseFlowCoordinator(
private val fragment: BundleFragment,
private val shareHandler: ShareHandler
):IShowDetailsFlowCoordinator{



        override fun showUpSellDialog() {
            launchUpSellDialog()
        }

        /**
         * Cast options appear only when the host activity is a MainActivity; otherwise the safe
         * cast yields null and nothing happens.
         */
        override fun showCastDialog() {
            GlobalScope.launch(Dispatchers.Main) {
                (fragment.activity as? MainActivity)?.showCastOptions()
            }
        }

        override fun showShareDialog(showUuid: String, title: String, description: String?, imageUrl: String, publisherSlug: String) {
            GlobalScope.launch(Dispatchers.Main) {
                shareHandler.shareShow(showUuid, title, description, imageUrl, publisherSlug)
            }
        }

    fun launchUpSellDialog() {
        GlobalScope.launch(Dispatchers.Main) {
            // A detached fragment has no activity, so the alert is skipped and
            // navigateToPremiumUpSell is never reached.
            fragment.activity?.apply {
                showPremiumAlert {
                    navigateToPremiumUpSell()
                }
            }
        }
    }
}
