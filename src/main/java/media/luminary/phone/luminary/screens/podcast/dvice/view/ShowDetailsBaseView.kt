/*
 * Base fragment for a show details screen. It is injected in onAttach, gets its
 * ShowDetailsDirector view model lazily from the injected factory, and turns clicks and menu taps
 * into ShowDetailsDirectorActions passed to director.handleAction. Once the view exists it wires
 * the header, toolbar, episode list and listeners, then observes two director streams: static show
 * data, rendered on every emission, and dynamic header data, which is checked against the last
 * values seen so that collapse and sort-icon changes are only applied when they differ. Subclasses
 * fill in the header layout through the abstract setup and render hooks.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.view

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.ConnectivityData
import media.luminary.persistence.Preferences
import media.luminary.persistence.SortType
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView
import media.luminary.phone.luminary.screens.podcast.DynamicHeaderDisplayData
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDirectorActions
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDisplayDataOld
import media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.utils.getNavigationResult
import media.luminary.phone.luminary.utils.rotateLeft
import media.luminary.phone.luminary.utils.rotateRight
import media.luminary.ratings.SelectedRating

abstract class ShowDetailsBaseView : BaseOfflineFullScreenFragment(), HasAndroidInjector {

    companion object {
        /**
         * Same key that ShowDetailsFreeViewArgs writes and reads, so either can be used to build
         * or read the show UUID argument.
         */
        const val ARG_SHOW_UUID: String = "podCastUuid"
        const val IS_ADD_TO_MY_SHOWS = "isAddToMyShows"
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Starts null, so a first emission with a non-null isCollapsed differs and triggers
     * renderIsCollapsed, while a null isCollapsed matches and renders nothing; this class only
     * reads it, so unless a subclass assigns it every non-null emission re-renders.
     */
    protected var isHeaderCollapsed: Boolean? = null

    /**
     * Must not be read before onAttach has injected mViewModelFactory; the first read here is in
     * onCreate, and the provider scopes the instance to this fragment.
     */
    internal val director: ShowDetailsDirector by lazy { ViewModelProvider(this, mViewModelFactory)[ShowDetailsDirector::class.java] }

    override fun layoutResourceId() = R.layout.fragment_podcast_details

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory and injector fields are set before
        // any later lifecycle step or the lazy director touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again when only the view is recreated.
        director.initDirector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired before the observers below are registered, so the first rendered values
        // land on views whose listeners and injector are already set.
        setupHeader()
        setupToolbar()
        setupRecyclerView()
        setupOnClickListeners()

        // Bound to viewLifecycleOwner, so observers stop with the view and a recreated view
        // registers fresh ones instead of stacking duplicates.
        director.observeStaticData().observe(viewLifecycleOwner, Observer {
            renderStaticData(it)
        })

        director.observeDynamicHeaderData().observe(viewLifecycleOwner, Observer
        {
            renderHeaderDynamicData(it)
        })

    }

    override fun handleOfflineOnCreate() = true

    override fun updateOfflineStatus(status: ConnectivityData.Status) {
        super.updateOfflineStatus(status)
        // The banner shows only while disconnected and only if the user has not dismissed it.
        requireView().findViewById<View>(R.id.mainOfflineIndicatorLayout).isVisible =
            !status.connected && !Preferences.isOfflineBannerDismissed
    }

    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {
        super.onFragmentResult(requestCode, bundle)
        // Result delivered by the rating screen
        if (requestCode == 10000) {
            director.handleAction(
                ShowDetailsDirectorActions.RatingUpdated(
                    bundle.getNavigationResult()
                )
            )
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.details_app_bar)?.title = ""
        setToolbarMenu(media.luminary.phone.luminary.R.menu.podcast_details_white)
        setNavigationBackWhite()
    }

    private fun setupOnClickListeners() {
        // This lookup has no safe call, so the sort button must exist in the layout; the rating
        // buttons below are optional and are skipped when absent.
        requireView().findViewById<ImageButton>(R.id.podcastHeaderOptions).setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.ChangeSortOrder)
        }
        requireView().findViewById<ImageButton>(R.id.podcastHeaderLike)?.setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.SetRating(SelectedRating.LIKE))
        }
        requireView().findViewById<ImageButton>(R.id.podcastHeaderDislike)?.setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.SetRating(SelectedRating.DISLIKE))
        }
        requireView().findViewById<ImageView>(R.id.podcastRatingClose)?.setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.DismissRating)
        }
        // Subclass listeners are added after the shared ones.
        setupChildOnClickListeners()
    }

    private fun renderShareData(staticData: ShowDetailsDisplayDataOld) {
        with(requireView()) {
            findViewById<FrameLayout>(R.id.toolbarBackground)?.setBackgroundResource(R.color.sdp_gradient_blue)
            // The count picks the plural form and fills it in, e.g. 1 gives the singular string
            // and 12 the plural with 12 inserted.
            findViewById<TextView>(R.id.podcastHeaderEpisodesNumber)?.text =
                this@ShowDetailsBaseView.resources.getQuantityString(
                    R.plurals.num_episodes,
                    staticData.numberOfEpisodes,
                    staticData.numberOfEpisodes
                )
        }
    }

    private fun setupRecyclerView() {
        // Gives the episode list the fragment's injector so it can inject its own parts.
        requireView().findViewById<EpisodeListRecyclerView>(R.id.podcastDetailsRecyclerView)
            .provideAndroidInjector(androidInjector)
    }

    private fun renderStaticData(staticData: ShowDetailsDisplayDataOld) {
        renderShareData(staticData)
        renderChildrenDisplayData(staticData)
    }

    private fun renderHeaderDynamicData(headerDynamicData: DynamicHeaderDisplayData) {
        // Only a changed collapse state is rendered, always animated; e.g. stored null and
        // incoming false differ, so renderIsCollapsed(false, ..., true) runs.
        if (isHeaderCollapsed != headerDynamicData.isCollapsed) {
            renderIsCollapsed(
                headerDynamicData.isCollapsed,
                headerDynamicData.isAddedToLibrary,
                true
            )
        }

        // Each nullable field means "leave unchanged" when null; the auto-download button below is
        // only updated when both of its fields are non-null.
        headerDynamicData.isAddedToLibrary?.let { updateAddButton(it) }
        headerDynamicData.isRatingDismissed?.let {
            requireView().findViewById<LinearLayout>(R.id.layoutRatings).setVisible(!it)
        }
        headerDynamicData.autoDownloadEnabled?.let { isEnabled ->
            headerDynamicData.showAutoDownloadsButton?.let { show ->
                updateAutoDownloadButton(
                    show,
                    isEnabled
                )
            }
        }
        headerDynamicData.podcastRating?.let { renderRating(it) }

        // Must run before previousDynamicData is replaced, since it compares against the old sort
        // order; assigning first would make it always return early.
        toggleAnimateSortIcon(headerDynamicData.sortOrder)
        renderChildDynamicData(headerDynamicData)
        previousDynamicData = headerDynamicData
    }

    private fun renderRating(podcastRating: SelectedRating) {
        // Any rating other than LIKE or DISLIKE clears both buttons, so exactly one or neither is
        // shown selected.
        when (podcastRating) {
            SelectedRating.LIKE -> {
                requireView().findViewById<ImageButton>(R.id.podcastHeaderLike).isSelected = true
                requireView().findViewById<ImageButton>(R.id.podcastHeaderDislike).isSelected =
                    false
            }
            SelectedRating.DISLIKE -> {
                requireView().findViewById<ImageButton>(R.id.podcastHeaderLike).isSelected = false
                requireView().findViewById<ImageButton>(R.id.podcastHeaderDislike).isSelected =
                    true
            }
            else -> {
                requireView().findViewById<ImageButton>(R.id.podcastHeaderLike).isSelected = false
                requireView().findViewById<ImageButton>(R.id.podcastHeaderDislike).isSelected =
                    false
            }
        }
    }

    private fun toggleAnimateSortIcon(sortType: SortType?) {
        // Rotates only on a change: previous NEWEST and new OLDEST turns the button right 180
        // degrees, the reverse turns it left, and a null or repeated order leaves it as is.
        if (sortType == previousDynamicData?.sortOrder) return
        when (sortType) {
            SortType.NEWEST -> {
                requireView().findViewById<ImageButton>(R.id.podcastHeaderOptions)
                    .rotateLeft(180f)
            }
            SortType.OLDEST -> {
                requireView().findViewById<ImageButton>(R.id.podcastHeaderOptions)
                    .rotateRight(180f)
            }
            else -> {
            }
        }
    }

    internal var previousDynamicData: DynamicHeaderDisplayData? = null

    override fun onStart() {
        // Clearing this before super.onStart makes the next dynamic emission, such as the latest
        // value redelivered when observers become active again, compare its sort order against
        // null and rotate the icon for any non-null order.
        previousDynamicData = null
        super.onStart()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.podcastDetailsCast -> {
                director.handleAction(ShowDetailsDirectorActions.OnCastPressed)
            }
            R.id.podcastDetailsShare -> {
                director.handleAction(ShowDetailsDirectorActions.OnShareShowPressed)
            }
        }
        // Returns true for every item, including ids not handled here, so the tap is always
        // reported as consumed.
        return true
    }

    abstract fun setupHeader()

    abstract fun setupChildOnClickListeners()

    /**
     * The base class always passes animate = true; the default applies only to other callers.
     */
    abstract fun renderIsCollapsed(
        isCollapsed: Boolean?,
        isAddedToLibrary: Boolean?,
        animate: Boolean = false
    )

    abstract fun collapseHeader(animate: Boolean)

    abstract fun expandHeader()

    abstract fun updateAddButton(isAdded: Boolean)

    abstract fun updateAutoDownloadButton(show: Boolean, autoDownloadEnabled: Boolean)

    abstract fun renderChildDynamicData(headerDynamicData: DynamicHeaderDisplayData)

    abstract fun renderChildrenDisplayData(staticData: ShowDetailsDisplayDataOld)
}
