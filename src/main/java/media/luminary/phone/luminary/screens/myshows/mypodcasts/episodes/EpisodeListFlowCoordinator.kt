/*
 * Turns episode-list user actions into navigation: it opens an episode dialog, shows a premium
 * prompt that leads to an upsell screen, and shares an episode. The NavController is fetched from
 * its Provider on every call, so the controller is looked up when the action happens rather than
 * at construction.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import android.os.Bundle

import androidx.navigation.NavController

import com.phelat.navigationresult.BundleFragment

import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.MediaItem
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.utils.ShareUtils
import media.luminary.phone.luminary.utils.showPremiumAlert

class EpisodeListFlowCoordinator(
    val fragment: BundleFragment,
    private val navController: Provider<NavController>,
    @Named("screenName") private val screenName: String,
    private val isFromPodcast: Boolean,
    private val features: IFeatures
) : IEpisodeListFlowCoordinator {

    override fun showUpSellDialog() {
        // Launched on the main dispatcher because the alert is UI work; if the fragment has no
        // activity, nothing is shown.
        GlobalScope.launch(Dispatchers.Main) {
            fragment.activity?.showPremiumAlert {
                navigateToPremiumUpSell()
            }
        }
    }

    override fun goToEpisode(
        episodeUuid: String,
        position: Int,
        playbackContext: PlaybackContext
    ) {
        val bundle = Bundle()
        bundle.putString("episodeUUID", episodeUuid)
        bundle.putBoolean("isFromPodcast", isFromPodcast)
        bundle.putString("screenName", screenName)
        bundle.putInt("episodePosition", position)
        // The enum is passed by its name as a string, so the receiving screen must parse it back
        // by name.
        bundle.putString("playbackContext", playbackContext.name)

        navController.get().navigateSafe(R.id.action_global_episodeDialogFragment, bundle)
    }

    fun navigateToPremiumUpSell() {
        // The subscription-flow flag takes precedence; without it, the fragment upsell opens only
        // once SubscriptionManager reports SUCCESS, and otherwise nothing happens.
        if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
            navController.get().navigateSafe(R.id.action_global_to_premiumUpsellDialog)
        } else if (SubscriptionManager.state == SubscriptManagerState.SUCCESS) {
            navController.get().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
        }
    }
    override fun shareEpisode(item: MediaItem) {
        ShareUtils.share(fragment.requireActivity(), item)
    }
}
