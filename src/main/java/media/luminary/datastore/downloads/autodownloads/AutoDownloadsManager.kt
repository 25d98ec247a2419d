/*
 * Starts and stops background auto-download work behind a feature flag, keeping every started
 * subscription in one CompositeDisposable. Starting subscribes the bookmark and my-shows observers
 * and runs one download-then-cleanup pass; stopping disposes all of them.
 */
package media.luminary.datastore.downloads.autodownloads

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AutoDownloadsManager @Inject constructor(
    @Named("auto_downloads_FF")
    private val autoDownloadsFeatureFlag: Provider<Boolean>,
    private val autoDownloadsDownloadHandler: AutoDownloadsDownloadHandler,
    private val autoDownloadsCleanUpHandler: AutoDownloadsCleanUpHandler,
    private val autoDownloadsBookmarksHandler: AutoDownloadsBookmarksHandler,
    private val autoDownloadsMyShowsHandler: AutoDownloadsMyShowsHandler
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Lazy: nothing runs until the Completable is subscribed, and the flag is read at that moment;
     * if it is false, the Completable completes without starting any work.
     */
    fun startAutoDownloads(): Completable = Completable.fromAction {
        if (autoDownloadsFeatureFlag.get()) {
            // Disposes observers from an earlier start so repeated starts don't duplicate them;
            // clear, unlike dispose, keeps the composite usable for the adds below.
            compositeDisposable.clear()
            compositeDisposable.add(autoDownloadsBookmarksHandler.observeBookmarksForAutoDownloads())
            compositeDisposable.add(autoDownloadsMyShowsHandler.observeShowUpdate())
            autoDownloadNewEpisodes()
                .subscribe(
                    { Timber.tag(TAG).d("Finished autoDownloadNewEpisodes") },
                    { e -> Timber.tag(TAG).e(e, "Failed autoDownloadNewEpisodes") }
                )
                .addTo(compositeDisposable)
        }
    }

    fun stopAutoDownloads() {
        compositeDisposable.clear()
    }

    /**
     * Cleanup runs only after downloading completes; a download error skips cleanup and goes to
     * the subscriber's error handler.
     */
    fun autoDownloadNewEpisodes(): Completable =
        autoDownloadsDownloadHandler.getNewDownloadsForAutoDownloadShows()
            .andThen(autoDownloadsCleanUpHandler.cleanAutoDownloadsForAllShows())

    companion object {
        const val TAG = "AutoDownloadsManager"
    }
}
