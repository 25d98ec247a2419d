/*
 * Lets the view observe the rows and dialog state, and send user actions back through
 * handleEvents.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

import androidx.lifecycle.LiveData

interface IDownloadsSettingsDirector {

    fun observeSettings(): LiveData<List<DownloadSetting>>

    fun handleEvents(event: DownloadSettingsDirectorEvents)

    fun observeDeletePlayedEpisodeDialog(): LiveData<Pair<Boolean, Int>>
}
