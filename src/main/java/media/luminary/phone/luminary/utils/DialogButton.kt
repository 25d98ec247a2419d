package media.luminary.phone.luminary.utils

/**
 *  interface that represents a button in a dialog
 */
interface DialogButton {
    /**
     * button title
     */
    val title: Int

    /**
     * callback invoked on click
     */
    val clickCb: () -> Unit
}
