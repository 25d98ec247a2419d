/*
 * Builds Glide image requests with the app's defaults: a scaled LuminaryUrl, automatic disk
 * caching, a missing-image placeholder and error image, an optional transformation and an optional
 * cross-fade. loadImage shows the result in an ImageView, and ImageUtils.cacheImage preloads the
 * same request.
 */
@file:JvmName("ImageUtilsKt")

package media.luminary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import media.luminary.GlideApp
import media.luminary.LuminaryUrl
import media.luminary.core.R
import media.luminary.utils.ImageUtils.Scale

@Suppress("LongParameterList")
fun ImageView.loadImage(url: String, animate: Boolean = false,
                        transformation: Transformation<Bitmap>? = null,
                        options: RequestOptions = RequestOptions(),
                        placeholder: Int = R.drawable.missing_image,
                        error: Int = R.drawable.missing_image,
                        scale: Scale
) {
    val context = this.context
    requestImage(url, context, animate, transformation, options, placeholder, error, scale).into(this)
}

/**
 * The caller's options are applied after the placeholder, error and transformation, so any of
 * those it sets replace the defaults here; an empty RequestOptions changes nothing.
 */
@Suppress("LongParameterList")
internal fun requestImage(url: String, context: Context, animate: Boolean,
                          transformation: Transformation<Bitmap>?,
                          options: RequestOptions,
                          placeholder: Int = R.drawable.missing_image,
                          error: Int = R.drawable.missing_image,
                          scale: Scale
): RequestBuilder<Drawable> =
    GlideApp.with(context)
        .load(LuminaryUrl(url, scale))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(placeholder)
        .error(error).apply {
            transformation?.let {
                transform(transformation)
            }
        }
        .apply(options).apply {
            // Cross-fade is added only when asked for; otherwise no transition is set here.
            if (animate) {
                transition(DrawableTransitionOptions.withCrossFade(ImageUtils.factory))
            }
        }

/**
 * Width and height in pixels of the target that loadLargeNotificationIcon loads into.
 */
internal const val NOTIFICATION_LARGE_ICON_SIZE = 144
