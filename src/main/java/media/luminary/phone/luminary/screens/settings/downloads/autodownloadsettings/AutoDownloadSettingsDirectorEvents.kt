/*
 * Lists the two actions the auto-download settings screen sends to its director, either opening
 * the episodes-to-keep dialog or applying a choice.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

import media.luminary.client.model.KeepEpisodes

sealed class AutoDownloadSettingsDirectorEvents {

    object ShowEpisodeToKeepDialog : AutoDownloadSettingsDirectorEvents()

    data class EpisodesToKeep(val episodesToKeep: KeepEpisodes) : AutoDownloadSettingsDirectorEvents()
}
