package media.luminary.phone.luminary.screens.myshows.mypodcasts.shows

sealed class ShowGridDirectorActions {
    /** So that recyclerview can report when it is near the end of the list */
    class LoadMoreShows(val page: Int) : ShowGridDirectorActions()
}
