/*
 * Shows an episode's release and duration text. It takes the text first from the item in mediaItem
 * when the view attaches, then from each Playing state the player emits for an item with the same
 * uuid, so the text follows the player's copy of the item. The subscription is tied to the view
 * and ends on detach.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.ViewScopeProvider
import media.luminary.MediaItem
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.effectMap
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.model.extensions.getPrettyReleaseAndDuration
import media.luminary.uuid

class EpisodeRemainingTimeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    val mediaHelper: MediaControllerHelper
        get() = (context.applicationContext as App).mediaControllerHelper

    var mediaItem: MediaItem? = null

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        if (isInEditMode)
            return

        // Set mediaItem before attach; a null item leaves the text empty.
        text = mediaItem?.getPrettyReleaseAndDuration(context)
        val mediaHelper = (context.applicationContext as App).mediaControllerHelper

        mediaHelper
            .playback
            .filter { it is PlaybackState.Playing && it.item.uuid == mediaItem?.uuid }
            .effectMap {
                text =
                    it.item.getPrettyReleaseAndDuration(context)

            }
            .`as`(autoDisposable(ViewScopeProvider.from(this)))
            .subscribe()
    }
}
