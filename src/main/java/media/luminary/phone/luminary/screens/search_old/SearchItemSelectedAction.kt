/*
 * Two-argument callback passing an item and an Int to the fragment's searchItemSelected.
 */
package media.luminary.phone.luminary.screens.search_old

internal class SearchItemSelectedAction(private val fragment: SearchFragment) : Function2<Any, Int, Unit> {
    override fun invoke(p1: Any, p2: Int) {
        fragment.searchItemSelected(p1, p2)
    }
}
