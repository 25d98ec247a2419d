/*
 * Holds one titled grid section: its items, a see-more label and an optional route.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

data class GridDisplayData(
        val id: String,
        val title: String,
        val seeMoreText: String,
        val seeMoreRoute: String?,
        val gridList: List<GridItemViewType>
)
