/*
 * Shows the play button only for podcasts with an episode to resume.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.ContinueListeningStatus
import media.luminary.home.HomeItem

internal fun HomeItem.Podcast.isPlayable(): Boolean = when (status) {
  is ContinueListeningStatus.ResumeEpisode -> true
  ContinueListeningStatus.AllCaughtUp -> false
}
