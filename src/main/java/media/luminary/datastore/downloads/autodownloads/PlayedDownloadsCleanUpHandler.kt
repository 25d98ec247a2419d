/*
 * Schedules removal of downloaded episodes once they have been played to completion, by watching
 * playback streams and enqueueing delayed deletion work. A call to
 * startObservingPlaybackForDeletion checks a feature flag, clears earlier subscriptions, and then
 * subscribes up to two pipelines into one shared CompositeDisposable;
 * stopObservingPlaybackForDeletion disposes them. Both pipelines pass each episode uuid through
 * isPlayedEpisodeDownloaded, which lets it through only when the episode is downloaded and its
 * elapsed position counts as complete against its runtime. The completion pipeline picks a delay
 * from the deletion-frequency preference, while the playback-ended pipeline exists only under
 * IMMEDIATE and enqueues with zero delay.
 */
package media.luminary.datastore.downloads.autodownloads

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import media.luminary.client.model.DownloadRemoveTime
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.LastPositionHeard
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.episode.EpisodeDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.datastore.playback.PlaybackDataRepository
import media.luminary.persistence.AutoDownloadsPreferences
import media.luminary.workmanager.DownloadsWorkManager

@Singleton
class PlayedDownloadsCleanUpHandler @Inject constructor(
    private val downloadsWorkManager: DownloadsWorkManager,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    private val autoDownloadsPreference: AutoDownloadsPreferences,
    private val downloadsDataRepository: DownloadsDataRepository,
    private val playbackDataRepository: PlaybackDataRepository,
    private val episodeDataRepository: EpisodeDataRepository,
    @Named("deleteDownloadsAfterPlaybackFF")
    private val isDeleteDownloadsAfterPlaybackEnabled: Provider<Boolean>
) {

    /**
     * Shared by both pipelines. clear() disposes its subscriptions but leaves the container
     * usable, so start can subscribe again later.
     */
    private val compositeDisposable = CompositeDisposable()

    fun startObservingPlaybackForDeletion(): Completable =
        Completable.fromAction {
            // The flag is read each time the returned Completable runs, not at construction. When
            // it is false, nothing is cleared or subscribed, so any existing subscriptions keep
            // running.
            val isFFEnabled = isDeleteDownloadsAfterPlaybackEnabled.get()
            if (isFFEnabled) {
                // Clearing first stops a repeated start from stacking duplicate subscriptions,
                // which would enqueue deletion work more than once per episode.
                compositeDisposable.clear()
                observePlaybackFinishedToRemoveDownloads()
                observePlaybackEndedForEpisode()
            }
        }

    /**
     * The pipelines can be restarted afterwards through startObservingPlaybackForDeletion.
     */
    fun stopObservingPlaybackForDeletion() {
        compositeDisposable.clear()
    }

    /**
     * distinctUntilChanged drops only consecutive repeats of the same uuid. An error ends this
     * subscription and is only logged, so no later completions are handled until start runs again.
     */
    private fun observePlaybackFinishedToRemoveDownloads(): Disposable =
        lastPositionHeardDataRepository
            .getObservableUuidIsComplete()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .flatMapMaybe { episodeUuid -> isPlayedEpisodeDownloaded(episodeUuid) }
            .flatMapCompletable { episodeUuid -> downloadsNeedsToBeDeletedOnFinishPlay(episodeUuid) }
            .subscribe({
            }, { error ->
                Timber.e(error, "Error in observePlaybackFinishedToRemoveDownloads")
            }).addTo(compositeDisposable)

    /**
     * Companion to [observePlaybackFinishedToRemoveDownloads].
     * Basically [AutoDownloads] have a setting to controls their deletion
     * most of them schedule deletion for the future but for the IMMEDIATE
     * option we schedule deletion with no delay once episode playback
     * has ended. Hence, this method will observe the [Player] completion event
     * in order to set the work for deletion.
     */
    private fun observePlaybackEndedForEpisode() {
        // The preference is read once, when observation starts. Changing it later neither adds nor
        // removes this pipeline until start is called again. Under IMMEDIATE, the same episode can
        // also be enqueued by the completion pipeline with IMMEDIATE_DELETE_DELAY.
        if (autoDownloadsPreference.frequencyOfDeletion == DownloadRemoveTime.IMMEDIATE) {
            playbackDataRepository.observePlaybackEndedForEpisode()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .flatMapMaybe { episodeUuid -> isPlayedEpisodeDownloaded(episodeUuid) }
                .flatMapCompletable { episodeUuid -> setWorkManager(episodeUuid, 0) }
                .subscribe({
                }, { error ->
                    Timber.e(error, "Error in observePlaybackFinishedToRemoveDownloads")
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * This method checks if the played episode is downloaded or not
     * In case if its downloaded then checks whether it was played to the end
     */
    private fun isPlayedEpisodeDownloaded(episodeUuid: String): Maybe<String> =
        downloadsDataRepository.isEpisodeDownloaded(episodeUuid, null)
            .flatMapMaybe { isEpisodeDownloaded ->
                if (isEpisodeDownloaded) {
                    // The uuid is passed on so filterEpisodePlayed can check how far the episode
                    // was played.
                    Maybe.just(episodeUuid)
                } else {
                    // An empty result ends the chain for this uuid, so the caller's flatMapMaybe
                    // emits nothing and no work is queued.
                    Maybe.empty()
                }
            }
            .flatMap { episodeUuid ->
                filterEpisodePlayed(episodeUuid)
            }

    /**
     * 1) Gets the [FullEpisode] runtime
     * 2) Compares it with [LastPositionHeard.elapsed] time
     * 3) If the episode counts as completed
     * Then returns the given episodeUuid
     */
    private fun filterEpisodePlayed(episodeUuid: String): Maybe<String> =
        Single.zip(
            episodeDataRepository
                .getEpisodeFromCacheFirst(episodeUuid, false)
                .toSingle(),
            lastPositionHeardDataRepository.getLastPositionHeardForEpisode(episodeUuid),
            BiFunction { episodeData: FullEpisode, totalTimeElapsed: LastPositionHeard ->
                LastPositionHeardDataRepository.isMediaCompleted(
                    totalTimeElapsed.elapsed,
                    episodeData.runtime
                )
            })
            .filter { isEpisodeCompleted ->
                isEpisodeCompleted
            }.map { episodeUuid }


    /**
     * Helper for [observePlaybackFinishedToRemoveDownloads]
     */
    private fun downloadsNeedsToBeDeletedOnFinishPlay(uuid: String): Completable {
        // The when covers every DownloadRemoveTime value, so a new enum constant needs a branch
        // here. For example, HOUR passes DownloadRemoveTime.HOUR.timeInMillis as the delay.
        return when (autoDownloadsPreference.frequencyOfDeletion) {
            DownloadRemoveTime.IMMEDIATE -> {
                // In this path IMMEDIATE waits IMMEDIATE_DELETE_DELAY rather than zero.
                setWorkManager(uuid, IMMEDIATE_DELETE_DELAY)
            }
            DownloadRemoveTime.HOUR -> {
                setWorkManager(uuid, DownloadRemoveTime.HOUR.timeInMillis)
            }
            DownloadRemoveTime.DAY -> {
                setWorkManager(uuid, DownloadRemoveTime.DAY.timeInMillis)
            }
            DownloadRemoveTime.WEEK -> {
                setWorkManager(uuid, DownloadRemoveTime.WEEK.timeInMillis)
            }
            DownloadRemoveTime.NEVER -> {
                // Completes without enqueueing, so the download is kept.
                Completable.complete()
            }
        }
    }

    private fun setWorkManager(uuid: String, time: Long): Completable =
        Completable.fromAction {
            // Runs only when the Completable is subscribed inside flatMapCompletable, on the io
            // scheduler. The time value is the delay in milliseconds.
            downloadsWorkManager.enqueueWork(time, uuid)
        }

    companion object {
        /**
         * 2 * 60 * 1000 = 120000 ms.
         */
        const val IMMEDIATE_DELETE_DELAY: Long = 2 * 60 * 1000L //in millis (2 minutes)
    }
}
