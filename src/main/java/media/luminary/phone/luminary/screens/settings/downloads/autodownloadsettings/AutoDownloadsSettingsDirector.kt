/*
 * Backs the auto-download settings screen by turning the user's library shows into a paged list of
 * row data. Each row carries a stream for its switch state and a callback that toggles the show in
 * the repository. It also relays the episodes-to-keep setting to observers. Screen events either
 * store a new episodes-to-keep value or post the current value's ordinal for the dialog.
 * Subscriptions made in observeEpisodesToKeep are collected in the base director's disposable.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository
import media.luminary.myshows.persistence.UserLibraryShowPagination
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import timber.log.Timber

@FragmentScope
class AutoDownloadsSettingsDirector @Inject constructor(
    private val autoDownloadsDataRepository: AutoDownloadsDataRepository,
    private val userLibraryShowPagination: UserLibraryShowPagination<AutoDownloadShowDisplayData>,
    @Named("isUserPremium") private val isUserPremium: Provider<Boolean>
) : BaseDVICEFragmentDirector(), IAutoDownloadSettingsDirector {

    private val episodesToKeepLiveData = MutableLiveData<Int>()
    private val showEpisodeDialog = MutableLiveData<Int>()

    /**
     * A row is enabled when the user is premium or the show is not exclusive, so an exclusive show
     * for a non-premium user gives false. A missing thumbnail becomes an empty string.
     */
    override fun observeMyShows(): LiveData<PagedList<AutoDownloadShowDisplayData>> = userLibraryShowPagination.getLiveDataForMyShowsList { userLibraryShow ->
        AutoDownloadShowDisplayData(
            userLibraryShow.title,
            userLibraryShow.images.thumbnail ?: "",
            userLibraryShow.isExclusive,
            isUserPremium.get() || !userLibraryShow.isExclusive,
            autoDownloadsDataRepository.observeIsShowPartOfAutoDownloads(userLibraryShow.id),
            {
                autoDownloadsDataRepository.toggleAddShowToAutoDownloads(userLibraryShow.id)
                    .subscribe({
                        // Nothing to do on completion
                    }, {
                        Timber.e(it, "AutoDownloadsSettingsDirector Error setting autodownload show")
                    })
            }
        )
    }

    fun observeEpisodesToKeep(): LiveData<Int> {
        autoDownloadsDataRepository.observeEpisodesToKeep()
            .subscribe({
                // postValue accepts emissions from any thread, and only the count's number reaches
                // observers.
                episodesToKeepLiveData.postValue(it.number)
            }, {
                Timber.e(it, "Error on observeEpisodesToKeep")
            })
            .addTo(disposable)

        return episodesToKeepLiveData
    }

    override fun observeEpisodeToKeepDialog(): LiveData<Int> = showEpisodeDialog

    override fun handleEvents(event: AutoDownloadSettingsDirectorEvents) {
        when(event) {
            is AutoDownloadSettingsDirectorEvents.EpisodesToKeep -> {
                autoDownloadsDataRepository.numberOfEpisodesToKeep = event.episodesToKeep
            }
            is AutoDownloadSettingsDirectorEvents.ShowEpisodeToKeepDialog -> {
                // Posts the stored setting's enum ordinal, its position in declaration order,
                // rather than its number, as the value for the dialog.
                showEpisodeDialog.postValue(
                    autoDownloadsDataRepository.numberOfEpisodesToKeep.ordinal
                )
            }
        }
    }
}
