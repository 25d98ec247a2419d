/*
 * A circular play/pause button with a progress ring that sends clicks to the app's media
 * controller helper and mirrors its playback state. Once attached outside edit mode, it sets up
 * two subscriptions that are disposed with the view. One turns each click into play, pause, switch
 * or a premium callback. The other combines the playback stream with changes to the bound episode
 * and updates the ring and the icon. The isFilled flag is read once from the styled attributes and
 * only affects how the pause icon is styled.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Tuple2
import arrow.core.toT

import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.android.autoDispose

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import media.luminary.effectMap
import media.luminary.uuid
import media.luminary.isPlayable
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.RxNullableProperty
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.utils.setMargins

import timber.log.Timber

class EpisodePlayProgressButtonOld @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Field a is the episode uuid, compared with the uuid of the playback item. Field b is the
     * playback context handed to the controller. A null value means no episode is bound, so clicks
     * pause or resume whatever is current and the ring follows whatever item playback reports.
     */
    var uuid: RxNullableProperty<Tuple2<String, PlaybackContext>> = RxNullableProperty(null)

    /**
     * This is looked up on every access and assumes the application context is App; any other
     * application class would fail the cast.
     */
    val mediaHelper: MediaControllerHelper
        get() = (context.applicationContext as App).mediaControllerHelper

    /**
     * Each click checks this through isPlayable; when that returns false, the click calls
     * premiumListener instead of touching playback.
     */
    var isPremium: Boolean = true

    private var isFilled: Boolean = false

    /**
     * There is no separate backing field, so the playback subscription overwrites values set here
     * whenever it emits for the matching item.
     */
    var itemProgress: Int
        get() {
            return findViewById<ProgressBar>(R.id.progress).progress
        }
        set(value) {
            findViewById<ProgressBar>(R.id.progress).progress = value
        }

    var itemDuration: Int
        get() {
            return findViewById<ProgressBar>(R.id.progress).max
        }
        set(value) {
            // Setting secondaryProgress to the same value as max draws the secondary track as a
            // full ring behind the progress.
            findViewById<ProgressBar>(R.id.progress).max = value
            findViewById<ProgressBar>(R.id.progress).secondaryProgress = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.episode_play_button, this, true)
        findViewById<ImageView>(R.id.button).setBackgroundColor(
            ContextCompat.getColor(
                context, android.R.color.transparent
            )
        )

        // Index 0 of the styleable is read as the filled flag and defaults to false; the typed
        // array must be recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.EpisodePlayProgressButton, defStyleAttr, 0).also { attributes ->
            isFilled = attributes.getBoolean(0, false)
            attributes.recycle()
        }
    }

    /**
     * The default does nothing, so non-playable clicks are silently ignored unless a listener is
     * assigned.
     */
    var premiumListener: () -> Unit = {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Layout previews have no App instance, so the subscriptions that need it are skipped
        // there.
        if (isInEditMode)
            return

        // The playback state is read when each click happens, not taken from the combined stream
        // below.
        clicks().effectMap {
            when {
                isPlayable(isPremium) -> {
                    when (val state = (context.applicationContext as App).mediaControllerHelper.state()) {
                        // With nothing prepared, only a bound episode can be started; a click on
                        // an unbound button does nothing.
                        PlaybackState.Unprepared -> {
                            uuid.value?.run {
                                (context.applicationContext as App).mediaControllerHelper.playButtonPressedForEpisodeByUUID(
                                    a, b
                                )
                            }
                        }
                        is PlaybackState.Buffering, is PlaybackState.Playing -> {
                            // Pause when this episode is the one playing, otherwise switch to it
                            uuid.value?.run {
                                // For example, if this button is bound to "x" and "x" is playing,
                                // the click pauses it; if "y" is playing, the controller is asked
                                // to start "x".
                                if (a == state.item.uuid)
                                    (context.applicationContext as App).mediaControllerHelper.pause()
                                else
                                    (context.applicationContext as App).mediaControllerHelper.playButtonPressedForEpisodeByUUID(
                                        a, b
                                    )
                            } ?: (context.applicationContext as App).mediaControllerHelper.pause()
                        }
                        is PlaybackState.Paused, is PlaybackState.Stopped -> {
                            // A bound episode is always passed to
                            // playButtonPressedForEpisodeByUUID, even if it is the paused one; an
                            // unbound button just resumes with play().
                            uuid.value?.run {
                                (context.applicationContext as App).mediaControllerHelper.playButtonPressedForEpisodeByUUID(
                                    a, b
                                )
                            } ?: (context.applicationContext as App).mediaControllerHelper.play()
                        }
                        is PlaybackState.Error -> {
                            // After logging, the bound episode is requested again; an unbound
                            // button does nothing further.
                            Timber.e("Playback error occurred [${state.errorCode}]: ${state.errorMessage}")
                            uuid.value?.run {
                                (context.applicationContext as App).mediaControllerHelper.playButtonPressedForEpisodeByUUID(
                                    a, b
                                )
                            }
                        }
                    }
                }
                else -> premiumListener()
            }
        }.autoDispose(this).subscribe()

        // Keep progress and icon in sync with the playback state of this view's episode
        Observable.combineLatest(
            (context.applicationContext as App).mediaControllerHelper.playback,
            uuid.changed.map { it.map { it.a } },
            BiFunction { t1: PlaybackState, t2: Option<String> -> t1 toT t2 }
        ).effectMap {
            // An unbound button tracks whatever item the playback state carries.
            if (it.b is None) {
                findViewById<ProgressBar>(R.id.progress).isIndeterminate = it.a is PlaybackState.Buffering
                findViewById<ProgressBar>(R.id.progress).progress = it.a.item.progress.toInt()
                findViewById<ProgressBar>(R.id.progress).max = it.a.item.duration.toInt()
                findViewById<ProgressBar>(R.id.progress).secondaryProgress = it.a.item.duration.toInt()
            } else {
                (it.b as Some).t.let { uuid ->
                    findViewById<ProgressBar>(R.id.progress).isIndeterminate = it.a.item.uuid == uuid && it.a is PlaybackState.Buffering
                    // When bound to a different episode, progress and max are left as they are,
                    // and the indeterminate flag set just above has already been cleared.
                    if (it.a.item.uuid == uuid) {
                        findViewById<ProgressBar>(R.id.progress).progress = it.a.item.progress.toInt()
                        findViewById<ProgressBar>(R.id.progress).max = it.a.item.duration.toInt()
                        findViewById<ProgressBar>(R.id.progress).secondaryProgress = it.a.item.duration.toInt()
                    }
                }
            }

            // The pause icon shows only while Playing and either unbound or bound to the playing
            // uuid. Buffering shows the play icon together with the indeterminate ring.
            when (it.a){
                is PlaybackState.Playing -> {
                    when (it.b is None) {
                        true -> setPauseIcon()
                        else -> when (it.a.item.uuid == (it.b as Some).t) {
                            true -> setPauseIcon()
                            else -> setPlayIcon()
                        }
                    }
                }
                else -> setPlayIcon()
            }
        }.autoDispose(this).subscribe()

    }

    /**
     * The play icon gets spacing_xxx_small as its first margin value; setPauseIcon resets every
     * margin to zero.
     */
    private fun setPlayIcon() {
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_play_rounded)
        setMargins(
            findViewById(R.id.button),
            resources.getDimension(R.dimen.spacing_xxx_small).toInt(),
            0,
            0,
            0
        )
        // The play icon always uses stroke style, whatever isFilled says.
        strokeStyle(findViewById(R.id.button))
    }

    private fun setPauseIcon() {
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_pause)
        setMargins(
            findViewById(R.id.button),
            0,
            0,
            0,
            0
        )
        // isFilled takes effect only while the pause icon is shown.
        if (isFilled) filledStyle(findViewById(R.id.button))
        else strokeStyle(findViewById(R.id.button))
    }

    /**
     * Filled style tints the icon white and shows circleLayout behind it. Stroke style tints it
     * with the accent colour and hides that layout. Both assign the same progress drawables.
     */
    private fun filledStyle(button: ImageView) {
        button.setColorFilter(ContextCompat.getColor(context, R.color.item_white))
        findViewById<LinearLayout>(R.id.circleLayout).visibility = View.VISIBLE

        findViewById<ProgressBar>(R.id.progress).indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.custom_progressbar)
        findViewById<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.custom_progressbar)
    }

    private fun strokeStyle(button: ImageView) {
        button.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
        findViewById<LinearLayout>(R.id.circleLayout).visibility = View.GONE

        findViewById<ProgressBar>(R.id.progress).indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.custom_progressbar)
        findViewById<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.custom_progressbar)
    }

    /**
     * Only visibility changes here; the click and playback subscriptions keep running, and
     * setOnlineView reverses these three changes.
     */
    fun setOfflineView() {
        findViewById<ImageView>(R.id.button).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        findViewById<ImageView>(R.id.noConnectivity).visibility = View.VISIBLE
    }

    fun setOnlineView() {
        findViewById<ImageView>(R.id.button).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.noConnectivity).visibility = View.GONE
    }

}
