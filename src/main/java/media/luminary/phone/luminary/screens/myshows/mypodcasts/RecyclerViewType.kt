/*
 * Lists the two views; each ordinal selects a switcher child.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

enum class RecyclerViewType {
    SHOW_GRID,
    EPISODE_LIST,
}
