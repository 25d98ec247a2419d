/*
 * Displays playback position as a seek bar with elapsed and remaining time labels, swapping the
 * bar for an animated loading image while playback is buffering. The layout is inflated at
 * construction, and all behaviour is wired in onAttachedToWindow as three subscriptions bound to
 * the view with autoDispose, which ends them when the view detaches. Two of them observe the
 * app-wide playback stream from the App's MediaControllerHelper. The third turns user drags on the
 * bar into a seek on that controller plus an analytics event.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import arrow.core.toT

import com.jakewharton.rxbinding3.widget.SeekBarProgressChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStartChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStopChangeEvent
import com.jakewharton.rxbinding3.widget.changeEvents
import com.uber.autodispose.android.autoDispose

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.time_bar.view.*

import media.luminary.phone.luminary.R
import media.luminary.effectMap
import media.luminary.effectTap
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamEpisodeUuid
import media.luminary.client.analytics.setParamNewPlayerTime
import media.luminary.client.analytics.setParamPlayerTime
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.analytics.setParamStreamSessionUuid
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.screens.player.PlayerFragmentImpl

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

class TimeBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up through the App on every access rather than cached, so each read goes back to the
     * application context.
     */
    private val controller: MediaControllerHelper
        get() = context
                .applicationContext
                .let { it as App }
                .mediaControllerHelper

    /**
     * Negative values and a full day or more are skipped.
     * LocalTime.ofSecondOfDay only accepts 0..86399, so zero is shown as "-00:00:00".
     */
    private fun isOnDayRange(seconds: Long): Boolean =
            seconds >= 0 && seconds < 24 * 60 * 60

    private var frameAnimation: AnimationDrawable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.time_bar, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In the layout editor only the inflated layout is drawn, and none of the subscriptions
        // below are made.
        if (isInEditMode) return

        val appContext = context.applicationContext

        // Positions arrive in milliseconds. distinctUntilChanged on the progress and duration pair
        // skips redraws when neither has moved.
        appContext.let { it as App }
                .mediaControllerHelper
                .playback
                .map { it.item.progress toT it.item.duration }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .effectTap { (progress, duration) ->
                    this.player_playing_time.text = LocalTime.ofSecondOfDay(progress / 1000).format(DateTimeFormatter.ISO_TIME)

                    // The difference is truncated to whole seconds. For example, duration 185000
                    // and progress 65000 give 120, which is shown as "-00:02:00", while the
                    // elapsed label shows "00:01:05".
                    val remainingTime = (duration - progress) / 1000
                    if (isOnDayRange(remainingTime)) {
                        this.player_remaining_time.text =
                                "-${LocalTime.ofSecondOfDay(remainingTime).format(DateTimeFormatter.ISO_TIME)}"
                    }
                }
                .effectMap { (progress, duration) ->
                    this.player_track_progress.progress = progress.toInt()
                    // The bar runs in the same millisecond units as the stream, so a drag's
                    // progress can be handed straight to seekTo.
                    this.player_track_progress.max = duration.toInt()
                }
                .autoDispose(this)
                .subscribe()

        // Update time bar buffer state and visibility
        appContext.let { it as App }
                .mediaControllerHelper
                .playback
                .effectMap { state ->
                    when {
                        // Each Buffering emission reassigns the background and starts its
                        // animation again. The AnimationDrawable is kept in the field so that the
                        // next non-buffering state can stop it.
                        state is PlaybackState.Buffering -> {
                            this.player_track_progress?.visibility = View.INVISIBLE
                            this.loading_imageview?.visibility = View.VISIBLE
                            this.loading_imageview?.setBackgroundResource(R.drawable.transition)
                            val frameAnimation = this.loading_imageview?.background as AnimationDrawable
                            this.frameAnimation = frameAnimation
                            this.frameAnimation?.start()
                        }
                        else -> {
                            // Any other state stops a running animation and restores the bar, so
                            // at most one of the two views is visible.
                            if (this.frameAnimation?.isRunning == true) {
                                this.frameAnimation?.stop()
                            }
                            this.player_track_progress?.visibility = View.VISIBLE
                            this.loading_imageview?.visibility = View.INVISIBLE
                        }
                    }
                }
                .autoDispose(this)
                .subscribe()

        // skipInitialValue drops the event emitted on subscription, so only real user interaction
        // is handled.
        this.player_track_progress
                .changeEvents()
                .skipInitialValue()
                .effectMap {
                    when (it) {
                        is SeekBarProgressChangeEvent -> {
                            // No-op
                        }
                        is SeekBarStartChangeEvent -> {
                            // The screen is recorded when a drag starts, which happens before the
                            // stop handler's setParamScreenName runs.
                            AnalyticsInfo.currentScreen = AnalyticsInfo.screenInfo(
                                    PlayerFragmentImpl::class.java.simpleName,
                                    App.context().getString(R.string.full_player))
                        }
                        is SeekBarStopChangeEvent -> {
                            // Only the release of a drag seeks, using the bar's final value in
                            // milliseconds. Intermediate progress events are ignored.
                            val newPlayerTime = it.view.progress.toLong()
                            controller.seekTo(newPlayerTime)

                            // The event carries the controller's reported position along with the
                            // requested target and the current media id.
                            AnalyticsEventLogger().apply {
                                setParamPlayerTime(controller.currentPlaybackPosition)
                                setParamNewPlayerTime(newPlayerTime)
                                setParamStreamSessionUuid()
                                setParamScreenName()
                                setParamEpisodeUuid(controller.currentPlaying()?.mediaId?.id)
                            }.log(
                                    AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                                    R.string.analytics_episode_scrub)
                        }
                    }
                }
                .autoDispose(this)
                .subscribe()
    }
}
