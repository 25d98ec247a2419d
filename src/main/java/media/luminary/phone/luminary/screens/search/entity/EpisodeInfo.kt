/*
 * Pairs an Episode with a progress count, a DownloadState and a PlayButtonState; equality covers
 * all four.
 */
package media.luminary.phone.luminary.screens.search.entity

import media.luminary.business.album.DownloadState
import media.luminary.phone.luminary.screens.queue.list.PlayButtonState

data class EpisodeInfo(
    val episode: Episode,
    val progress: Long,
    val downloadState: DownloadState,
    val playButtonState: PlayButtonState
)
