/*
 * Switches a small play control between a play icon, a pause icon, or a spinner shown in place of
 * the icon; callers pick one by calling the matching method.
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

class PlayButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.play_button_view, this, true)
    }

    fun showPlayIcon() {
        // Visibility is restored because showBuffering hides the image; without it, leaving
        // buffering would show no button at all.
        findViewById<ImageView>(R.id.button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_item_music_track_play)
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }

    fun showPauseIcon() {
        findViewById<ImageView>(R.id.button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.button).setImageResource(R.drawable.ic_item_music_track_pause)
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }

    fun showBuffering() {
        // The drawable is left as it was, so play or pause methods only need to swap the image and
        // spinner states back.
        findViewById<ImageView>(R.id.button).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
    }
}
