/*
 * Downloads screen state: a StateView state plus a loading flag that defaults to false.
 */
package media.luminary.phone.luminary.screens.downloads

import media.luminary.phone.luminary.views.StateView

data class DownloadsDisplayData(
    val stateViewState: StateView.State,
    val isLoading: Boolean = false
)
