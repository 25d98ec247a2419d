/*
 * Extracts the nullable id from a resume-episode status, passing null through unchanged.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.ContinueListeningStatus

object ResumeEpisodeId : (ContinueListeningStatus.ResumeEpisode) -> String? {
	override fun invoke(it: ContinueListeningStatus.ResumeEpisode): String? = it.id
}
