/*
 * Offers the same play, pause and buffering switch as the small play button, but the image is
 * never hidden: buffering shows the pause icon with the spinner visible too.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import media.luminary.phone.luminary.R

class PlayButtonWithBigLoader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.play_button_with_big_loader, this, true)
    }

    fun showPlayIcon() {
        // No method here changes the image's visibility, so it stays as the layout declares.
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_play_rounded)
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }

    fun showPauseIcon() {
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_pause)
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }

    fun showBuffering() {
        // Buffering reuses the pause icon, so moving from buffering to showPauseIcon changes only
        // the spinner.
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_pause)
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
    }
}
