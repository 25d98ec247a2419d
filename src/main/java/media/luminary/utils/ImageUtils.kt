/*
 * Loads remote images through Glide without a view: it preloads them into the cache, fetches a
 * notification icon bitmap and measures an image. Each request wraps the address in LuminaryUrl.
 */
package media.luminary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition

import media.luminary.GlideApp
import media.luminary.LuminaryUrl

object ImageUtils {

    /**
     * Used by requestImage when animate is true; with cross-fade enabled, the placeholder fades
     * out while the image fades in.
     */
    val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    fun cacheImage(context: Context, url: String,
                   transformation: Transformation<Bitmap>? = null,
                   options: RequestOptions = RequestOptions(),
                   scale: Scale
    ) {
        // Builds the same request as loadImage, without animation, and preloads it so Glide's
        // caches fill without a view.
        requestImage(url, context, false, transformation, options, scale = scale).preload()
    }

    /**
     * Loads at MEDIUM scale into a target of NOTIFICATION_LARGE_ICON_SIZE on both sides; cb runs
     * only when a bitmap is ready.
     */
    fun loadLargeNotificationIcon(ctx: Context, url: String, cb: (Bitmap) -> Unit) =
        GlideApp.with(ctx)
            .asBitmap()
            .load(LuminaryUrl(url, Scale.MEDIUM))
            .into(object : CustomTarget<Bitmap>(NOTIFICATION_LARGE_ICON_SIZE, NOTIFICATION_LARGE_ICON_SIZE) {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    cb(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

    /**
     * Requests the bitmap at its original size and passes on its dimensions; a cleared load passes
     * 0 and 0.
     */
    fun getImageSize(context: Context, url: String, cb: (width: Int, height: Int) -> Unit) {
        GlideApp.with(context)
                .asBitmap()
                .load(LuminaryUrl(url))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        cb(0, 0)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        cb(resource.width, resource.height)
                    }
                })
    }


    enum class Scale(val size: Int) {
        NONE(0),
        SMALL(110),
        MEDIUM(220),
        LARGE(800)
    }
}
