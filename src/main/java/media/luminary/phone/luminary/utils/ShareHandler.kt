/*
 * Passes episode and show sharing to ShareUtils with an Activity that may be null. Without an
 * Activity, both calls skip ShareUtils and return null.
 */
package media.luminary.phone.luminary.utils

import android.app.Activity
import media.luminary.MediaItem

class ShareHandler(private val activity: Activity?) {

    /**
     * Returns whatever ShareUtils.share returns, or null when activity is null.
     */
    fun shareEpisode(episode: MediaItem) = activity?.let {
        ShareUtils.share(
            it,
            episode
        )
    }

    fun shareShow(
        showUuid: String,
        title: String,
        description: String?,
        imageUrl: String,
        publisherSlug: String,
    ) = activity?.let {
        ShareUtils.shareShow(
            it,
            showUuid,
            title,
            description,
            imageUrl,
            publisherSlug
        )
    }
}
