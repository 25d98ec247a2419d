/*
 * One emission of the show grid: the shows to display, plus an optional header shown first.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.shows

import media.luminary.phone.luminary.views.recyclerview.widget.GridItemDisplayData
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType

data class ShowGridData(
    val showList: List<GridItemDisplayData>,
    val header: GridItemViewType? = null
)
