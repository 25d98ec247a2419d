package media.luminary.phone.luminary.adapters.items

import media.luminary.phone.luminary.screens.search.entity.EpisodeInfo

data class EpisodeListItem(val episodeInfo: EpisodeInfo, val episodeItemTime: String) : ListItem {
    override val itemId: Long
        get() = episodeInfo.episode.uuid.hashCode().toLong()

    /**
     * The one differing field among button, progress and download is reported. Returns null, for a
     * full bind, when newItem is another type or when none or several of these three differ.
     */
    override fun getPayload(newItem: ListItem): Int? {
        if (newItem is EpisodeListItem) {
            return listOfNotNull(
                PAYLOAD_CHANGE_BUTTON.takeIf { this.episodeInfo.playButtonState != newItem.episodeInfo.playButtonState },
                PAYLOAD_CHANGE_PROGRESS.takeIf { this.episodeInfo.progress != newItem.episodeInfo.progress },
                PAYLOAD_CHANGE_DOWNLOAD.takeIf { this.episodeInfo.downloadState != newItem.episodeInfo.downloadState }
            ).singleOrNull()
        }
        return null
    }

    companion object {
        const val PAYLOAD_CHANGE_BUTTON = 1
        const val PAYLOAD_CHANGE_PROGRESS = 2
        const val PAYLOAD_CHANGE_DOWNLOAD = 3
    }
}
