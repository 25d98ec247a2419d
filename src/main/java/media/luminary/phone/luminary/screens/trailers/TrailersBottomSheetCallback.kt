package media.luminary.phone.luminary.screens.trailers

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Dragging the sheet away closes the trailers the same way the close button does.
 */
internal fun trailersBottomSheetCallback(
    fragment: TrailersDialogFragment
) = object : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // no op
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.closeTrailers()
        }
    }
}
