package media.luminary.phone.luminary.adapters.items

import media.luminary.phone.luminary.screens.search.entity.EpisodeInfo

data class EpisodeListItem(val episodeInfo: EpisodeInfo, val episodeItemTime: String) : ListItem {
    override val itemId: Long
        get() = episodeInfo.episode.uuid.hashCode().toLong()

    /**
     * Only the first differing field is reported, checked as button, then progress, then download.
     * Returns null when newItem is another type or none of these three differ.
     */
    override fun getPayload(newItem: ListItem): Int? {
        if (newItem is EpisodeListItem) {
            return when {
                this.episodeInfo.playButtonState != newItem.episodeInfo.playButtonState -> PAYLOAD_CHANGE_BUTTON
                this.episodeInfo.progress != newItem.episodeInfo.progress -> PAYLOAD_CHANGE_PROGRESS
                this.episodeInfo.downloadState != newItem.episodeInfo.downloadState -> PAYLOAD_CHANGE_DOWNLOAD
                else -> null
            }
        }
        return null
    }

    companion object {
        const val PAYLOAD_CHANGE_BUTTON = 1
        const val PAYLOAD_CHANGE_PROGRESS = 2
        const val PAYLOAD_CHANGE_DOWNLOAD = 3
    }
}
