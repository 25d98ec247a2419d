/*
 * Backs the downloads settings screen by building four setting rows from cellular and
 * auto-download preferences and exposing them as LiveData, along with a dialog state pair. The
 * view sends DownloadSettingsDirectorEvents to handleEvents, which persists values, toggles the
 * dialog state, rebuilds the rows after a deletion-frequency change, or passes navigation to the
 * flow coordinator.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.utils.DirectorStringBuilder

@FragmentScope
class DownloadsSettingsDirector @Inject constructor(
    private val downloadSettingsFlowCoordinator: DownloadSettingsFlowCoordinator,
    private val preferences: Preferences,
    private val autoDownloadsDataRepository: AutoDownloadsDataRepository,
    private val stringBuilder: DirectorStringBuilder
) : BaseDVICEFragmentDirector(), IDownloadsSettingsDirector {

    /**
     * Replaced as a whole by getSettings and never edited in place.
     */
    private val settings = MutableLiveData<List<DownloadSetting>>()

    /**
     * First value says whether the delete-played-episodes dialog should show; second is the
     * ordinal of the stored deletion frequency.
     */
    private val deletePlayedEpisodeDialog = MutableLiveData<Pair<Boolean, Int>>()

    /**
     * Posts the first list at construction, so observers get rows without sending an event first.
     */
    init {
        getSettings()
    }

    /**
     * Row order is fixed: cellular switch, bookmarks switch, new-episode arrow, delete-played
     * arrow. Values are read fresh on every call.
     */
    private fun getSettings() {
        val settingsToPost = ArrayList<DownloadSetting>()

        settingsToPost.add(
            DownloadSetting(
                stringBuilder.getStringForResource(R.string.settings_download_using_cellular),
                SettingType.Switch,
                stringBuilder.getStringForResource(R.string.download_using_cellular_subtitle),
                preferences.downloadCellular
            )
        )

        settingsToPost.add(
            DownloadSetting(
                stringBuilder.getStringForResource(R.string.settings_bookmarks),
                SettingType.Switch,
                isChecked = autoDownloadsDataRepository.autoDownloadBookmarked
            )
        )

        settingsToPost.add(
            DownloadSetting(
                stringBuilder.getStringForResource(R.string.settings_new_episode_for_my_shows),
                SettingType.Arrow
            )
        )

        // The subtitle comes from the current frequency's textId, so it is stale until this runs
        // again.
        val deletePlayedEpisode = DownloadSetting(
            stringBuilder.getStringForResource(R.string.settings_delete_played_episodes),
            SettingType.Arrow,
            stringBuilder.getStringForResource(autoDownloadsDataRepository.frequencyOfDeletion.textId)
        )
        settingsToPost.add(deletePlayedEpisode)

        // postValue delivers later on the main thread, and several posts before delivery collapse
        // into the last one.
        settings.postValue(settingsToPost)
    }

    /**
     * Switch events only persist the value and do not rebuild, so posted rows keep their old
     * isChecked. Events that match no branch are ignored.
     */
    override fun handleEvents(event: DownloadSettingsDirectorEvents) {
        when {
            event is DownloadSettingsDirectorEvents.DownloadOverCellular -> {
                preferences.downloadCellular = event.downloadOverCellular
            }
            event is DownloadSettingsDirectorEvents.BookmarksAutoDownload -> {
                autoDownloadsDataRepository.autoDownloadBookmarked = event.autoDownloadBookmarked
            }
            event is DownloadSettingsDirectorEvents.ShowDeletePlayedEpisodeDialog -> {
                deletePlayedEpisodeDialog.postValue(
                    Pair(
                        true,
                        autoDownloadsDataRepository.frequencyOfDeletion.ordinal
                    )
                )
            }
            event is DownloadSettingsDirectorEvents.DeletePlayedEpisodeAfter -> {
                autoDownloadsDataRepository.frequencyOfDeletion = event.frequencyOfDeletion
                // Rebuilds so the delete-played subtitle shows the new frequency.
                getSettings()
            }
            event is DownloadSettingsDirectorEvents.GoToNewEpisodeDownloadSettings -> {
                downloadSettingsFlowCoordinator.goToNewEpisodeDownloadSettings()
            }
            // Matched by equality, not type. Posting false stops LiveData from replaying true and
            // reopening the dialog for a new observer.
            event == DownloadSettingsDirectorEvents.AcknowledgeDialogDisplayed -> {
                deletePlayedEpisodeDialog.postValue(
                    Pair(false, autoDownloadsDataRepository.frequencyOfDeletion.ordinal)
                )
            }
        }
    }

    override fun observeSettings(): LiveData<List<DownloadSetting>> {
        return settings
    }

    override fun observeDeletePlayedEpisodeDialog(): LiveData<Pair<Boolean, Int>> {
        return deletePlayedEpisodeDialog
    }
}
