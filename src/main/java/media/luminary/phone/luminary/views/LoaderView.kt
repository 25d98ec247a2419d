/*
 * Inflates the loader layout into this FrameLayout at construction and adds no other behaviour, so
 * callers show and hide it through its visibility.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import media.luminary.phone.luminary.R

class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.loader_view, this)
    }
}
