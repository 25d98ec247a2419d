/*
 * Turns media-controller callbacks into PlaybackState values on an Rx subject. Both callbacks
 * funnel into update with the latest pair of metadata and state. A state change pairs with the
 * controller's current metadata, or with empty metadata if there is none. A metadata change pairs
 * with the current state, and is dropped when there is none yet. update maps the compat state code
 * to a PlaybackState and only logs transient states such as seeking or skipping. It sends unknown
 * codes and thrown exceptions to onError, after which an Rx subject emits nothing more.
 */
package media.luminary.audioplayer

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import io.reactivex.subjects.Subject

import timber.log.Timber

fun playbackCallback(controller: MediaControllerCompat, subject: Subject<PlaybackState>) =
    object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)

            // With empty metadata, STATE_NONE still emits Unprepared, and the media-ID check in
            // update drops every other state.
            val metadata = controller.metadata ?: MediaMetadataCompat.Builder().build()
            update(metadata, state)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            super.onMetadataChanged(metadata)

            val state = controller.playbackState ?: return
            update(metadata, state)
        }

        fun update(metadata: MediaMetadataCompat, state: PlaybackStateCompat) {
            try {
                // Updates without a media ID are dropped unless the state is NONE, so every
                // emitted state other than Unprepared refers to an identified item.
                if (metadata.description?.mediaId == null && state.state != PlaybackStateCompat.STATE_NONE) {
                    return
                }

                when (state.state) {
                    PlaybackStateCompat.STATE_NONE -> subject.onNext(PlaybackState.Unprepared)
                    PlaybackStateCompat.STATE_STOPPED -> subject.onNext(
                        PlaybackState.Stopped(
                            metadata.toMediaItem()
                        )
                    )
                    PlaybackStateCompat.STATE_PAUSED -> subject.onNext(
                        PlaybackState.Paused(
                            metadata.toMediaItem()
                        )
                    )
                    PlaybackStateCompat.STATE_PLAYING -> subject.onNext(
                        PlaybackState.Playing(
                            metadata.toMediaItem()
                        )
                    )
                    PlaybackStateCompat.STATE_FAST_FORWARDING -> Timber.d("FastForwarding")
                    PlaybackStateCompat.STATE_REWINDING -> Timber.d("Rewinding")
                    // Connecting is reported the same as buffering.
                    PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_CONNECTING -> subject.onNext(
                        PlaybackState.Buffering(
                            metadata.toMediaItem()
                        )
                    )
                    PlaybackStateCompat.STATE_ERROR -> subject.onNext(
                        PlaybackState.Error(
                            metadata.toMediaItem(),
                            state.errorCode,
                            state.errorMessage?.toString() ?: ""
                        )
                    )
                    PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS -> Timber.d(
                        "SkippingToPrevious"
                    )
                    PlaybackStateCompat.STATE_SKIPPING_TO_NEXT -> Timber.d("SkippingToNext")
                    PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM -> Timber.d("SkippingToItem")
                    else -> subject.onError(RuntimeException("Non-exhaustive when: $state"))
                }
            } catch (t: Throwable) {
                // Any exception thrown during conversion terminates the subject instead of
                // reaching the controller's callback thread.
                subject.onError(t)
            }
        }
    }
