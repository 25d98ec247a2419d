/*
 * Shows an empty-state panel whose title and description come from XML attributes at inflation or
 * from the public setters afterwards.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import media.luminary.phone.luminary.R

class NoDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation must come first, because the setters below look up the title and description
        // children it adds.
        View.inflate(context, R.layout.no_data_view, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.NoDataView)
        // An attribute left out of the XML reads as null and is skipped, so that text keeps what
        // the layout itself defines.
        array.getString(R.styleable.NoDataView_title)?.let {
            setTitle(it)
        }
        array.getString(R.styleable.NoDataView_description)?.let {
            setDescription(it)
        }
        array.recycle()
    }

    fun setTitle(titleText: String) {
        findViewById<TextView>(R.id.title)
                .text = titleText
    }

    fun setDescription(descriptionText: String) {
        findViewById<TextView>(R.id.description)
                .text = descriptionText
    }
}
