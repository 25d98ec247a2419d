/*
 * Shows a seek bar with elapsed and total time labels; the owner sets the range with setDuration
 * and pushes positions with setProgress. During a drag those pushes are ignored, the elapsed label
 * follows the thumb, and onChangeListener gets the position where the thumb is released.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding3.widget.SeekBarProgressChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStartChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStopChangeEvent
import com.jakewharton.rxbinding3.widget.changeEvents
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider

import media.luminary.effectMap
import media.luminary.phone.luminary.R
import media.luminary.utils.FormatUtils

class PlaybackControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op, so a drag ending before a listener is set only moves the thumb.
     */
    var onChangeListener: ((to: Long) -> Unit) = {}
    /**
     * True while no drag is in progress; setProgress applies updates only while it is true.
     */
    private var isDragging = true

    init {
        LayoutInflater.from(context).inflate(R.layout.playback_control_view, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh subscription is made on each attach and disposed when the view detaches;
        // skipInitialValue drops the event emitted on subscribing, so attaching does not rewrite
        // the elapsed label.
        findViewById<SeekBar>(R.id.player_progress).changeEvents()
            .skipInitialValue()
            .effectMap { event ->
                when (event) {
                    is SeekBarProgressChangeEvent -> {
                        val progress = event.view.progress.toLong()
                        findViewById<TextView>(R.id.player_playing_time)
                            .text = FormatUtils.timeFormattedHHMMSS(progress)
                    }
                    is SeekBarStartChangeEvent -> {
                        isDragging = false
                    }
                    is SeekBarStopChangeEvent -> {
                        val progress = event.view.progress.toLong()
                        // Reports the release position, e.g. letting go at 1500 calls the listener
                        // with 1500, before updates from setProgress are accepted again.
                        onChangeListener.invoke(progress)
                        isDragging = true
                    }
                }
            }
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
            .subscribe()
    }

    fun setDuration(duration: Long) {
        findViewById<SeekBar>(R.id.player_progress)
            .max = duration.toInt()
        findViewById<TextView>(R.id.player_duration_time)
            .text = FormatUtils.timeFormattedHHMMSS(duration)
    }

    fun setProgress(progress: Long) {
        if (!isDragging)
            return //user is dragging the progress bar so do nothing atm
        findViewById<SeekBar>(R.id.player_progress)
            .progress = progress.toInt()
        findViewById<TextView>(R.id.player_playing_time)
            .text = FormatUtils.timeFormattedHHMMSS(progress)
    }
}
