/*
 * Shows one episode's details in a bottom sheet dialog and acts as the view for a director view
 * model. Once the view exists it sets up the toolbar and scroll height, shows a skeleton, and
 * subscribes to four director LiveData streams tied to the view lifecycle: display data, dynamic
 * data, progress and one-off view events. Every click is turned into an
 * EpisodeDetailsDirectorEvents value and passed to the director. Results come back only through
 * those streams and the render methods. Injection in onAttach must finish before the director is
 * first read, because the director needs the injected factory.
 */
package media.luminary.phone.luminary.screens.episodedetails

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.dialog_episode_detail.*
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamEpisode
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseBottomSheetDialogFragment
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class EpisodeDetailsView  : BaseBottomSheetDialogFragment(), IEpisodeDetailsView {

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    @Inject
    @Named("isConnected")
    lateinit var isConnected: Provider<Boolean>

    @Inject
    @Named("isNotification")
    lateinit var isNotification: Provider<Boolean>

    @Inject
    lateinit var features: IFeatures

    @Inject
    lateinit var luminaryAnalytics: LuminaryAnalytics

    /**
     * Created on first access, which is in initializeDirectorSubscriptions after injection has set
     * mViewModelFactory. It is scoped to this fragment through ViewModelProvider(this, ...), so it
     * outlives view recreation.
     */
    internal val director: IEpisodeDetailsDirector by lazy {
        ViewModelProvider(this, mViewModelFactory).get(EpisodeDetailsDirectorNew::class.java)
    }

    companion object {
        /**
         * Keys for this fragment's argument bundle.
         */
        const val FRAG_ARG_EPISODE_UUID = "episodeUUID"
        const val FRAG_ARG_SCREEN_NAME = "screenName"
        const val FRAG_ARG_PLAYBACK_CONTEXT = "playbackContext"
        const val FRAG_ARG_IS_FROM_PODCAST = "isFromPodcast"
        const val FRAG_ARG_POSITION = "episodePosition"
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the @Inject fields are set before any base-class
        // lifecycle code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // openExpanded is overridden below to return false, so this branch always applies the
        // custom bottom sheet theme. setStyle must run in onCreate, before the dialog is built.
        if (!openExpanded()) {
            setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_episode_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView registers the observers. Screen-view logging follows it.
        setupView()
        logScreenViewed()
    }

    override fun handleOfflineOnCreate(): Boolean = true

    override fun renderDisplayData(displayData: EpisodeDisplayData) {
        // The premium indicator and the premium action layouts are controlled separately, so the
        // indicator can show while play actions stay enabled.
        layout_premium_indicator.isVisible = displayData.showPremiumIndicator

        if (displayData.showPremiumActions) {
            enablePremiumActions()

            episode_big_play_button?.itemDuration = displayData.podcastDuration
        } else {
            disablePremiumActions()
        }

        // bindView runs on every display-data emission, so its listeners, image load and analytics
        // event repeat each time.
        bindView(displayData)
    }

    override fun renderDynamicData(dynamicData: EpisodeDynamicData) {
        // A null field leaves the current on-screen state unchanged, so partial updates only touch
        // the views they carry.
        dynamicData.isPlaying?.let { renderPlayButton(it) }

        dynamicData.episodeDetails?.let {
            episode_details_date.text = it
        }

        dynamicData.episodeDuration?.let {
            episode_duration.text = it
        }

        setupMarkedAsPlayed(dynamicData.isEpisodePlayed)

        setupBookmark(dynamicData.isBookmarked)

        setupDownload(dynamicData.isDownloaded)

        // The skeleton is swapped out on the first dynamic-data emission, not on display data. The
        // check keeps later emissions from calling showOriginal again.
        if (skeletonLayout.isSkeleton()) {
            skeletonLayout.showOriginal()
        }
    }

    override fun renderProgressData(progressData: ProgressData) {
        episode_big_play_button?.itemProgress = progressData.progress
    }

    private fun setupView() {
        setupToolbar()
        setupScrollViews()
        // The skeleton is shown before subscribing, so it covers the content until dynamic data
        // arrives.
        skeletonLayout.showSkeleton()
        initializeDirectorSubscriptions()
    }

    private fun renderPlayButton(playButtonState: PlayButtonStates) {
        // Any other state leaves the button as it is.
        when (playButtonState) {
            PlayButtonStates.PLAY -> episode_big_play_button?.setPlay()
            PlayButtonStates.PAUSE -> episode_big_play_button?.setPause()
            PlayButtonStates.BUFFERING -> episode_big_play_button?.setBuffering()
            else -> {
            }
        }
    }

    private fun initializeDirectorSubscriptions() {
        // viewLifecycleOwner removes these observers when the view is destroyed. A recreated view
        // therefore subscribes again without duplicates.
        director.observeDisplayData().observe(viewLifecycleOwner, Observer(this::renderDisplayData))
        director.observeDynamicData().observe(viewLifecycleOwner, Observer(this::renderDynamicData))
        director.observeProgressData().observe(viewLifecycleOwner, Observer(this::renderProgressData))
        director.observeViewEvents().observe(viewLifecycleOwner, Observer(this::handleViewEvents))
    }

    private fun bindView(displayData: EpisodeDisplayData) {
        episode_details_description.apply {
            // The description is parsed from HTML, trimmed of surrounding whitespace and then
            // linkified. LinkMovementMethod makes the resulting links respond to taps.
            text = FormatUtils.linkifyHtml(FormatUtils.fromHtml(displayData.episodeDescription, this, false).trim())
            movementMethod = LinkMovementMethod.getInstance()
        }

        episode_details_podcast.text = displayData.podcastName

        episode_details_title.text = displayData.showName

        episode_details_podcast.setOnClickListener { director.handleEvents(EpisodeDetailsDirectorEvents.GoToShow) }

        episode_share.setOnClickListener { director.handleEvents(EpisodeDetailsDirectorEvents.ShareEpisode) }

        episode_details_add.apply {
            setOnClickListener { director.handleEvents(EpisodeDetailsDirectorEvents.BookmarkEpisode) }
        }

        episode_big_play_button.apply {
            setOnClickListener { director.handleEvents(EpisodeDetailsDirectorEvents.PlayEpisode) }
        }

        episode_details_go_premium.setOnClickListener { director.handleEvents(EpisodeDetailsDirectorEvents.PremiumDetailsClicked) }

        episode_details_image.loadImage(url = displayData.imageUrl, transformation = RoundedCornersTransformation(10, 0), scale = ImageUtils.Scale.MEDIUM)

        // The callback reads displayData as captured at bind time. The label switches to
        // downloaded here only if that item was already downloaded. setupDownload also updates the
        // label from dynamic data.
        episode_details_download.setMediaItemInfo(displayData.downloadMediaItem) {
            director.handleEvents(EpisodeDetailsDirectorEvents.PremiumDetailsClicked)

            if (displayData.downloadMediaItem.isDownloaded) {
                episode_details_download_text.text = getString(R.string.downloaded)
            }
        }

        // A fresh logger is set up with the episode and logs a navigation event on each bind.
        AnalyticsEventLogger().apply {
            setParamEpisode(displayData.downloadMediaItem)

            log(AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType, R.string.analytics_episode_details_viewed)
        }
    }

    /**
     * Null means the download state is unknown, so the label is left untouched.
     */
    private fun setupDownload(downloaded: Boolean?) = downloaded?.let {
        if (downloaded) {
            episode_details_download_text.text = getString(R.string.downloaded)
        } else {
            episode_details_download_text.text = getString(R.string.download)
        }
    }

    private fun setupBookmark(bookmarked: Boolean?) = bookmarked?.let {
        episode_details_add.apply {
            // The selected state drives the button's drawable state, and the label below is kept
            // in step with it.
            isSelected = bookmarked
        }

        if (bookmarked) {
            episode_details_add_text.text = getString(R.string.bookmarked)
        } else {
            episode_details_add_text.text = getString(R.string.bookmark)
        }
    }

    /**
     * The click listener is replaced on each update, so a tap always requests the opposite of the
     * current state. Played sends MarkAsNotPlayed, and unplayed sends MarkAsPlayed.
     */
    private fun setupMarkedAsPlayed(isEpisodePlayed: Boolean?) = isEpisodePlayed?.let {
        marked_played_button.apply {
            isSelected = isEpisodePlayed
        }
        if (isEpisodePlayed) {
            marked_played_button.setOnClickListener {
                director.handleEvents(EpisodeDetailsDirectorEvents.MarkAsNotPlayed)
            }
            marked_played_text.text = getString(R.string.played)

        } else {
            marked_played_text.text = getString(R.string.mark_played)
            marked_played_button.setOnClickListener {
                director.handleEvents(EpisodeDetailsDirectorEvents.MarkAsPlayed)
            }
        }
    }

    private fun enablePremiumActions() {
        // Play buttons and premium actions are mutually exclusive: exactly one of the two layouts
        // is shown.
        play_buttons_layout.isVisible = true
        layout_premium_actions.isGone = true
    }

    private fun disablePremiumActions() {
        play_buttons_layout.isGone = true
        layout_premium_actions.isVisible = true
    }

    private fun setupToolbar() {
        toolbar.apply {
            inflateMenu(R.menu.episode_details)
            setNavigationIcon(R.drawable.ic_minimize_white)
            setOnMenuItemClickListener { menuItem ->

                when (menuItem.itemId) {
                    R.id.shareEpisode -> {
                        director.handleEvents(EpisodeDetailsDirectorEvents.ShareEpisode)
                    }
                    R.id.castEpisode -> {
                        director.handleEvents(EpisodeDetailsDirectorEvents.CastToDevice)
                    }
                }
                // Returning true marks every menu click as consumed, including ids not matched
                // above.
                true
            }

            setNavigationOnClickListener {
                director.handleEvents(EpisodeDetailsDirectorEvents.NavigateBack)
            }
        }
    }

    private fun setupScrollViews() {

        // Screen height minus the modal offset and the action bar height
        val styledAttributes = requireContext().theme?.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Despite its name, actionBarHeight holds the sheet height. Example: 2000 px screen,
        // modal_difference 100.4 rounded to 100, actionBarSize 168 gives 2000 - 100 - 168 = 1732.
        // A null theme or attribute contributes 0.
        val actionBarHeight = resources.displayMetrics.heightPixels -
                requireContext().resources.getDimension(R.dimen.modal_difference).roundToInt() -
                ((styledAttributes?.getDimension(0, 0f))?.toInt() ?: 0)
        // The TypedArray is recycled once its single value has been read.
        styledAttributes?.recycle()

        // openExpanded returns false here, so the computed height is always used rather than
        // MATCH_PARENT.
        episodeDetailsNestedScrollView.layoutParams.height = if (openExpanded()) ViewGroup.LayoutParams.MATCH_PARENT else actionBarHeight

        // The related titles list is hidden on every setup.
        episode_details_rlated_titles_recycler_view.apply {
            isVisible = false
        }
    }

    override fun openExpanded() = false

    /**
     * As an expression, this when must cover every event; DisplayCastDialog is the only case
     * handled.
     */
    private fun handleViewEvents(event: EpisodeDetailsViewEvents) = when(event){
        EpisodeDetailsViewEvents.DisplayCastDialog -> displayCastDialog()
    }

    private fun logScreenViewed() {
        luminaryAnalytics.logScreenViewed()
    }

    private fun displayCastDialog() {
        (requireActivity() as MainActivity).showCastOptions()
    }

    /**
     * Supplies the screen-name string resource to the base class.
     */
    override fun screenNameRes(): Int = R.string.edp
}
