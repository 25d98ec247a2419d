/*
 * A compound button view that inflates its layout into itself and maps a DownloadState onto an
 * icon image and a progress bar. Callers drive it only through setState; Downloaded and
 * NotDownloaded pick an icon and clear the bar to zero, while Downloading shows a stop icon with
 * either a spinner or a determinate bar.
 */
package media.luminary.phone.luminary.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_download_button.view.*
import media.luminary.business.album.DownloadState
import media.luminary.phone.luminary.R

open class DownloadButtonView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflating into this at construction means the synthetic child views exist before any
        // setState call.
        View.inflate(context, R.layout.view_download_button, this)
    }

    fun setState(state: DownloadState) {
        // A state matching none of the three branches leaves the views unchanged.
        if (state == DownloadState.Downloaded) {
            downloadButtonImageView.isSelected = true
            downloadButtonImageView.setImageResource(R.drawable.ic_download_on)
            downloadButtonProgress.isIndeterminate = false
            downloadButtonProgress.progress = 0
            downloadButtonProgress.secondaryProgress = 0
        } else if (state == DownloadState.NotDownloaded) {
            downloadButtonImageView.isSelected = false
            downloadButtonImageView.setImageResource(R.drawable.ic_download)
            downloadButtonProgress.isIndeterminate = false
            downloadButtonProgress.progress = 0
            downloadButtonProgress.secondaryProgress = 0
        } else if (state is DownloadState.Downloading) {
            downloadButtonImageView.isSelected = false
            // Downloading fills the secondary track to 100, while the other two states reset it to
            // 0.
            downloadButtonProgress.secondaryProgress = 100

            downloadButtonImageView.setImageResource(R.drawable.ic_download_stop)
            // No progress reported yet: show an indeterminate spinner
            if (state.progress <= 0) {
                downloadButtonProgress.isIndeterminate = true
            } else {
                downloadButtonProgress.isIndeterminate = false
                // The value is passed through unscaled, so a progress of 40 sets the bar to 40.
                downloadButtonProgress.progress = state.progress
            }
        }
    }
}
