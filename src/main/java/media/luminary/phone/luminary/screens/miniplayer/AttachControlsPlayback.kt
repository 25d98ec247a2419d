/*
 * Mini player play/pause action. When the current item passes isPlayable on its premium flag, it
 * restarts or toggles playback. Otherwise it shows the premium alert, whose action opens the
 * upsell screen.
 */
package media.luminary.phone.luminary.screens.miniplayer

import media.luminary.audioplayer.PlaybackState
import media.luminary.isPlayable
import media.luminary.uuid
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.utils.showPremiumAlert

internal fun MiniPlayerFragment.attachControlsPlayback() {
    if (isPlayable(mediaHelper.currentPlaying()?.isPremium)) {
        // With no current item the call does nothing, even after the isPlayable check has passed.
        mediaHelper.currentPlaying()?.let { currentEpisode ->
            // After a playback error the episode is restarted instead of toggled
            if (mediaHelper.state() is PlaybackState.Error) {
                mediaHelper.playEpisodeByUUID(currentEpisode.uuid, PlaybackContext.CONTINUE_LISTENING)
            } else {
                mediaHelper.playPause()
            }
        }
    } else {
        requireContext().showPremiumAlert(PremiumUpsellFromAttachControls(this))
    }
}
