/*
 * Relays a premium item click to the fragment's itemPremiumClicked method.
 */
package media.luminary.phone.luminary.screens.podcast

internal class ItemPremiumClickedCallback(private val fragment: PodcastDetailsFragment) : () -> Unit {
    override fun invoke() = fragment.itemPremiumClicked()
}
