package media.luminary.phone.luminary

import android.view.View

/**
 * True while the view is VISIBLE; setting it goes through setVisible, so false means GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)
