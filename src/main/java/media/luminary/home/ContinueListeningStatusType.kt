/*
 * Plain enum with the same two case names as ContinueListeningStatus, carrying no episode data.
 */
package media.luminary.home

enum class ContinueListeningStatusType {
    ResumeEpisode,
    AllCaughtUp,
}
