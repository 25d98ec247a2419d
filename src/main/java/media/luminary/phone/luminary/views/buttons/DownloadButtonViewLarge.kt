package media.luminary.phone.luminary.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import media.luminary.phone.luminary.R

class DownloadButtonViewLarge : DownloadButtonView {

    /**
     * The superclass constructor has already inflated the standard layout, so this replaces its
     * views with the large one's.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        removeAllViews()
        View.inflate(context, R.layout.view_download_button_large, this)
    }
}
