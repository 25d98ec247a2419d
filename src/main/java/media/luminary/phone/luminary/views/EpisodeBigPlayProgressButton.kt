/*
 * A circular play/pause control that inflates its own layout, with an icon drawn over a
 * ProgressBar. itemProgress and itemDuration read and write that bar directly. Each access looks
 * the bar up again with findViewById. setPlay and setPause set the selected state, switch off
 * indeterminate mode and change the icon. Both icon paths go through strokeStyle, which tints the
 * icon, hides circleLayout and applies big_custom_progressbar as the bar's drawables.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.setMargins

class EpisodeBigPlayProgressButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var itemProgress: Int
        get() {
            val progressBar = findViewById<ProgressBar>(R.id.progress)
            return progressBar.progress
        }
        set(progress) {
            val progressBar = findViewById<ProgressBar>(R.id.progress)
            progressBar.progress = progress
        }
    var itemDuration: Int
        get() {
            val progressBar = findViewById<ProgressBar>(R.id.progress)
            return progressBar.max
        }
        set(duration) {
            val progressBar = findViewById<ProgressBar>(R.id.progress)
            progressBar.max = duration
            // Secondary progress is set equal to the max, so the secondary layer always spans the
            // whole bar. For example, a duration of 300 gives max 300 and secondaryProgress 300.
            progressBar.secondaryProgress = duration
        }

    fun setPlay() {
        isSelected = false
        val button = findViewById<ProgressBar>(R.id.progress)
        button.isIndeterminate=false
        setPlayIcon()
    }

    fun setPause() {
        isSelected = true
        val button = findViewById<ProgressBar>(R.id.progress)
        button.isIndeterminate=false
        setPauseIcon()
    }

    /**
     * Buffering only marks the view selected and makes the bar indeterminate. The icon is left as
     * the previous setPlay or setPause call set it.
     */
    fun setBuffering() {
        isSelected = true
        val button = findViewById<ProgressBar>(R.id.progress)
        button.isIndeterminate=true
    }

    private fun setPauseIcon() {
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_pause)
        setMargins(findViewById<ImageView>(R.id.button), 0, 0, 0, 0)
        strokeStyle(findViewById(R.id.button))
    }

    private fun strokeStyle(button: ImageView) {
        val context = context
        button.setColorFilter(ContextCompat.getColor(context, R.color.cerulean))
        findViewById<LinearLayout>(R.id.circleLayout).visibility = GONE
        setProgress()
    }

    private fun setPlayIcon() {
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_play_rounded)
        setMargins(findViewById<ImageView>(R.id.button), 0, 0, 0, 0)
        strokeStyle(findViewById(R.id.button))
    }

    private fun setProgress() {
        // The same drawable resource serves both the indeterminate and the determinate modes, so
        // setBuffering changes only the mode.
        findViewById<ProgressBar>(R.id.progress).indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.big_custom_progressbar)
        findViewById<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.big_custom_progressbar)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.episode_big_play_button, this, true)
        // The icon's background is made transparent, so only the tinted image shows over the
        // progress ring.
        findViewById<ImageView>(R.id.button).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.EpisodePlayProgressButton, defStyleAttr, 0
        )
        a.recycle()
    }
}
