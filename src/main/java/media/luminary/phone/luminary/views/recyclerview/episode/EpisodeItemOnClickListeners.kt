/*
 * Bundles the callbacks for an episode list item; all take no argument except onRemoveClicked,
 * which receives a Long, and the first three can be reassigned.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

data class EpisodeItemOnClickListeners(
    var onItemClicked: () -> Unit,
    var onPlayButtonClicked: () -> Unit,
    var onBookmarkClicked: () -> Unit,
    val onDownloadClicked: () -> Unit,
    val onMarkAsPlayedClicked: () -> Unit,
    val onRemoveClicked: (Long) -> Unit,
    val showPremiumDialog: () -> Unit,
    val onShareClicked: () -> Unit
)
