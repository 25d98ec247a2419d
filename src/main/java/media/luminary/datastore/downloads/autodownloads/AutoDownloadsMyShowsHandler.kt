/*
 * Keeps auto downloads in step with the user's shows: each change from the my-shows repository
 * either adds the show and then fetches and cleans its episodes, or removes it. Premium-only shows
 * are ignored when the user isn't premium. The returned Disposable is the only handle on this live
 * subscription, and AutoDownloadsManager holds it in its composite.
 */
package media.luminary.datastore.downloads.autodownloads

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import media.luminary.client.autodownloads.AutoDownloadShow
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import timber.log.Timber

class AutoDownloadsMyShowsHandler @Inject constructor(
    private val myShowsDataRepository: MyShowsDataRepository,
    private val autoDownloadsDataRepository: AutoDownloadsDataRepository,
    private val autoDownloadsDownloadHandler: AutoDownloadsDownloadHandler,
    private val autoDownloadsCleanUpHandler: AutoDownloadsCleanUpHandler,
    @Named("isUserPremium")
    private val isUserPremium: Provider<Boolean>
) {
    /**
     * Shows added to your podcasts are added to auto downloads as an [AutoDownloadShow] and downloaded;
     * removed shows are removed from auto downloads. Premium-only shows are skipped for non-premium users.
     */
    fun observeShowUpdate(): Disposable {
        // Each event is handled on its own, and inner failures are turned into completion. Only an
        // error from the source stream itself reaches the logging handler, and that error ends
        // observation.
        return myShowsDataRepository.observeMyShowsOnChanged()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { (showUuid, shouldAdd, requiresPremium) ->
                if (!isUserPremium.get() && requiresPremium) {
                    Completable.complete()
                } else if (shouldAdd) {
                    autoDownloadsDataRepository
                        .addShowToAutoDownloads(showUuid)
                        .flatMapCompletable { autoDownload ->
                            performDownloadAndCleanUpForShow(autoDownload)
                        }
                        .onErrorComplete()
                } else {
                    autoDownloadsDataRepository.removeShowFromAutoDownloads(showUuid).onErrorComplete()
                }
            }
            .subscribe(
                { },
                { e ->
                    Timber.e(e, "Error adding a new added show to autoDownloads")
                }
            )
    }

    /**
     * Searches for the show's episodes and then cleans that show's downloads. Cleanup is skipped
     * if the search fails, and any error is swallowed.
     */
    private fun performDownloadAndCleanUpForShow(autoDownloadShow: AutoDownloadShow): Completable =
        autoDownloadsDownloadHandler
            .searchForAutoDownloadsForShow(autoDownloadShow)
            .andThen(autoDownloadsCleanUpHandler.cleanAutoDownloadsForShow(autoDownloadShow.showUuid))
            .onErrorComplete()
}
