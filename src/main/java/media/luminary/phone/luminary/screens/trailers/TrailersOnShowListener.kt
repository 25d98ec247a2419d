package media.luminary.phone.luminary.screens.trailers

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior

import media.luminary.phone.luminary.R

/**
 * Opens the sheet at full height. A downward drag hides it instead of collapsing it, which the
 * fragment's bottomSheetCallback turns into closing the trailers.
 */
internal fun onShowListener(
    dialog: Dialog,
    fragment: TrailersDialogFragment
) = DialogInterface.OnShowListener {
    dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(bottomSheet).apply {
            addBottomSheetCallback(fragment.bottomSheetCallback)
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
