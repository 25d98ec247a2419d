/*
 * Hosts the My Shows screen as a three-tab ViewPager (shows, bookmarks, downloads), choosing the
 * bookmarks and downloads screens by feature flag. The tab to open comes from the navigation args,
 * but the downloads tab is forced whenever ConnectivityData reports no connection, both on
 * creation and on every later page change. Tab selection is deferred: selectTab stores a pending
 * position in tabToSelect and checkCanSelectTab applies it on the pager's message queue once the
 * view exists. The screen name reported for analytics is taken from the fragment for the current
 * page when it can supply one.
 */
package media.luminary.phone.luminary.screens.myshows

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_shows.*
import media.luminary.ConnectivityData
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView
import media.luminary.phone.luminary.screens.myshows.bookmarks.old.MyBookmarksFragment
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView

class MyShowsFragment : BaseOfflineFullScreenFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var features: IFeatures

    /**
     * Kept on the fragment, so the same adapter is reattached when the view is recreated.
     */
    private var pagerAdapter: PagerAdapter? = null
    /**
     * Pending pager position, or null once it has been applied.
     */
    private var tabToSelect: Int? = null

    private val myShowsArgs: MyShowsFragmentArgs by navArgs()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun layoutResourceId(): Int = R.layout.fragment_my_shows

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMenu(R.menu.my_shows)
        // Injection runs in onAttach, before this, so features is ready for the adapter.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setTitle(R.string.title_myshows)
        pagerAdapter = pagerAdapter ?: PagerAdapter(childFragmentManager, features)
        myShowsViewPager.adapter = pagerAdapter
        // With 3 tabs the limit is 3, so every tab page is kept alive rather than rebuilt on
        // swipe.
        myShowsViewPager.offscreenPageLimit = myShowsViewPager.adapter?.count ?: 3
        myShowsTabLayout.setupWithViewPager(myShowsViewPager)
        myShowsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The reported screen name depends on the current page, so it is refreshed on each
                // selection.
                invalidateScreenName()
                // Without a connection only the downloads tab can be shown
                if (!ConnectivityData.isConnected && position != PagerAdapter.titleIds.indexOf(R.string.downloads_tab)) {
                    selectTab(PagerAdapter.titleIds.indexOf(R.string.downloads_tab))
                }
            }
        })
        // Applies any tab requested through selectTab before the view existed, when the pager was
        // null and no post was made.
        checkCanSelectTab()
        if (!ConnectivityData.isConnected) {
            selectTab(PagerAdapter.titleIds.indexOf(R.string.downloads_tab))
        } else {
            // The arg is a pager position (0 shows, 1 bookmarks, 2 downloads), defaulting to 0.
            selectTab(myShowsArgs.myshowsTab)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.myShowsSettingsOptions) {
            findNavController().navigateSafe(R.id.action_myShowsFragment_to_settingsActivity)
        }
        // Settings navigation does not consume the click; the base class still decides the return
        // value.
        return super.onMenuItemClick(item)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun screenNameRes(): Int {
        // Builds the fragment for the current position through getItem; with no pager it falls
        // back to position 0.
        val currentFragment = (myShowsViewPager?.adapter as? PagerAdapter?)?.getItem(myShowsViewPager?.currentItem ?: 0)
        val targetFragment = if (currentFragment is BaseOfflineFullScreenFragment) currentFragment else null
        return targetFragment?.screenNameRes() ?: R.string.my_shows
    }

    /**
     * The value is matched against pager positions, so 0 to 2 are the only values that take
     * effect; anything else stays pending.
     */
    fun selectTab(tabTitleId: Int) {
        tabToSelect = tabTitleId
        checkCanSelectTab()
    }

    private fun checkCanSelectTab() {
        if (tabToSelect != null) {
            val tabToSelect = tabToSelect!!
            // Posting delays the switch until after the pager has laid out. The loop reads the
            // field when it runs, so the latest selectTab call before then wins.
            myShowsViewPager?.post {
                for (i in PagerAdapter.titleIds.indices) {
                    if (i == this.tabToSelect) {
                        myShowsViewPager?.currentItem = i
                        this.tabToSelect = null
                        break
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unhooks the kept adapter from the view that is being destroyed.
        myShowsViewPager.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Only the visible page is moved to RESUMED; the other pages stop at STARTED.
         */
        class PagerAdapter(fm: FragmentManager, private val features: IFeatures) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getPageTitle(position: Int): String = App.context().getString(titleIds[position])

            /**
             * Positions map through titleIds, so reordering that array reorders the tabs and
             * changes what a tab position arg means.
             */
            override fun getItem(position: Int): Fragment = when (titleIds[position]) {
                R.string.shows_tab -> MyPodcastsView.newInstance()
                R.string.bookmarks_tob -> {
                    if (features.isEnabled(FeatureFlags.BOOKMARKS_DVICE)) {
                        BookmarksView.newInstance()
                    } else {
                        MyBookmarksFragment.newInstance()
                    }
                }
                R.string.downloads_tab -> {
                    if (features.isEnabled(FeatureFlags.DOWNLOADS_PLAYBACK_FIX)) {
                        DownloadsFragment.newInstance()
                    } else {
                        DownloadsView.newInstance()
                    }
                }
                else -> throw Throwable("MyShowsFragment Invalid Position for adapter")
            }

            override fun getCount(): Int = titleIds.size

            companion object {
                /**
                 * The downloads tab is found by indexOf here, which gives 2 with this order.
                 */
                val titleIds = arrayOf(
                        R.string.shows_tab,
                        R.string.bookmarks_tob,
                        R.string.downloads_tab
                )
            }
        }
    }
}
