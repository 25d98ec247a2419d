package media.luminary.phone.luminary.adapters.header

/**
 * @param callback OnClick handler for the "see all"-button.
 */
data class ShowAllButton(
    val callback: () -> Unit
)
