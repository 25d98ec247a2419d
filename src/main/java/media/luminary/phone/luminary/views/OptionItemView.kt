/*
 * Builds a row of an icon and a title from a layout; both can come from XML attributes, but only
 * the title can be changed from code afterwards.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import media.luminary.phone.luminary.R

class OptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_option_item, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView)
        // A missing image or title attribute reads as null and is skipped, leaving the layout's
        // own drawable or text in place.
        array.getDrawable(R.styleable.OptionItemView_image)?.let {
            setImage(it)
        }
        array.getString(R.styleable.OptionItemView_title)?.let {
            setTitle(it)
        }
        array.recycle()
    }

    /**
     * Private, so the icon is set only once, from the image attribute during init.
     */
    private fun setImage(drawable: Drawable) {
        findViewById<ImageView>(R.id.option_image)
            .setImageDrawable(drawable)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.option_title)
            .text = title
    }
}
