/*
 * Shows a podcast show's detail screen: a header with title, artwork and action buttons, a tabbed
 * pager, an album download button and an optional discovery widget. The ShowDetailsDirector view
 * model supplies every piece of data through LiveData, and each user action goes back to it
 * through handleAction or its download methods. Static data must arrive first; only its callback
 * starts observing the header state, the tabs and the one-off view events. The header switches
 * between expanded and collapsed ConstraintSets with a ChangeBounds transition, and a skeleton
 * covers it until the first header state is rendered. Setup is split across onAttach (injection,
 * tab adapter), onCreate (director) and onViewCreated (views), and onDestroyView undoes the
 * view-bound parts.
 */
package media.luminary.phone.luminary.screens.podcast.unified

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import media.luminary.ConnectivityData
import media.luminary.effectMap
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.helpers.FragmentLifecycleEvent
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageType
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.screens.podcast.HeaderState
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDirectorActions
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDisplayData
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDynamicData
import media.luminary.phone.luminary.screens.podcast.unified.tabs.ShowDetailsTabAdapter
import media.luminary.phone.luminary.screens.podcast.unified.tabs.ShowDetailsTabDisplayData
import media.luminary.phone.luminary.views.buttons.DownloadButtonViewLarge
import media.luminary.business.album.DownloadState
import media.luminary.phone.luminary.utils.PositiveButton
import media.luminary.phone.luminary.utils.showConfirmDialog
import media.luminary.phone.luminary.utils.showTooltip
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * Implements HasAndroidInjector so it can pass its own injector to the tab adapter and to the
 * discovery page view.
 */
class ShowDetailsView : BaseOfflineBannerFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the injected dispatcher, so it is usable only after onAttach has run the injection.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    @Inject
    lateinit var lifeCycleSender: IFragmentLifeCycleSender
    @Inject
    lateinit var features: IFeatures

    /**
     * Built lazily so the lateinit factory is injected before first use. Scoping to this fragment
     * keeps the same director across view recreation.
     */
    internal val director by lazy { ViewModelProvider(this, mViewModelFactory).get(
        ShowDetailsDirector::class.java) }

    /**
     * Read only when the search menu item is tapped, to pass the show id to the search screen.
     */
    private val showDetailsArgs: ShowDetailsViewArgs by navArgs()

    override fun layoutResourceId(): Int {
        return R.layout.show_details_view
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and the tab adapter is created after it because it
        // needs the injected androidInjector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        tabAdapter = ShowDetailsTabAdapter(androidInjector)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per view, so recreating the view does
        // not restart the director.
        director.initDirector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupToolbar()
        setupOnClickListeners()

        // Header, tab and event observers are registered only inside this callback, so none of
        // them render before the title, artwork and publisher have been set.
        director.observeStaticData().observe(viewLifecycleOwner) { displayData ->
            renderStaticData(displayData)
            director.observeDynamicHeaderData().observe(viewLifecycleOwner, Observer {
                renderHeaderDynamicData(it)
            })
            director.observeTabsLiveData().observe(viewLifecycleOwner, Observer {
                renderTabs(it)
            })
            director.observeViewEventsLiveData().observe(viewLifecycleOwner, Observer {
                handleViewEvent(it)
            })

            // Reads the rollout flag through HelperRollout, not through the injected features used
            // for the search item.
            if (HelperRollout.isEnabled(FeatureFlags.SUPPORT_ADD_TO_MY_SHOW_URL)) {
                director.checkForIsAddToMyShows()
            }
        }

        // Each emission updates the button's look and replaces its click listener to match.
        // NotDownloaded starts a download directly, while Downloaded and Downloading both ask for
        // confirmation before calling onDeleteFromDownloadClick.
        director.observeDownloadAlbumState().observe(viewLifecycleOwner) { downloadState ->
            requireView().findViewById<DownloadButtonViewLarge>(
                    R.id.album_download_button).apply {
                setState(downloadState)
            }
            when (downloadState) {
                DownloadState.NotDownloaded -> {
                    requireView().findViewById<DownloadButtonViewLarge>(
                            R.id.album_download_button).apply {
                        setOnClickListener {
                            director.onDownloadButtonClick()
                        }
                    }
                }
                DownloadState.Downloaded -> {
                    requireView().findViewById<DownloadButtonViewLarge>(
                            R.id.album_download_button
                    ).apply {
                        setOnClickListener {
                            requireContext().showConfirmDialog(
                                    body = R.string.album_remove_from_downloads,
                                    positiveButton = PositiveButton(clickCb = { director.onDeleteFromDownloadClick() })
                            )
                        }
                    }
                }
                is DownloadState.Downloading -> {
                    requireView().findViewById<DownloadButtonViewLarge>(
                            R.id.album_download_button
                    ).apply {
                        setOnClickListener {
                            requireContext().showConfirmDialog(
                                    body = R.string.stop_album_downloading,
                                    positiveButton = PositiveButton(clickCb = { director.onDeleteFromDownloadClick() })
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only ShowOthersAddedWidget changes the screen, but every event, handled or not, is
     * acknowledged to the director afterwards.
     */
    internal fun handleViewEvent(viewEvent: ShowDetailsEventsData) {
        when (viewEvent) {
            is ShowDetailsEventsData.ShowOthersAddedWidget -> {
                // view!! throws if an event arrives while the fragment has no view.
                view!!.findViewById<DiscoveryPageView>(R.id.discovery_page_view).apply {
                    setVisible(true)
                    provideAndroidInjector(androidInjector,
                            DiscoveryPageType.OthersAdded(viewEvent.showUuid))
                }
            }
            else -> Unit
        }
        director.handleAction(ShowDetailsDirectorActions.AcknowledgeViewEvent)
    }

    private var skeletonLayout: Skeleton? = null
    /**
     * Holds the skeleton so renderHeaderDynamicData can reveal the real header and onDestroyView
     * can release it. The stub's layoutResource must be set before inflate(), and an inflated stub
     * leaves the hierarchy, so this runs only once per view. The discovery widget stays hidden
     * until a ShowOthersAddedWidget event shows it.
     */
    private fun setupHeader() {

        requireView().findViewById<ViewStub>(R.id.podcastHeaderStub).apply {
            layoutResource = R.layout.show_details_header
        }
        requireView().findViewById<ViewStub>(R.id.podcastHeaderStub).inflate()
        val skeleton = requireView().findViewById<ConstraintLayout>(
                R.id.root).createSkeleton()
        skeletonLayout = skeleton
        skeletonLayout?.showSkeleton()

        requireView().findViewById<DiscoveryPageView>(R.id.discovery_page_view).setVisible(false)
    }

    /**
     * Clears the toolbar title and installs the white menu. The search item is removed from that
     * menu when the SDP_SEARCH feature is off.
     */
    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(
                R.id.toolbar)?.title = ""
        setToolbarMenu(R.menu.podcast_details_white)
        if (!features.isEnabled(FeatureFlags.SDP_SEARCH)) {
            requireView().findViewById<Toolbar>(
                    R.id.toolbar)?.menu?.removeItem(R.id.search)
        }
        setNavigationBackWhite()
    }

    /**
     * Wires the remove and notifications buttons once per view; the collapsed header state sets
     * the remove listener again.
     */
    private fun setupOnClickListeners() {
        requireView().findViewById<MaterialButton>(
                R.id.podcast_header_added_button)?.setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.RemoveShow)
        }
        requireView().findViewById<ImageButton>(
                R.id.podcast_header_notifications_button)?.setOnClickListener { director.handleAction(ShowDetailsDirectorActions.NotificationsClicked) }
    }

    /**
     * RoundedCornersTransformation(10, 0) rounds the artwork with radius 10 and no margin. The
     * learn-more button always gets a listener, even when the sticky premium banner is hidden.
     */
    internal fun renderStaticData(displayData: ShowDetailsDisplayData) {
        requireView().findViewById<TextView>(R.id.show_header_title).apply { text = displayData.title }
        requireView().findViewById<ImageView>(R.id.premium_indicator).setVisible(
                displayData.isPremium)
        requireView().findViewById<ImageView>(R.id.podcast_header_image).loadImage(displayData.image,
                transformation = RoundedCornersTransformation(10, 0), scale = ImageUtils.Scale.MEDIUM)
        requireView().findViewById<TextView>(R.id.show_header_publisher).apply { text = displayData.publisher }

        requireView().findViewById<ConstraintLayout>(R.id.sticky_premium_layout).apply {
            setVisible(displayData.displayStickyPremiumBanner)
        }

        requireView().findViewById<Button>(
                R.id.premium_learn_more_button).setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.ShowUpsellFullDialog)
        }
    }

    /**
     * showOriginal swaps the skeleton for the real header before the expanded or collapsed layout
     * is chosen.
     */
    internal fun renderHeaderDynamicData(dynamicData: ShowDetailsDynamicData) {
        skeletonLayout?.showOriginal()
        when (dynamicData.headerState) {
            HeaderState.Collapsed -> {
                collapseHeader(dynamicData)
            }
            HeaderState.Expanded -> {
                expandHeader(dynamicData)
            }
        }
    }

    lateinit var tabAdapter: ShowDetailsTabAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * The old mediator is detached before a new one binds the same TabLayout and ViewPager2. The
     * adapter is set first because TabLayoutMediator.attach throws if the pager has no adapter.
     * Titles come from the same list by position, so tab 1 shows tabAdapterList[1].tabTitle.
     */
    internal fun renderTabs(tabAdapterList: List<ShowDetailsTabDisplayData>) {
        tabAdapter.publishNewList(tabAdapterList)
        requireView().findViewById<ViewPager2>(R.id.view_pager).apply {
            adapter = tabAdapter
        }
        tabLayoutMediator?.detach()
        val mediator = TabLayoutMediator(
                requireView().findViewById(R.id.tab_layout),
                requireView().findViewById(R.id.view_pager)) { tab, position ->
            tab.text = tabAdapterList[position].tabTitle
        }
        mediator.attach()
        tabLayoutMediator = mediator
    }

    /**
     * Always returns true, so the click is consumed even for ids not listed here.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.podcastDetailsCast ->
                director.handleAction(ShowDetailsDirectorActions.OnCastPressed)
            R.id.podcastDetailsShare ->
                director.handleAction(ShowDetailsDirectorActions.OnShareShowPressed)
            R.id.search -> {
                MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(
                        showDetailsArgs.podCastUuid).apply {
                    findNavController().navigateSafe(this)
                }
            }
        }
        return true
    }

    /**
     * Loads the constraints from show_details_header_expanded, applies them to the root, then runs
     * a ChangeBounds scene change on the root so views animate to their new bounds. The text and
     * button state for that layout is set afterwards.
     */
    private fun expandHeader(finalStateData: ShowDetailsDynamicData) {
        requireView().findViewById<DiscoveryPageView>(
                R.id.discovery_page_view).setVisible(false)
        val constraintSet = ConstraintSet()
        requireView().findViewById<ConstraintLayout>(
                R.id.root)?.let { constraintSet.clone(it) }
        val constraintSetExpanded = ConstraintSet()
        context?.let { constraintSetExpanded.clone(it, R.layout.show_details_header_expanded) }
        requireView().findViewById<ConstraintLayout>(
                R.id.root)?.let { constraintSetExpanded.applyTo(it) }
        val transition = ChangeBounds()
        requireView().findViewById<ConstraintLayout>(
                R.id.root)?.let { TransitionManager.go(Scene(it as ViewGroup), transition) }
        headerExpandedFinalState(finalStateData)
    }

    /**
     * Allows four lines for title and publisher and uses the large title style. The album download
     * button and the discovery widget are hidden in this state.
     */
    private fun headerExpandedFinalState(dynamicData: ShowDetailsDynamicData) {
        requireView().findViewById<TextView>(R.id.show_header_publisher)?.apply {
            maxLines = 4
        }
        requireView().findViewById<TextView>(R.id.show_header_title)?.apply {
            maxLines = 4
        }
        requireView().findViewById<TextView>(R.id.show_header_title)?.run {
            TextViewCompat.setTextAppearance(
                    requireView().findViewById<TextView>(R.id.show_header_title),
                    R.style.TextLargeDefault
            )
        }

        // throttleFirst passes only the first tap in each one-second window: taps at 0 s, 0.4 s
        // and 1.2 s send two actions, at 0 s and 1.2 s. onErrorReturn ends the stream without an
        // error reaching subscribe, and AutoDispose ties the subscription to the fragment's
        // lifecycle, not the view's.
        requireView().findViewById<MaterialButton>(R.id.podcast_header_trailer_button)!!.let {
            it.clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .effectMap {
                        director.handleAction(ShowDetailsDirectorActions.TrailersButtonPlayed)
                    }
                    .onErrorReturn { }
                    .`as`(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this))).subscribe()
        }

        requireView().findViewById<MaterialButton>(
                R.id.podcast_header_trailer_button).setVisible(dynamicData.showTrailers)


        requireView().findViewById<MaterialButton>(
                R.id.podcast_header_add_button).setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.AddShow)
        }

        requireView().findViewById<ImageView>(
                R.id.premium_indicator).setVisible(dynamicData.isPremium)

        requireView().findViewById<DiscoveryPageView>(
                R.id.discovery_page_view).setVisible(false)

        requireView().findViewById<DownloadButtonViewLarge>(R.id.album_download_button).setVisible(false)

    }

    /**
     * Opens the AppBarLayout fully, then applies the constraints loaded from
     * show_details_header_collapsed and animates the root with ChangeBounds. The variable named
     * constraintSetExpanded holds the collapsed layout.
     */
    private fun collapseHeader(finalStateData: ShowDetailsDynamicData) {
        val constraintSetCollapsed = ConstraintSet()
        requireView().findViewById<ConstraintLayout>(
                R.id.root)?.let { constraintSetCollapsed.clone(it) }
        val constraintSetExpanded = ConstraintSet()
        context?.let { constraintSetExpanded.clone(it, R.layout.show_details_header_collapsed) }
        requireView().findViewById<AppBarLayout>(
                R.id.podcastDetailsAppBarLayout).setExpanded(true)
        requireView().findViewById<ConstraintLayout>(
                R.id.root)?.let { constraintSetExpanded.applyTo(it) }
        val transition = ChangeBounds()
        requireView().findViewById<ConstraintLayout>(
                R.id.root)?.let { TransitionManager.go(Scene(it as ViewGroup), transition) }
        headerCollapsedFinalState(finalStateData)
    }

    /**
     * Hides the trailer button, limits the publisher to one line and the title to two, and uses
     * the regular title style.
     */
    private fun headerCollapsedFinalState(finalStateData: ShowDetailsDynamicData) {
        requireView().findViewById<MaterialButton>(
                R.id.podcast_header_trailer_button)?.setVisibility(View.GONE)

        requireView().findViewById<TextView>(R.id.show_header_publisher)?.apply {
            maxLines = 1
        }
        requireView().findViewById<TextView>(R.id.show_header_title)?.apply {
            maxLines = 2
        }
        requireView().findViewById<TextView>(R.id.show_header_title)?.run {
            TextViewCompat.setTextAppearance(
                    requireView().findViewById<TextView>(R.id.show_header_title),
                    R.style.TextRegularDefault
            )
        }

        // The two-second delay lets the visibility set later in this method take effect before the
        // check. The flag is set only if the tooltip was actually shown, so a hidden notifications
        // button leaves the tooltip for a later collapse.
        if (!Preferences.isToolTipShown) {
            Completable.complete()
                    .delay(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this))).subscribe {
                        if (requireView().findViewById<ImageButton>(
                                        R.id.podcast_header_notifications_button).visibility == View.VISIBLE) {
                            requireView().findViewById<ImageButton>(
                                    R.id.podcast_header_notifications_button)?.showTooltip(R.string.message_tooltip)
                            Preferences.isToolTipShown = true
                        }
                    }
        }

        // isSelected mirrors the enabled settings so each button's selected state can show whether
        // auto-download or notifications are on.
        requireView().findViewById<ImageButton>(
                R.id.auto_downloads_button).isSelected = finalStateData.autoDownloadEnabled
        requireView().findViewById<ImageButton>(
                R.id.podcast_header_notifications_button).isSelected = finalStateData.notificationsEnabled

        requireView().findViewById<ImageView>(
                R.id.premium_indicator).setVisible(finalStateData.isPremium)


        requireView().findViewById<MaterialButton>(
                R.id.podcast_header_added_button).setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.RemoveShow)
        }
        requireView().findViewById<ImageButton>(
                R.id.auto_downloads_button).setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.AutoDownloadClicked)
        }
        requireView().findViewById<ImageButton>(
                R.id.podcast_header_notifications_button).setVisible(finalStateData.showNotificationsButton)
        requireView().findViewById<ImageButton>(
                R.id.auto_downloads_button).setVisible(finalStateData.showAutoDownloadsButton)

        requireView().findViewById<DownloadButtonViewLarge>(
                R.id.album_download_button).setVisible(finalStateData.showAlbumDownloadButton)

    }

    override fun handleOfflineOnCreate(): Boolean {
        return true
    }

    /**
     * The offline indicator shows only when the device is disconnected and the user has not
     * dismissed the banner; either condition alone hides it.
     */
    override fun updateOfflineStatus(status: ConnectivityData.Status) {
        super.updateOfflineStatus(status)
        requireView().findViewById<View>(
                R.id.mainOfflineIndicatorLayout).visibility =
                if (!status.connected && !Preferences.isOfflineBannerDismissed) View.VISIBLE else View.GONE
    }

    /**
     * The adapter lives as long as the fragment, not the view, so the pager's reference to it is
     * cleared here. The mediator and skeleton are released too, and all of this runs before super
     * so requireView still returns the view.
     */
    override fun onDestroyView() {
        lifeCycleSender.sendFragmentLifecycleEvent(FragmentLifecycleEvent.OnDestroyView)
        requireView().findViewById<ViewPager2>(
                R.id.view_pager).adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        skeletonLayout = null
        super.onDestroyView()
    }
}
