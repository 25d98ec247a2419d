/*
 * Carries out music player navigation through the nav controller that NavControllerHolder supplies
 * at call time. Album navigation picks one of three show-detail destinations and passes the
 * album's uuid in that destination's argument bundle. Sharing hands the item and the holder's
 * activity to ShareUtils.
 */
package media.luminary.phone.luminary.screens.musicplayer

import android.content.Context

import media.luminary.MediaItem
import media.luminary.MusicItem
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeViewArgs
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumViewArgs
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsViewArgs
import media.luminary.phone.luminary.utils.NavControllerHolder
import media.luminary.phone.luminary.utils.ShareUtils

class MusicPlayerFlowCoordinatorImpl(
    private val navControllerHolder: NavControllerHolder,
    private val features: IFeatures,
    private val context: Context,
) : MusicPlayerFlowCoordinator {

    override fun goToAlbum(mediaItem: MusicItem) {
        // UNIFIED_SDP takes precedence. When it is on, premium and free albums go to the same
        // destination, and only when it is off does isPremium choose between the premium and free
        // screens.
        if(features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            navControllerHolder.get().navigateSafe(
                R.id.action_global_to_showDetailsView,
                ShowDetailsViewArgs(mediaItem.albumUuid).toBundle()
            )
        } else if (mediaItem.isPremium) {
            navControllerHolder.get().navigateSafe(
                R.id.action_global_to_showDetailsPremium,
                ShowDetailsPremiumViewArgs(mediaItem.albumUuid).toBundle()
            )
        } else {
            navControllerHolder.get().navigateSafe(
                R.id.action_global_to_showDetailsFree,
                ShowDetailsFreeViewArgs(mediaItem.albumUuid).toBundle()
            )
        }
    }

    override fun shareEpisode(mediaItem: MediaItem) {
        // Receives the full MediaItem, which the director takes from the media controller rather
        // than from its own currentItem.
        ShareUtils.share(navControllerHolder.getActivity(), mediaItem)
    }

}
