/*
 * Reports a resume-episode status's progress as an Int by converting the stored value with
 * toInt().
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.ContinueListeningStatus

object ResumeEpisodeProgress : (ContinueListeningStatus.ResumeEpisode) -> Int {
	override fun invoke(it: ContinueListeningStatus.ResumeEpisode): Int = it.progress.toInt()
}
