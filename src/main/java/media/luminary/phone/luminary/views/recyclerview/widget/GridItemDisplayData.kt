/*
 * Holds the plain values for one grid tile: image, title, uuid and two flags.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

data class GridItemDisplayData(
        val imageUrl: String,
        val title: String,
        val isExclusive: Boolean,
        val uuid: String,
        val hasNewEpisodes: Boolean
)
