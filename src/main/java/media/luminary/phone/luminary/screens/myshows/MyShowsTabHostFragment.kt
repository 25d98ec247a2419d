/*
 * Hosts one tab of the My Shows screen. newInstance stores a TabItem in the arguments, and
 * onCreateView reads it back to pick which navigation graph the nested NavHostFragment runs. The
 * same arguments bundle is then passed as that graph's start arguments.
 */
package media.luminary.phone.luminary.screens.myshows

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import kotlinx.android.parcel.Parcelize

import media.luminary.phone.luminary.R

/**
 * Tab host that shows the podcasts, bookmarks or downloads nav graph chosen by its tab item
 */
class MyShowsTabHostFragment : Fragment() {
    companion object {
        val TAB_ITEM = "tab_item"

        fun newInstance(tabItem: TabItem): MyShowsTabHostFragment {
            return MyShowsTabHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TAB_ITEM, tabItem)
                }
            }
        }
    }

    /**
     * Sealed and Parcelable so a tab fits in a Bundle, and the when below must cover all three
     * objects.
     */
    sealed class TabItem: Parcelable {
        @Parcelize
        object MyPodcastsFragmentItem: TabItem()

        @Parcelize
        object MyEpisodesFragmentItem: TabItem()

        @Parcelize
        object DownloadsFragmentItem: TabItem()
    }

    /**
     * Read once, on first use; the cast throws if the fragment was created without newInstance,
     * because the arguments or the entry would then be null.
     */
    private val tabItem: TabItem by lazy {
        arguments?.getParcelable<TabItem>(TAB_ITEM) as TabItem
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_myshows_tab_host, container, false)

        (childFragmentManager.findFragmentById(R.id.tab_nav_fragment) as NavHostFragment?)?.let {
            // Skipped when no NavHostFragment is found under tab_nav_fragment, leaving the view
            // without a graph.
            val navGraph = it.navController.navInflater.inflate(
                when (tabItem) {
                    is TabItem.MyPodcastsFragmentItem -> R.navigation.mypodcast_nav_graph
                    is TabItem.MyEpisodesFragmentItem -> R.navigation.bookmarks_nav_graph
                    is TabItem.DownloadsFragmentItem -> R.navigation.downloads_nav_graph
                }
            )
            it.navController.setGraph(navGraph, arguments)
        }

        return view
    }
}
