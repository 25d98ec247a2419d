/*
 * Compact episode row; its id is the episode uuid's hash, widened to Long.
 */
package media.luminary.phone.luminary.adapters.items

import media.luminary.phone.luminary.screens.search.entity.CompactEpisode

data class CompactEpisodeListItem(val episode: CompactEpisode) : ListItem {
    override val itemId: Long
        get() = episode.uuid.hashCode().toLong()
}
