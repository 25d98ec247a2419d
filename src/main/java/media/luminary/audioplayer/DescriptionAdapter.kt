/*
 * Supplies the player notification's title, text, tap intent and large icon from the media
 * session's current metadata, read through a MediaControllerCompat. The icon is loaded
 * asynchronously through ImageUtils and cached with its URL, so later calls reuse it and the new
 * bitmap reaches the notification through its callback.
 */
package media.luminary.audioplayer

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

import com.bumptech.glide.request.target.CustomTarget
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

import media.luminary.utils.ImageUtils

class DescriptionAdapter(private val ctx: Context, private val mediaSession: MediaSessionCompat) : PlayerNotificationManager.MediaDescriptionAdapter  {

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // Null when the session has no token; otherwise a new controller for that token supplies
        // the session's activity intent.
        return mediaSession.sessionToken?.run {
            MediaControllerCompat(ctx, this).sessionActivity
        }
    }

    /**
     * Built once, but metadata is read again on every call, so the notification follows the
     * session's latest metadata.
     */
    private val controller = MediaControllerCompat(ctx, mediaSession)
    override fun getCurrentContentText(player: Player): String {
        return controller.metadata.description.title?.toString() ?: ""
    }

    override fun getCurrentContentTitle(player: Player): String {
        return controller.metadata.description.subtitle?.toString() ?: ""
    }

    private var largeIconUrl: String? = null
    private var notificationLargeIcon: Bitmap? = null
    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        val imageUrl = controller.metadata.description.iconUri?.toString()
        // largeIconUrl is set only when a load finishes, so each call before then starts another
        // load and returns the previous bitmap or null.
        if (largeIconUrl != imageUrl) {
            loadImage(imageUrl, callback)
        }
        return notificationLargeIcon
    }

    private fun loadImage(imageUrl: String?, callback: PlayerNotificationManager.BitmapCallback?): CustomTarget<Bitmap>? {
        imageUrl?.let {
            return ImageUtils.loadLargeNotificationIcon(ctx, imageUrl, { resource ->
                largeIconUrl = imageUrl
                notificationLargeIcon = resource
                callback?.onBitmap(resource)

            })
        }
        return null
    }
}
