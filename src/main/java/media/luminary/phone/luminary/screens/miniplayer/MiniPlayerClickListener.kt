/*
 * Click listener for the mini player view. It toggles playback when isPlayable accepts the current
 * item's premium flag, and otherwise shows the premium alert. Unlike attachControlsPlayback, it
 * never restarts after an error.
 */
package media.luminary.phone.luminary.screens.miniplayer

import android.view.View

import media.luminary.isPlayable
import media.luminary.phone.luminary.utils.showPremiumAlert

internal class MiniPlayerClickListener(private val fragment: MiniPlayerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (isPlayable(fragment.mediaHelper.currentPlaying()?.isPremium)) {
            fragment.mediaHelper.playPause()
        } else {
            fragment.requireContext().showPremiumAlert(PremiumUpsellFromOnViewCreated(fragment))
        }
    }
}
