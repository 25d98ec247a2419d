/*
 * Builds the queue screen's list: a header and the current item, then a header and up to 15
 * upcoming items from the repository, or an empty-queue message. Playback events from
 * MediaControllerHelper drive it. A new media id starts a queue reload, and the current item is
 * replaced only when that load finishes. The same id only refreshes the button state. The fields
 * holding the current item, the loaded queue and the empty flag are shared by the playback and
 * load callbacks, and updateItems rebuilds the whole list from them. The click handlers pass play
 * and pause through to the media helper.
 */
package media.luminary.phone.luminary.screens.queue.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.MediaItem
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.client.model.toMediaItem
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.uuid

import timber.log.Timber

@FragmentScope
class PlayerQueueListDirector @Inject constructor(
    private val playerQueueRepository: PlayerQueueRepository,
    private val mediaHelper: MediaControllerHelper,
    private val stringBuilder: DirectorStringBuilder,
    private val coroutineDispatcher: CoroutineDispatcher
) : BaseDVICEFragmentDirector() {

    private val queueLiveData = MutableLiveData<List<PlayerQueueListItem>>()
    /**
     * Kept so a newer reload or onCleared can cancel a load that is still running.
     */
    private var loadQueueDisposable: Disposable? = null
    private var queueItemList: List<PlayerQueueListItem.Item> = emptyList()
    /**
     * Set only by a finished or failed load, so the empty message never shows before the first
     * load ends.
     */
    private var isEmptyQueue = false
    private var currentItem: PlayerQueueListItem.Item? = null

    init {
        // This must run before reloadQueue, which uses currentItem when given no argument. If
        // nothing is playing, no load starts until a playback event arrives.
        mediaHelper.currentPlaying()?.let { currentItem = PlayerQueueListItem.Item(it, PlayButtonState.PAUSE) }
        subscribeToCurrentItem()
        reloadQueue()
    }

    fun observeQueue(): LiveData<List<PlayerQueueListItem>> = queueLiveData

    private fun subscribeToCurrentItem() {
        // Events with an empty media id are ignored. For example, if the current item is A and an
        // event for B arrives, reloadQueue gets B, and A stays shown until B's queue loads.
        autoDispose(mediaHelper.playback.subscribeBy(
            onError = { Timber.e(it, "Error in PlaybackState") },
            onNext = { playbackState ->
                if (playbackState.item.mediaId.id.isEmpty()) return@subscribeBy

                if (
                    playbackState.item.mediaId != currentItem?.mediaItem?.mediaId
                ) reloadQueue(PlayerQueueListItem.Item(playbackState.item, playbackState.toPlayButtonState()))
                else {
                    // For the same media id, the item is rebuilt from currentPlaying() with the
                    // new button state. If currentPlaying() returns null, the list is not updated.
                    mediaHelper.currentPlaying()?.let {
                        currentItem = PlayerQueueListItem.Item(it, playbackState.toPlayButtonState())
                        updateItems()
                    }
                }
            }
        ))
    }

    /**
     * Does nothing when both nextItem and currentItem are null.
     */
    private fun reloadQueue(nextItem: PlayerQueueListItem.Item? = null) {
        (nextItem ?: currentItem)?.mediaItem?.also { mediaItem ->
            // Cancel previous load
            loadQueueDisposable?.dispose()
            // Requests PLAYER_QUEUE_SIZE items from offset 0, keyed by the item's podcastUuid and
            // media id, and handles the result on the main thread.
            loadQueueDisposable =
                playerQueueRepository.getQueue(0,
                    PLAYER_QUEUE_SIZE,
                    mediaItem.podcastUuid,
                    mediaItem.mediaId.id
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { items ->
                            isEmptyQueue = items.isEmpty()
                            // Every queued entry starts in the PLAY state. Only the current item
                            // follows the live playback state.
                            queueItemList = items.map {
                                PlayerQueueListItem.Item(
                                    it.toMediaItem(),
                                    PlayButtonState.PLAY
                                )
                            }
                            // The current item is swapped only here, so the current and upcoming
                            // sections change together.
                            nextItem?.let { currentItem = it }
                            updateItems()
                        },
                        {
                            // A failed load is treated like an empty queue, but nextItem is still
                            // adopted.
                            isEmptyQueue = true
                            queueItemList = emptyList()
                            nextItem?.let { currentItem = it }
                            updateItems()
                            Timber.e(it, "Error getting the player queue")
                        }
                    )
        }
    }

    override fun onCleared() {
        // Remove queue load on ViewModel cleared
        loadQueueDisposable?.dispose()
        super.onCleared()
    }

    /**
     * With a current item and 3 queued items, the list has 6 rows: a header, the item, a header,
     * then the 3 items. With no current item and an empty loaded queue, it is the single
     * EmptyQueue row. Before any load, with nothing playing, it is an empty list.
     */
    private fun updateItems() {
        with(mutableListOf<PlayerQueueListItem>()) {
            currentItem?.let {
                add(
                    PlayerQueueListItem.Header(
                        stringBuilder.getStringForResource(
                            R.string.queue_current_item_title
                        )
                    )
                )
                add(it)
            }
            if (queueItemList.isNotEmpty()) {
                add(
                    PlayerQueueListItem.Header(
                        stringBuilder.getStringForResource(
                            R.string.queue_next_items_title
                        )
                    )
                )
                addAll(queueItemList)
            } else if (isEmptyQueue) {
                add(
                    PlayerQueueListItem.EmptyQueue(
                        stringBuilder.getStringForResource(
                            R.string.queue_empty_title
                        )
                    )
                )
            }
            // postValue delivers on the main thread asynchronously, so quick successive updates
            // may be merged into the latest list.
            queueLiveData.postValue(this)
        }
    }

    fun onPlayClickListener(mediaItem: MediaItem) {
        // The helper connects off the main thread on the injected dispatcher. The same media id
        // resumes playback. Any other id starts that episode by uuid in the QUEUE context.
        GlobalScope.launch(coroutineDispatcher) {
            mediaHelper.connect()
            if (mediaHelper.currentPlaying()?.mediaId == mediaItem.mediaId) {
                mediaHelper.play()
            } else {
                mediaHelper.playButtonPressedForEpisodeByUUID(
                    mediaItem.uuid,
                    PlaybackContext.QUEUE
                )
            }
        }
    }

    fun onPauseClickListener() {
        mediaHelper.pause()
    }

    /**
     * Playing maps to PAUSE because the button offers the opposite action. Every state other than
     * Buffering or Playing shows PLAY.
     */
    private fun PlaybackState.toPlayButtonState(): PlayButtonState = when (this) {
        is PlaybackState.Buffering -> PlayButtonState.BUFFERING
        is PlaybackState.Playing -> PlayButtonState.PAUSE
        else -> PlayButtonState.PLAY
    }

    companion object {
        const val PLAYER_QUEUE_SIZE = 15
    }
}
