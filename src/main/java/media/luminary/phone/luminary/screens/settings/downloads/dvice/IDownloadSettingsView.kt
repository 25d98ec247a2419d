/*
 * View contract for opening the delete-played dialog with a given item index.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

interface IDownloadSettingsView {
    fun showDeletePlayedEpisodeDialog(checkedItem: Int)
}
