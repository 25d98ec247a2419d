/*
 * Gives the progress bar maximum for a resumable episode: its duration as Int.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.ContinueListeningStatus

internal val ResumeEpisodeDuration: (ContinueListeningStatus.ResumeEpisode) -> Int = {
  it.duration.toInt()
}
