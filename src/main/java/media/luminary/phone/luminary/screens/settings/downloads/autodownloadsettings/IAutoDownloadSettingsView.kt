/*
 * Screen side that opens the episodes-to-keep dialog at a given checked item.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

interface IAutoDownloadSettingsView {

    fun showEpisodesToKeepDialog(checkedItem: Int)
}
