/*
 * Popup menu listener for the mini player's options on one MediaItem. The clicked item's order
 * selects an effect: toggle the bookmark, queue a download, or mark the item played. That effect
 * is wrapped in an IO and run asynchronously with its result discarded. The analytics screen is
 * set before every choice.
 */
package media.luminary.phone.luminary.screens.miniplayer

import android.app.Application
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.fragment.app.FragmentActivity

import arrow.fx.IO

import media.luminary.MediaItem
import media.luminary.audioplayer.services.DownloadAlgebra
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.mediaStore
import media.luminary.phone.luminary.R

internal class MoreOptionsMenuClickListener(
    private val mediaItem: MediaItem,
    private val dlAlgebra: DownloadAlgebra,
    private val options: Array<String>,
    private val fragment: MiniPlayerFragment,
    private val activity: FragmentActivity,
    private val anchor: View
) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // This runs on every click, whichever option is chosen.
        AnalyticsInfo.currentScreen = AnalyticsInfo.screenInfo(MiniPlayerFragment::class.java.simpleName,
            fragment.getString(R.string.full_player))

        // The media store is reached from the application context, so the effects below do not
        // depend on the fragment's lifetime.
        val mediaStore = (activity.applicationContext as Application).mediaStore

        // Menu order: 0 = bookmark, 1 = download, anything else = mark as played
        when (item!!.order) {

            // Each branch only builds an IO; nothing runs until unsafeRunAsync below, and
            // IgnoreEitherResult drops any error an effect throws.
            0 -> IO.effect { mediaStore.toggleIsBookmarked(mediaItem) }

            1 -> IO.effect { dlAlgebra.addDownload(mediaItem.mediaId) }

            else -> IO.effect {
                // The played position is set to the full duration along with the played flag.
                mediaStore.setIsPlayed(mediaItem, mediaItem.duration, true)

                // Only when this item is the one playing or paused does playback move on, so
                // marking some other item played does not skip the current one.
                if (fragment.mediaHelper.isPlaying(mediaItem) || fragment.mediaHelper.isPaused(
                        mediaItem
                    )
                ) {
                    fragment.mediaHelper.playNext()
                }
            }

        }.unsafeRunAsync(IgnoreEitherResult)

        // Returning true marks the menu click as handled.
        return true
    }
}
