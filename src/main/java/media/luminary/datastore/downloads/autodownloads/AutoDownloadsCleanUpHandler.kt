package media.luminary.datastore.downloads.autodownloads

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import media.luminary.client.autodownloads.AutoDownloadedEpisode
import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import timber.log.Timber
import javax.inject.Inject

/**
 * Removes a show's auto-downloaded episodes that are past the keep count, still on the device and
 * not yet started.
 */
class AutoDownloadsCleanUpHandler @Inject constructor(
        private val autoDownloadedEpisodesDao: AutoDownloadedEpisodesDao,
        private val autoDownloadsDataRepository: AutoDownloadsDataRepository,
        private val downloadsDataRepository: DownloadsDataRepository,
        private val lastPositionHeardDataRepository: LastPositionHeardDataRepository
) {

    /**
     * Method that kicks off auto-download clean-up for all auto-downloaded shows. First this method
     * gets auto-downloaded [media.luminary.client.autodownloads.AutoDownloadShow]'s, and then iterates through them
     * calling [cleanAutoDownloadsForShow] to clean up auto-downloads.
     */
    internal fun cleanAutoDownloadsForAllShows(): Completable {
        // Shows are cleaned one at a time, and an error in one show stops the shows after it.
        return autoDownloadsDataRepository.getAutoDownloadedShows()
                .flattenAsObservable { it }
                .concatMapCompletable { cleanAutoDownloadsForShow(it.showUuid) }
    }

    /**
     * Method that does an auto-download clean-up for the sent in [showUuid]. This method first
     * gets a list of [AutoDownloadedEpisode]'s, and then filters those episodes against those that
     * are still auto-downloaded in [DownloadsDataRepository], in case a user has deleted some
     * manually. Then this method filters out all episodes that we're going to hold onto with
     * [sortEpisodesAndApplyEpisodesToKeep]. Then this method calls [filterEpisodesWithNoLPH] to
     * filter out episodes that still have listen time on them, and don't want to remove them
     * quite yet. Then finally this method removes those downloads leveraging [removeDownload].
     *
     * If the request to remove downloads fails, the error is printed to Timber and the method
     * is completed on error
     */
    internal fun cleanAutoDownloadsForShow(showUuid: String): Completable {
        // Order matters here. Manually deleted episodes are dropped before the keep count, so they
        // don't use up kept slots. Started episodes are filtered after it, so they are kept on top
        // of the count. An empty result completes without removing anything.
        return autoDownloadedEpisodesDao.getAllAutoDownloadedEpisodesForShow(showUuid)
                .flatMap { filterAutoDownloadedEpisodesStillAvailable(it) }
                .map { sortEpisodesAndApplyEpisodesToKeep(it) }
                .flatMap { filterEpisodesWithNoLPH(it) }
                .flattenAsObservable { it }
                .concatMapSingle { removeDownload(it.episodeUuid) }
                .toList()
                .flatMapCompletable { Completable.complete() }
    }

    /**
     * Method that calls [DownloadsDataRepository.getCurrentExoPlayerDownloads] to filter against
     * the passed in [autoDownloadList], to get the list of downloads that are auto-downloaded,
     * and have not been manually deleted. This is to avoid running deletion methods after they manually
     * delete a download from the app.
     */
    private fun filterAutoDownloadedEpisodesStillAvailable(autoDownloadList: List<AutoDownloadedEpisode>): Single<List<AutoDownloadedEpisode>> {
        // Matches download ids against episode UUIDs. No current downloads gives an empty list.
        return downloadsDataRepository.getCurrentExoPlayerDownloads()
                .map { listOfCurrentDownloads ->
                    autoDownloadList.filter { episode ->
                        listOfCurrentDownloads.any { it.id.id == episode.episodeUuid }
                    }
                }
    }

    /**
     * Method that iterates through the passed in [autoDownloadList], and calls
     * [getEpisodeWithNoListenedTime] to check if that episode hasn't been started yet. This keeps
     * us from deleting downloads for episodes that a user has just paused, or still has time left
     * on.
     */
    private fun filterEpisodesWithNoLPH(autoDownloadList: List<AutoDownloadedEpisode>): Single<List<AutoDownloadedEpisode>> {
        // flatMapMaybe may emit in a different order than the input, which is fine because each
        // removal is independent.
        return Single.just(autoDownloadList)
                .flattenAsObservable { it }
                .flatMapMaybe { getEpisodeWithNoListenedTime(it) }
                .toList()
    }

    /**
     * Method that grabs [LastPositionHeard]'s for the sent in [autoDownloadedEpisode]. We only deem
     * the episode not started if elapsed time is 0s. So if elapsed is > 0, we [Maybe.empty]. If it
     * is 0, the episode has not been listened to yet -> return [Maybe.just]
     */
    private fun getEpisodeWithNoListenedTime(autoDownloadedEpisode: AutoDownloadedEpisode): Maybe<AutoDownloadedEpisode> {
        // An error from this lookup fails the whole show's clean-up.
        return lastPositionHeardDataRepository.getLastPositionHeardForEpisode(autoDownloadedEpisode.episodeUuid)
                .flatMapMaybe {
                    // Any progress above zero spares the episode. Only zero or less marks it for
                    // removal.
                    if (it.elapsed > 0) Maybe.empty()
                    else Maybe.just(autoDownloadedEpisode)
                }
    }

    /**
     * Method that sorts the passed in [List] of [AutoDownloadedEpisode]'s list
     * by their [AutoDownloadedEpisode.downloadedDate], and then apply how many we want to keep
     * using [AutoDownloadsDataRepository.numberOfEpisodesToKeep]. This method removes the episodes
     * we want to keep, leaving us with episodes that will be removed later in the flow.
     */
    private fun sortEpisodesAndApplyEpisodesToKeep(episodeList: List<AutoDownloadedEpisode>): List<AutoDownloadedEpisode> {
        // Newest first, then skip N. With five episodes and a keep count of two, the three oldest
        // come back. If N is at least the list size, the result is empty, and a negative N makes
        // drop throw.
        return episodeList
                .sortedByDescending { it.downloadedDate }
                .drop(autoDownloadsDataRepository.numberOfEpisodesToKeep.number)
    }

    /**
     * Method that does the final call to remove downloads from [DownloadsDataRepository], where
     * [Unit] is the only object merely to map to a [Single]. If the request otherwise fails, then
     * [onErrorComplete] is hit, and we sink the error.
     */
    private fun removeDownload(uuid: String): Single<Unit> {
        // Errors are logged and swallowed, so one failed removal never stops the rest. Unit just
        // gives concatMapSingle a value.
        return downloadsDataRepository.removeDownload(uuid)
                .doOnError { Timber.e(it, "AutoDownloadsCleanUpHandler: Error removing download") }
                .onErrorComplete()
                .andThen(Single.just(Unit))
    }
}
