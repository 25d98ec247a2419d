/*
 * Drives the downloads screen, with a grid of downloaded shows, a downloaded-episode list and a
 * state view, all fed by a DownloadsDirector view model. Dagger injects the fragment in onAttach,
 * onCreate starts the director, and onViewCreated ties LiveData observers to the view lifecycle to
 * update the state view, refresh spinner, show grid and episode list. A pull-to-refresh gesture is
 * throttled, logged to analytics and forwarded to director.onRefresh, while tapping a show goes to
 * director.onShowClick.
 */
package media.luminary.phone.luminary.screens.downloads.old

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import media.luminary.effectTap
import media.luminary.client.model.FullShow
import media.luminary.phone.luminary.popToRoot
import media.luminary.phone.luminary.visible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.downloads.DownloadsDisplayData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.views.StateView
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
import media.luminary.client.analytics.setParamScreenName
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DownloadsView : BaseOfflineBannerFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    /**
     * Created on first access through the injected factory and scoped to this fragment, so
     * injection must come first and the same director outlives configuration changes.
     */
    internal val director: DownloadsDirector by lazy { ViewModelProvider(this, mViewModelFactory).get(DownloadsDirector::class.java) }

    /**
     * Built with the fragment, but the click lambda reads director only when a show is tapped, by
     * which time injection has run.
     */
    private val downloadsShowAdapter: DownloadsShowAdapter = DownloadsShowAdapter(
            onShowClickListener = {
                director.onShowClick(it)
            }
    )

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the factory is set before any later lifecycle step
        // reads the director.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not on each view rebuild, so director setup is not
        // repeated when only the view is recreated.
        director.initDirector()
    }

    override fun layoutResourceId(): Int = R.layout.downloads_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<EpisodeListRecyclerView>(R.id.list_recycler_view)).provideAndroidInjector(androidInjector)
        // Tell SwipeRefreshLayout to execute some refresh logic
        swipeToRefresh()
        // Set initial display for loading data
        requireView().findViewById<StateView>(R.id.downloads_state_view).setState(StateView.State.LOADING)
        val recyclerView = (requireView().findViewById<RecyclerView>(R.id.downloaded_show_recycler_view))
        recyclerView.adapter = downloadsShowAdapter

        // Each emission replaces the state view's state, overriding the LOADING set just above.
        director.observeDynamicData().observe(viewLifecycleOwner, Observer { data: DownloadsDisplayData ->
            requireView().findViewById<StateView>(R.id.downloads_state_view).setState(data.stateViewState)
        })
        // Mirrors the director's loading flag onto the pull-to-refresh spinner.
        director.observeIsLoading().observe(viewLifecycleOwner, Observer{ b: Boolean? ->
            val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.downloads_refresh)
            swipeRefreshLayout.isRefreshing = b!!
        })
        director.observeDownloadedShows().observe(viewLifecycleOwner, Observer<List<FullShow>> { fullShow -> processDownloadedShowList(fullShow) })
        // The episode list is shown only when at least one downloaded episode exists.
        director.observeDownloadedEpisodes().observe(viewLifecycleOwner, Observer<List<EpisodeDataItem>>{
            val downloadedEpisodesListView = (requireView().findViewById<EpisodeListRecyclerView>(R.id.list_recycler_view))
            downloadedEpisodesListView.visible = it.isNotEmpty()
        })

        requireView().findViewById<StateView>(R.id.downloads_state_view).setButtonListener {
            popToRoot()
        }
    }

    /**
     * A non-empty list shows the grid, its title and separator, and an empty list hides all three.
     * The list is submitted in both cases, so an empty result also clears the adapter.
     */
    private fun processDownloadedShowList(items: List<FullShow>) {
        if (items.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.downloaded_show_recycler_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.downloaded_show_title).visibility = View.VISIBLE
            // Quantity and format argument are both the item count, so 3 shows pick the plural
            // form for 3 and insert 3.
            requireView().findViewById<TextView>(R.id.downloaded_show_title).text = resources.getQuantityString(R.plurals.num_albums, items.size, items.size)
            requireView().findViewById<View>(R.id.downloaded_show_title_separator).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.downloaded_show_recycler_view).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.downloaded_show_title).visibility = View.GONE
            requireView().findViewById<View>(R.id.downloaded_show_title_separator).visibility = View.GONE
        }
        downloadsShowAdapter.submitList(items)
    }

    /**
     * Turns pull gestures into refresh calls for as long as the view lifecycle lasts.
     */
    private fun swipeToRefresh() {
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.downloads_refresh)
        // throttleLatest passes the first pull at once, then at most one per 2000 ms, keeping the
        // newest. Pulls at 0, 500 and 1500 ms give one refresh at 0 and one at about 2000 ms. The
        // effectTap lambda logs an analytics refresh event, and after observeOn,
        // director.onRefresh runs on an IO thread.
        swipeRefreshLayout.refreshes()
                .throttleLatest(2000, TimeUnit.MILLISECONDS)
                .effectTap {
                    AnalyticsEventLogger().apply {
                        setParamScreenName()
                    }.log(
                            EventType.OTHER.eventType,
                            R.string.analytics_refresh
                    )
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .`as`(AutoDispose.autoDisposable<Unit>(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribe(
                        Consumer { director.onRefresh() },
                        Consumer { e -> Timber.e(e, "DownloadsView: Error swipeToRefresh") }
                )
    }

    companion object {
        fun newInstance(): DownloadsView = DownloadsView()
    }
}
