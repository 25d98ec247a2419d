/*
 * An episode play/pause control whose size and fill are chosen from styled attributes when it is
 * built. isBig swaps in the big progress drawables and resizes the icon to a fixed square.
 * isFilled affects only the pause icon: it is tinted with the filled color and circleLayout is
 * shown, while the play icon always uses the stroke style. Both style paths end in setProgress,
 * which picks the big or regular progress drawable from isBig. itemProgress and itemDuration map
 * directly onto the ProgressBar's progress and max.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.setMargins

class EpisodePlayProgressButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Both flags are assigned only in init and are never changed afterwards.
     */
    private var isBig = false
    private var isFilled = false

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
            // Secondary progress tracks the max, so the secondary layer always fills the full bar.
            progressBar.secondaryProgress = duration
        }

    fun setPlayIcon() {
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_play_rounded)
        // The play icon gets a small left margin of spacing_xxx_small, while the pause icon's
        // margins are reset to zero.
        setMargins(findViewById<ImageView>(R.id.button), resources.getDimension(R.dimen.spacing_xxx_small).toInt(), 0, 0, 0)
        strokeStyle(findViewById(R.id.button))
    }

    fun setPauseIcon() {
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_pause)
        setMargins(findViewById<ImageView>(R.id.button), 0, 0, 0, 0)
        // Only the pause icon checks isFilled, so a filled button still shows a stroke-style play
        // icon.
        if (isFilled) {
            filledStyle(findViewById(R.id.button))
        } else {
            strokeStyle(findViewById(R.id.button))
        }
    }

    private fun setSize() {
        findViewById<ProgressBar>(R.id.progress).indeterminateDrawable = resources.getDrawable(R.drawable.big_custom_progressbar, null)
        findViewById<ProgressBar>(R.id.progress).progressDrawable = resources.getDrawable(R.drawable.big_custom_progressbar, null)
        // FrameLayout.LayoutParams take pixels, so the icon becomes a 90 by 90 pixel square
        // centered in the frame. It replaces whatever size the inflated layout gave.
        val x = PLAY_BUTTON_WIDTH_AND_HEIGHT
        var params = FrameLayout.LayoutParams(x, x)
        params.gravity = Gravity.CENTER
        findViewById<ImageView>(R.id.button).layoutParams = params
    }

    private fun filledStyle(button: ImageView) {
        button.setColorFilter(ContextCompat.getColor(context, R.color.play_button_filled))
        findViewById<LinearLayout>(R.id.circleLayout).visibility = VISIBLE
        setProgress()
    }

    private fun strokeStyle(button: ImageView) {
        button.setColorFilter(ContextCompat.getColor(context, R.color.cerulean))
        findViewById<LinearLayout>(R.id.circleLayout).visibility = GONE
        setProgress()
    }

    private fun setProgress() {
        // This runs on every style change, so a big button keeps its big drawables after each icon
        // switch. A regular button gets custom_progressbar.
        if (isBig) {
            findViewById<ProgressBar>(R.id.progress).indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.big_custom_progressbar)
            findViewById<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.big_custom_progressbar)
        } else {
            findViewById<ProgressBar>(R.id.progress).indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.custom_progressbar)
            findViewById<ProgressBar>(R.id.progress).progressDrawable = ContextCompat.getDrawable(context, R.drawable.custom_progressbar)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.episode_play_button, this, true)
        findViewById<ImageView>(R.id.button).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.EpisodePlayProgressButton, defStyleAttr, 0
        )
        // Attribute indexes within the EpisodePlayProgressButton styleable
        isBig = a.getBoolean(1, false)
        // setSize runs before isFilled is read, which is harmless because setSize never reads
        // isFilled.
        if (isBig) {
            setSize()
        }
        isFilled = a.getBoolean(0, false)
        a.recycle()
    }

    companion object {
        const val PLAY_BUTTON_WIDTH_AND_HEIGHT = 90
    }
}
