/*
 * No-argument callback that forwards each call to the fragment's showAllCategories.
 */
package media.luminary.phone.luminary.screens.search_old

internal class ShowAllCategoriesAction(private val fragment: SearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.showAllCategories()
    }
}
