/*
 * Bottom sheet states, with a lookup from the integer states reported by the behaviour callback,
 * used to build StateChanged events.
 */
package media.luminary.phone.luminary

enum class BottomSheetState {
  STATE_DRAGGING,
  STATE_SETTLING,
  STATE_EXPANDED,
  STATE_COLLAPSED,
  STATE_HIDDEN,
  STATE_HALF_EXPANDED;

  companion object {
    /**
     * Returns null for any integer outside 1 to 6, which callers treat as unrecognized.
     */
    fun valueOf(originalState: Int): BottomSheetState? {
      return when (originalState) {
        1 -> STATE_DRAGGING
        2 -> STATE_SETTLING
        3 -> STATE_EXPANDED
        4 -> STATE_COLLAPSED
        5 -> STATE_HIDDEN
        6 -> STATE_HALF_EXPANDED
        else -> null
      }
    }
  }
}
