/*
 * No-argument callback forwarding each call to the fragment's onClearSearchHistory.
 */
package media.luminary.phone.luminary.screens.search_old

internal class ClearSearchHistoryAction(private val fragment: SearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.onClearSearchHistory()
    }

}
