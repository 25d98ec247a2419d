/*
 * Lists the discovery page kinds, two of which carry the show UUID that their fetch needs.
 */
package media.luminary.phone.luminary.screens.dvice.modules.discoverypage

sealed class DiscoveryPageType {
    object HomeDiscoveryPage : DiscoveryPageType()
    object OriginalDiscoveryPage : DiscoveryPageType()
    data class SimilarShows(val showUuid: String) : DiscoveryPageType()
    data class OthersAdded(val showUuid: String) : DiscoveryPageType()

}
