/*
 * Snapshot of whether one episode is downloaded and bookmarked.
 */
package media.luminary.phone.luminary.screens.episodeoptions

data class EpisodeOptionsState(val isDownloaded: Boolean, val isBookmarked: Boolean)
