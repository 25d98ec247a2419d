/*
 * Contract the settings screen uses to send events and to observe the paged show rows and the
 * dialog's checked index.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

interface IAutoDownloadSettingsDirector {

    fun handleEvents(event: AutoDownloadSettingsDirectorEvents)

    fun observeMyShows(): LiveData<PagedList<AutoDownloadShowDisplayData>>

    fun observeEpisodeToKeepDialog(): LiveData<Int>
}
