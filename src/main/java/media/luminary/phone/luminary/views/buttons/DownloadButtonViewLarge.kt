package media.luminary.phone.luminary.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import media.luminary.phone.luminary.R

class DownloadButtonViewLarge : DownloadButtonView {

    /**
     * The superclass constructor has already inflated the standard layout, so this adds the large
     * one next to it.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        View.inflate(context, R.layout.view_download_button_large, this)
    }
}
