/*
 * Handles taps on a podcast's notification toggle. It flips the button's selected state and logs
 * an analytics event when notifications are turned on. It then asks the podcasts store to toggle
 * notifications for the podcast asynchronously.
 */
package media.luminary.phone.luminary.screens.podcast

import android.view.View
import android.widget.ImageButton

import arrow.fx.IO

import media.luminary.PodcastItem
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamPodcastUuid
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.analytics.setParamSettingActionSelected
import media.luminary.phone.luminary.R

internal class PodcastNotifyClickListener(
    private val fragment: PodcastDetailsFragment,
    private val podcast: PodcastItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast fails if the clicked view is null or is not an ImageButton.
        val imageButton = v as ImageButton
        imageButton.isSelected = !imageButton.isSelected

        // Only turning notifications on is logged. Turning them off sends no analytics event.
        if (imageButton.isSelected) {
            AnalyticsEventLogger().apply {
                setParamPodcastUuid(podcast.id)
                setParamScreenName()
                setParamSettingActionSelected(true)
                log(R.string.analytics_notifications_set)
            }
        }

        // The button flips before the store call, which runs asynchronously; the button is
        // flipped back if the call fails.
        val selected = imageButton.isSelected
        // On failure, the revert is posted to the button so that it runs on the view's thread. On
        // success, the new state is kept.
        IO.effect {
            fragment.podcastsStore.togglePodcastNotifications(podcast)
        }.unsafeRunAsync { result ->
            result.fold({ imageButton.post { imageButton.isSelected = !selected } }, { })
        }
    }
}
