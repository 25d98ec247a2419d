/*
 * Callback passing a selected suggestion's text and position to the fragment's
 * onSuggestionSelected.
 */
package media.luminary.phone.luminary.screens.search_old

internal class SuggestionSelectedAction(private val fragment: SearchFragment) : Function2<String, Int, Unit> {
    override fun invoke(text: String, position: Int) {
        fragment.onSuggestionSelected(text, position)
    }
}
