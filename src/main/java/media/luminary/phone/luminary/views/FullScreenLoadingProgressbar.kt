package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import media.luminary.phone.luminary.R

class FullScreenLoadingProgressbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_full_screen_loading_progress_bar, this)
    }

    /**
     * This runs when hide() came before the spinner had been visible for MIN_SHOW_TIME.
     */
    private val mDelayedHide = Runnable {
        mPostedHide = false
        mStartTime = -1
        visibility = GONE
    }

    private var mPostedHide = false

    /**
     * Showing waits MIN_DELAY (50 ms) so very short loads never flash the spinner. If hide() came
     * in between, it stays hidden.
     */
    private val mDelayedShow = Runnable {
        mPostedShow = false
        if (!mDismissed) {
            mStartTime = System.currentTimeMillis()
            visibility = VISIBLE
        }
    }

    private var mPostedShow = false

    private var mDismissed = false

    /**
     * Pending show or hide runnables are dropped on both attach and detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks()
    }

    /**
     * A value of -1 means no delayed show has made the spinner visible yet.
     */
    private var mStartTime: Long = -1

    companion object {
        private const val MIN_DELAY: Long = 50
        private const val MIN_SHOW_TIME: Long = 800
    }

    private fun removeCallbacks() {
        removeCallbacks(mDelayedHide)
        removeCallbacks(mDelayedShow)
        mPostedHide = false
        mPostedShow = false
    }

    @Synchronized
    fun hide() {
        mDismissed = true
        removeCallbacks(mDelayedShow)
        mPostedShow = false
        val diff = System.currentTimeMillis() - mStartTime
        // If the spinner appeared at 1000 ms and hide() comes at 1300 ms, hiding is posted 500 ms
        // later, so it stays visible for 800 ms in all.
        if (diff < MIN_SHOW_TIME && mStartTime != -1L) { // The progress spinner needs to be shown for a bit
            // longer.
            if (!mPostedHide) {
                postDelayed(mDelayedHide, MIN_SHOW_TIME - diff)
                mPostedHide = true
            }
        } else { // The progress spinner is shown long enough, or was not shown yet.
            // If it was not shown yet, it will just never happen.
            // Since we store the startTime only on mDelayedShow, it will not happen.
            visibility = GONE
        }
    }

    @Synchronized
    fun show() {
        // Reset the start time.
        mStartTime = -1
        // This cancels an earlier hide(), so the next delayed show can make the spinner visible.
        mDismissed = false
        removeCallbacks(mDelayedHide)
        mPostedHide = false
        if (!mPostedShow) {
            postDelayed(
                    mDelayedShow, MIN_DELAY
            )
            mPostedShow = true
        }
    }
}
