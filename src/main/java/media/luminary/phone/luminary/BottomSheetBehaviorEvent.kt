/*
 * Events emitted by events(): a slide carrying its offset, or a state change carrying the sheet
 * view with its previous and new state.
 */
package media.luminary.phone.luminary

import android.view.View

sealed class BottomSheetBehaviorEvent<V : View> {
  data class OnSlide<V : View>(val view: V, val offset: Float) : BottomSheetBehaviorEvent<V>()
  data class StateChanged<V : View>(val view: V, val from: BottomSheetState, val to: BottomSheetState) : BottomSheetBehaviorEvent<V>()
}
