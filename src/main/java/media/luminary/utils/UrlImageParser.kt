/*
 * Supplies drawables for image tags met by Html.fromHtml. Each tag gets an empty placeholder at
 * once while Glide loads the bitmap. When the bitmap arrives, the placeholder is filled and sized
 * to the TextView's width on the UI thread.
 */
package media.luminary.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import media.luminary.GlideApp
import media.luminary.LuminaryUrl
import timber.log.Timber

/*
 * ImageGetter to be used with Html.fromHtml() to allow loading and rendering images
 * from Html into a textview.
 */
class UrlImageParser(val textView: TextView) : Html.ImageGetter {
	internal class UrlDrawable : BitmapDrawable() {
		var drawable: Drawable? = null

		override fun draw(canvas: Canvas) {
			drawable?.draw(canvas)
		}
	}

	internal inner class BitmapTarget(val urlDrawable: UrlDrawable): SimpleTarget<Bitmap>() {
		override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
			val drawable: Drawable = BitmapDrawable(textView.context.resources, resource)
			Timber.i("Image loaded from HTML tag into TextView $drawable")

			// post defers the work to the view's queue on the UI thread, where the view and its
			// text may be changed.
			textView.post {
				val width = textView.width
				// Keeps the aspect ratio: a 400x200 bitmap in a 1000-wide view gives height
				// 200*1000/400 = 500.
				val height = drawable.intrinsicHeight * width / drawable.intrinsicWidth

				val rect = Rect(0, 0, width, height)

				Timber.i("Image loaded from HTML tag into textview $drawable $width x $height")

				drawable.bounds = rect
				urlDrawable.bounds = rect
				urlDrawable.drawable = drawable

				// Strip the object replacement characters left by the image spans
				val text = SpannableStringBuilder(textView.text)
				// Walks backwards so that deleting a character does not shift the indices still to
				// be checked.
				for (i in text.length - 1 downTo 0) if (text[i] == '\uFFFC') text.delete(i, i + 1)
				textView.text = text
				// The image is then shown as the bottom compound drawable instead of inline.
				textView.setCompoundDrawablesRelative(
						null, null, null,
						drawable)
			}
		}
	}

	override fun getDrawable(url: String): Drawable {
		Timber.i("Found image into HTML tag $url")

		val urlDrawable = UrlDrawable()
		val request = GlideApp.with(textView.context)
				.asBitmap()
				.load(LuminaryUrl(url))
				.apply(RequestOptions()
						.error(null)
						.placeholder(null))

		request.into(BitmapTarget(urlDrawable))

		return urlDrawable
	}
}
