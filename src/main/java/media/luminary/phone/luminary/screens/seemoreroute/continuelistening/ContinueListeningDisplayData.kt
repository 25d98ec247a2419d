package media.luminary.phone.luminary.screens.seemoreroute.continuelistening

import media.luminary.phone.luminary.views.StateView

/**
 * Carries only the StateView state: EMPTY when the fetched list has no items or the fetch failed,
 * CONTENT otherwise.
 */
data class ContinueListeningDisplayData(val stateViewState: StateView.State)
