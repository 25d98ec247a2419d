/*
 * Turns incoming link data into navigation calls on DeeplinkFlowCoordinator. A URL is sorted by
 * the number of non-empty path segments after a leading listen segment, and its last segment is
 * used as the id.
 */
package media.luminary.phone.luminary.deeplink

import android.os.Bundle

import java.net.URL

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout

import timber.log.Timber

class DeepLinkDirector(private val flowCoordinator: DeeplinkFlowCoordinator) {

    companion object {
        private val EXCLUSIVE_SHOW = arrayOf("exclusive", "premium")
        private const val ADD_TO_MY_SHOWS = "addToShows=true"
        private const val EDP_LINK_COMPONENTS_COUNT = 5
        private const val SDP_LINK_COMPONENTS_COUNT = 4
        private const val DEEPLINK_FIRST_COMPONENT = "listen"
    }

    fun handleLinkSharing(extras: Bundle?){
        val canonicalUuid = extras?.get("canonicalUuid") as? String
        val episodeUuid = extras?.get("episodeUuid") as? String
        val podcastUuid = extras?.get("podcastUuid") as? String

        // The branches are checked in order: a canonical link wins over an episode id, and that
        // wins over a podcast id. If all three are null or empty, nothing happens.
        when {
            !canonicalUuid.isNullOrEmpty() -> {
                processDeeplink(canonicalUuid)
            }
            !episodeUuid.isNullOrEmpty() -> {
                flowCoordinator.navigateToEDP(episodeUuid)
            }
            !podcastUuid.isNullOrEmpty() -> {
                flowCoordinator.navigateToSDP(podcastUuid, false, false)
            }
        }
    }

    fun processDeeplink(deeplink: String) {
        when {
            deeplink.isEDPLink() -> {
                navigateToEDP(deeplink)
            }

            deeplink.isSDPLink() -> {
                navigateToSDP(deeplink)
            }

            else -> {
                Timber.e("DeepLinking error: %s", deeplink)
            }
        }
    }

    private fun String?.isAddToMyShowsLink(): Boolean {
        return this?.contains(ADD_TO_MY_SHOWS) ?: false
    }

    private fun String.isEDPLink(): Boolean {
        val urlComps = this.urlComponents
        return urlComps.size == EDP_LINK_COMPONENTS_COUNT && urlComps.first() == DEEPLINK_FIRST_COMPONENT
    }

    private fun String.isSDPLink(): Boolean {
        val uriComps = this.urlComponents
        return uriComps.size == SDP_LINK_COMPONENTS_COUNT && uriComps.first() == DEEPLINK_FIRST_COMPONENT
    }

    private fun getEpisodeOrShowUUID(deeplink: String): String {
        // The last part of the link's path: a query such as addToShows=true is not part of the id.
        return deeplink.urlComponents.last()
    }

    private fun navigateToEDP(deeplink: String) {
        flowCoordinator.navigateToEDP(getEpisodeOrShowUUID(deeplink))
    }

    private fun navigateToSDP(deeplink: String) {
        // The add-to-shows flag is read only when this rollout flag is on. Otherwise it is false.
        val addToMyShows: Boolean = if(HelperRollout.isEnabled(FeatureFlags.SUPPORT_ADD_TO_MY_SHOW_URL)){
            deeplink.isAddToMyShowsLink()
        } else false
        flowCoordinator.navigateToSDP(
            getEpisodeOrShowUUID(deeplink),
            deeplink.contains(EXCLUSIVE_SHOW.first()) || deeplink.contains(EXCLUSIVE_SHOW.last()),
            addToMyShows
        )
    }

    @JvmName("urlComponentsOf")
    private fun String.getUrlComponents(): List<String> {
        return try {
            // Splitting /listen/x/ gives empty pieces at both ends, which the filter drops. Any
            // exception, such as a malformed URL, yields an empty list.
            URL(this).path.split("/").filter { it.isNotEmpty() }
        } catch (exception: Exception) {
            emptyList()
        }
    }

    private val String.urlComponents
        get() = getUrlComponents()
}
