/*
 * Sealed event hierarchy for the episode details view, currently holding one singleton,
 * DisplayCastDialog.
 */
package media.luminary.phone.luminary.screens.episodedetails

sealed class EpisodeDetailsViewEvents {
    object DisplayCastDialog : EpisodeDetailsViewEvents()
}
