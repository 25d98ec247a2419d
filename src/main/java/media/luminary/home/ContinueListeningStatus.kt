/*
 * Models the continue-listening card as either an episode to resume, with its progress and
 * duration, or an all-caught-up state. fold lets callers handle both cases without writing their
 * own when.
 */
package media.luminary.home

import media.luminary.MediaId

sealed class ContinueListeningStatus {
    data class ResumeEpisode(
        val id: MediaId,
        val progress: Long,
        val duration: Long,
        val isPremium: Boolean
    ) : ContinueListeningStatus()

    object AllCaughtUp : ContinueListeningStatus()

    /**
     * The when needs no else because the class is sealed. Adding a subclass breaks this until a
     * branch is added.
     */
    fun <A> fold(ifResume: (ResumeEpisode) -> A, ifAllCaughtUp: (AllCaughtUp) -> A): A {
        return when (this) {
            is ResumeEpisode -> ifResume(this)
            is AllCaughtUp -> ifAllCaughtUp(this)
        }
    }
}
