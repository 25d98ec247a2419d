/*
 * Display state for My Podcasts, holding only which RecyclerView type should be shown.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

data class MyPodcastsDisplayData(
    val displayRecyclerView: RecyclerViewType
)
