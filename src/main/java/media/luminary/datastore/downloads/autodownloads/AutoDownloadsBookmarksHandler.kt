/*
 * Keeps one long-running Rx subscription that joins the auto-download bookmark setting, bookmark
 * changes and the downloads repository. The caller must hold the returned Disposable to stop it.
 */
package media.luminary.datastore.downloads.autodownloads

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.datastore.downloads.DownloadsDataRepository
import timber.log.Timber

class AutoDownloadsBookmarksHandler @Inject constructor(
    private val autoDownloadsDataRepository: AutoDownloadsDataRepository,
    private val bookmarkDataRepository: BookmarkDataRepository,
    private val downloadsDataRepository: DownloadsDataRepository
) {

    /**
     * While the auto-download setting is on, downloads newly bookmarked episodes
     * that are not downloaded yet.
     */
    fun observeBookmarksForAutoDownloads(): Disposable {
        return autoDownloadsDataRepository.observeAutoDownloadBookmarksSetting()
            .subscribeOn(Schedulers.io())
            .filter { it }
            .switchMap {
                // Each true setting emission swaps in a fresh bookmark stream. A false emission is
                // filtered out before switchMap, so the previous stream keeps running. That is why
                // each pair is checked again against autoDownloadBookmarked. distinctUntilChanged
                // drops a repeat of the same (uuid, isBookmarked) pair.
                bookmarkDataRepository.onBookmarkChangedList()
            }
            .distinctUntilChanged()
            .filter { (_, isBookmarked) ->
                isBookmarked && autoDownloadsDataRepository.autoDownloadBookmarked
            }
            .flatMapMaybe { filterDownloadedEpisode(it.first) }
            .flatMapCompletable { downloadsDataRepository.addDownload(it) }
            .doOnError { Timber.e(it) }
            .subscribe(
                {},
                { Timber.e(it, "Error in observeBookmarksForAutoDownloads") })
    }

    /**
     * Emits the uuid only when isEpisodeDownloaded reports false, so already downloaded episodes
     * are not added again. An error here ends the whole subscription, which only logs it.
     */
    private fun filterDownloadedEpisode(episodeUuid: String): Maybe<String> {
        return downloadsDataRepository
            .isEpisodeDownloaded(episodeUuid, null)
            .flatMapMaybe { if (it) Maybe.empty<String>() else Maybe.just(episodeUuid) }
    }
}
