/*
 * Shows or hides the bar by whether the player's current state refers to the episode whose uuid
 * was set on the view. On attach it subscribes to the player's state changes, maps each to a match
 * flag and sets visibility from it, and AutoDispose ends the subscription when the view detaches.
 */
package media.luminary.phone.luminary.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.ViewScopeProvider
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.stateChanges
import media.luminary.effectMap
import media.luminary.phone.luminary.app.App
import media.luminary.uuid

@SuppressLint("AppCompatCustomView")
class EpisodeProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {
    val mediaHelper: MediaControllerHelper
        get() = (context.applicationContext as App).mediaControllerHelper

    var uuid: String? = null

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()
        // Layout previews have no App to supply a player, so nothing is subscribed there.
        if (isInEditMode)
            return

        val mediaHelper = (context.applicationContext as App).mediaControllerHelper

        mediaHelper
            .playback
            .stateChanges()
            .effectMap {
                // The uuid field is read on every emission, so a uuid set after attach still takes
                // effect.
                it.item.uuid == uuid
            }
            .effectMap {
                // The bar is visible while the state refers to another episode, and invisible but
                // still taking its space while it refers to this one.
                visibility = if (!it) VISIBLE else INVISIBLE
            }
            .`as`(autoDisposable(ViewScopeProvider.from(this)))
            .subscribe()
    }
}
