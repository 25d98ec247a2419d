/*
 * Shows the user's podcast library in a fragment that switches between a show grid and an episode
 * list. After Dagger injection in onAttach, onViewCreated sets a loading state, wires
 * pull-to-refresh and both recycler views, then subscribes to the director's LiveData streams.
 * Library size picks content or empty state, display data picks which list the switcher shows, and
 * the initial-shows flag gates grid refreshes. A library size or episode list update ends the
 * refresh spinner, and the state view's button logs an analytics click before popping to the root
 * screen.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_shows_list_2.*
import media.luminary.effectMap
import media.luminary.phone.luminary.R
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.popToRoot
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.views.StateView

class MyPodcastsView : BaseOfflineBannerFragment(), HasAndroidInjector {

    companion object {

        fun newInstance() = MyPodcastsView()
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var features: IFeatures

    @Inject
    lateinit var lastPositionHeardDataRepository: LastPositionHeardDataRepository

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Built on first access, so mViewModelFactory must already be injected; the provider is scoped
     * to this fragment.
     */
    internal val director by lazy { ViewModelProvider(this, mViewModelFactory).get(MyPodcastsDirector::class.java) }

    private var recyclerViewType = RecyclerViewType.SHOW_GRID

    /**
     * Set once the director signals initial shows and never reset; it gates grid refreshes.
     */
    private var initialShowsLoaded = false

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so injected fields, including the factory the lazy
        // director needs, are ready before later callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        showsStateView.state = StateView.State.LOADING
        setupViews()
        setupObservers()
    }

    private fun setupObservers() {
        director.observeLibrarySize().observe(viewLifecycleOwner, Observer {librarySize ->
            showsSwipeRefreshLayout.isRefreshing = false
            // Only an exact 0 shows the empty state: 0 gives EMPTY, while 3 or null give CONTENT.
            if (librarySize == null || librarySize != 0) {
                showsStateView.state = StateView.State.CONTENT

            } else {
                showsStateView.state = StateView.State.EMPTY
            }
        })
        director.observeEpisodeList().observe(viewLifecycleOwner, Observer{episodes ->
            showsSwipeRefreshLayout.isRefreshing = false
        })

        director.observeDisplayData().observe(viewLifecycleOwner, Observer{
            // Stored so the refresh listener knows which list is on screen.
            recyclerViewType = it.displayRecyclerView
            setupViewingType(it.displayRecyclerView)
        })

        director.observeInitialShowsLoaded().observe(viewLifecycleOwner, Observer{
            initialShowsLoaded = true
        })
    }

    override fun onResume() {
        super.onResume()
        // AutoDispose ends a subscription made in onResume at onPause, so each resume holds one
        // button subscription.
        setupStateViewButtonClicks()
    }

    private fun setupViews() {
        showsSwipeRefreshLayout.setOnRefreshListener {
            // In grid mode no fetch is requested until initial shows have loaded; in episode list
            // mode every refresh fetches.
            if (recyclerViewType == RecyclerViewType.SHOW_GRID && initialShowsLoaded) {
                director.fetchMoreShows(1)
            } else if(recyclerViewType == RecyclerViewType.EPISODE_LIST) {
                director.fetchMoreEpisodes(1)
            }
        }

        setupRecyclerViews()
        // Shows the default SHOW_GRID child until display data arrives.
        setupViewingType(recyclerViewType)
    }

    private fun setupStateViewButtonClicks() {
        showsStateView.buttonClicks().effectMap {
            val logger = AnalyticsEventLogger()
            logger.setParamButton(it)
            logger.setParamButtonLink(R.string.home)
            logger.log(EventType.OTHER.eventType, R.string.analytics_button_click)
            this@MyPodcastsView.popToRoot()
        }.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()
    }

    private fun setupRecyclerViews() {
        showsEpisodesRecyclerView.provideAndroidInjector(androidInjector)
        showsRecyclerView.provideAndroidInjector(androidInjector)
    }

    private fun setupViewingType(recyclerViewType: RecyclerViewType){
        // Enum order must match the switcher's children: SHOW_GRID (0) shows the first child,
        // EPISODE_LIST (1) the second.
        showsListSwitcher.displayedChild = recyclerViewType.ordinal
    }

    override fun screenNameRes(): Int {
        return R.string.my_shows
    }

    override fun layoutResourceId() = R.layout.fragment_my_shows_list_2
}
