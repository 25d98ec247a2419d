/*
 * Shows the now-playing player in a bottom sheet that switches between a mini layout and an
 * expanded layout. A view model director supplies LiveData for playback state, sheet size,
 * progress, speed, sleep timer and one-off actions; the fragment draws them and sends every click
 * back to the director. Sheet state changes arrive on a shared event stream that swaps the layouts
 * and reports expand or collapse to the director, while size values from the director move the
 * sheet. Observers attach in onActivityCreated against the view lifecycle, and listeners, the
 * sheet subscription, the page indicator and flag-gated views are set up again on each onResume.
 */
package media.luminary.phone.luminary.screens.player

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.player_fragment.*

import media.luminary.effectMap
import media.luminary.audioplayer.sleeptimer.SleepTimerViewState
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.BottomSheetBehaviorEvent
import media.luminary.phone.luminary.BottomSheetState
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.events
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BasePlayerActivity
import media.luminary.phone.luminary.screens.miniplayer.PlayerFragment
import media.luminary.phone.luminary.screens.player.entity.PlayerItem
import media.luminary.phone.luminary.screens.player.entity.PlayerState
import media.luminary.phone.luminary.screens.player.entity.SleepTimerType
import media.luminary.phone.luminary.screens.player.repo.size.PlayerSize
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsViewArgs
import media.luminary.phone.luminary.utils.PopupOption
import media.luminary.phone.luminary.utils.ShareUtils
import media.luminary.phone.luminary.utils.getEnumDescription
import media.luminary.phone.luminary.utils.showPopupMenu
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class PlayerFragmentImpl : PlayerFragment() {

    /**
     * Created on first access, which needs playerSubContainer from the inflated view, so it must
     * not be touched before onCreateView has run.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy {
        BottomSheetBehavior.from(playerSubContainer).apply {
            // The sheet starts hidden and only becomes visible once the director emits a size or a
            // caller invokes collapse or collapseIfHidden.
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    @Inject
    lateinit var features: IFeatures

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * share() lets this fragment's own subscription and any outside subscriber of events() use one
     * underlying listener on the behavior instead of each adding its own.
     */
    private val bottomSheetEvents: Observable<BottomSheetBehaviorEvent<FrameLayout>> by lazy {
        bottomSheetBehavior.events().share()
    }

    /**
     * Scoped to this fragment; the factory is injected in onAttach, so this must not be read
     * before attach.
     */
    internal val director: PlayerDirector by lazy {
        ViewModelProvider(this, mViewModelFactory).get(PlayerDirectorImpl::class.java)
    }

    /**
     * Uuid of the item whose image, pager adapter and indicator link are on screen; null forces
     * the next showContent to rebuild them.
     */
    private var currentItemId: String? = null

    /**
     * Mirrors the last sleep timer state so the sleep timer menu knows whether to offer the cancel
     * entry.
     */
    private var isSleepTimerActive: Boolean = false

    /**
     * Built once per fragment and kept across view recreation, so setupIndicator has to detach it
     * from any earlier parent before adding it again.
     */
    private val indicator by lazy {
        PageIndicatorView(requireContext()).apply {
            setAnimationType(AnimationType.SLIDE)
            setSelectedColor(ContextCompat.getColor(requireContext(), R.color.grey))
            setStrokeWidth(1)
            setRadius(4)
            setPadding(6)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so features and mViewModelFactory are set before
        // any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun events(): Observable<BottomSheetBehaviorEvent<FrameLayout>> = bottomSheetEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.player_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new view has no image, adapter or indicator link yet, so the current item is
        // shown again in full.
        currentItemId = null
        // Observers are tied to viewLifecycleOwner, so they are removed with the view, and a new
        // view gets the latest value of each LiveData when it observes again.
        initDataObservers()
    }

    override fun onResume() {
        super.onResume()
        // AutoDispose with the fragment lifecycle ends a subscription made in onResume at the
        // matching onPause, so each resume makes exactly one fresh subscription and none pile up.
        subscribeToBottomSheetEvents()
        initListeners()
        setupIndicator()
        initViews()
    }

    /**
     * A View can have only one parent, so the indicator is removed from whatever container held it
     * (the old view's, or this one on a repeat resume) before addView, which would otherwise
     * throw.
     */
    private fun setupIndicator() {
        indicator.apply {
            (parent as? ViewGroup)?.removeView(this)
        }
        view_pager_container.addView(indicator)
    }

    private fun initDataObservers() {
        director.observeState().observe(viewLifecycleOwner, Observer { processPlayerState(it) })
        director.observeSize().observe(viewLifecycleOwner, Observer { processPlayerSize(it) })
        // The same progress value feeds the seek control and the mini progress bar; the bar gets
        // it truncated to Int, on the same scale as the max set from the item duration in
        // showContent.
        director.observeProgress().observe(viewLifecycleOwner, Observer {
            playback_control_view.setProgress(it)
            mini_player_progress.progress = it.toInt()
        })
        director.observePlaybackSpeed().observe(viewLifecycleOwner, Observer {
            speed_text_button.text = FormatUtils.formatPlayerSpeed(it)
        })
        director.observeSleepTimerState().observe(viewLifecycleOwner, Observer {
            processSleepTimerState(it)
        })
        // One-off navigation and share requests from the director; OpenQueue uses plain navigate
        // while show details uses navigateSafe.
        director.observePlayerActions().observe(viewLifecycleOwner, Observer {
            when (it) {
                is PlayerActions.OpenQueue -> {
                    val direction =
                        MainNavGraphDirections.actionToPlayerQueue(it.showId, it.episodeId)
                    findNavController().navigate(direction)
                }
                is PlayerActions.ShareEpisode -> {
                    ShareUtils.share(requireActivity(), it.mediaItem)
                }
                is PlayerActions.OpenShowDetails -> {
                    findNavController().navigateSafe(
                        R.id.action_global_to_showDetailsView,
                        ShowDetailsViewArgs(it.showId).toBundle()
                    )
                }
            }

        })
    }

    /**
     * Every state picks a button look and then refreshes content, so a state change for the same
     * item still updates duration and the premium badge.
     */
    private fun processPlayerState(state: PlayerState) {
        when (state) {
            is PlayerState.Buffering -> {
                showBufferingButton()
                showContent(state.content)
            }
            is PlayerState.Playing -> {
                showPauseButton()
                showContent(state.content)
            }
            is PlayerState.Paused -> {
                showPlayButton()
                showContent(state.content)
            }
        }
    }

    private fun showBufferingButton() {
        mini_play_button.showBuffering()
        // While buffering, taps on the mini button do nothing; the expanded button keeps whichever
        // listener it had from the last play or pause state.
        mini_play_button.setOnClickListener { }
        expanded_play_button.showBuffering()
    }

    private fun showPauseButton() {
        mini_play_button.showPauseIcon()
        mini_play_button.setOnClickListener { director.onPauseButtonClick() }
        expanded_play_button.showPauseIcon()
        expanded_play_button.setOnClickListener { director.onPauseButtonClick() }
    }

    private fun showPlayButton() {
        mini_play_button.showPlayIcon()
        mini_play_button.setOnClickListener { director.onPlayButtonClick() }
        expanded_play_button.showPlayIcon()
        expanded_play_button.setOnClickListener { director.onPlayButtonClick() }
    }

    private fun showContent(item: PlayerItem) {
        // The image and pager are rebuilt only when the item changes; for example Playing to
        // Paused on the same uuid skips this block, which keeps the pager on its current page.
        if (item.uuid != currentItemId) {
            mini_player_image.loadImage(item.imageUrl, scale = ImageUtils.Scale.SMALL)
            view_pager.adapter = PlayerPagerAdapter(item) {
                director.onShowButtonClick()
            }
            // A new adapter needs the indicator linked again so its page count and selection
            // match.
            indicator.setViewPager(view_pager)
            currentItemId = item.uuid
        }
        // These run on every state, even when the item is unchanged.
        mini_player_premium_logo.setVisible(item.isPremium)
        playback_control_view.setDuration(item.duration)
        mini_player_progress.max = item.duration.toInt()
    }

    /**
     * The director decides the sheet size; once the sheet settles, the StateChanged handler
     * reports back through onPlayerExpanded or onPlayerCollapsed.
     */
    private fun processPlayerSize(playerSize: PlayerSize) {
        when (playerSize) {
            PlayerSize.COLLAPSED -> collapse()
            PlayerSize.EXPANDED -> expand()
            PlayerSize.HIDDEN -> hide()
        }
    }

    private fun subscribeToBottomSheetEvents() = bottomSheetEvents
        .effectMap { event ->
            when (event) {
                is BottomSheetBehaviorEvent.StateChanged -> {
                    when (event.to) {
                        BottomSheetState.STATE_EXPANDED -> {
                            // Once settled expanded or collapsed, the sheet cannot be swiped away;
                            // only hide() turns hiding back on.
                            bottomSheetBehavior.isHideable = false
                            mini_player_layout.visibility = View.GONE
                            mini_player_layout.alpha = 0f
                            expanded_player_layout.visibility = View.VISIBLE
                            expanded_player_layout.alpha = 1f
                            director.onPlayerExpanded()
                        }
                        BottomSheetState.STATE_COLLAPSED -> {
                            bottomSheetBehavior.isHideable = false
                            mini_player_layout.visibility = View.VISIBLE
                            mini_player_layout.alpha = 1f
                            expanded_player_layout.visibility = View.GONE
                            expanded_player_layout.alpha = 0f
                            director.onPlayerCollapsed()
                        }
                        else -> {
                            // While dragging or settling both layouts stay visible so the OnSlide
                            // cross-fade can show them together.
                            mini_player_layout.visibility = View.VISIBLE
                            expanded_player_layout.visibility = View.VISIBLE
                        }
                    }
                }
                is BottomSheetBehaviorEvent.OnSlide -> {
                    // Cross-fade between the expanded and mini layouts while dragging
                    expanded_player_layout.alpha = event.offset
                    // The two alphas always sum to 1; an offset of 0.3 gives the expanded layout
                    // 0.3 and the mini layout 0.7.
                    mini_player_layout.alpha = 1 - event.offset
                }
            }
        }
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe()

    /**
     * Disabled is matched by equality and Enabled by type; any other state leaves the views and
     * the active flag as they were.
     */
    private fun processSleepTimerState(sleepTimerState: SleepTimerViewState) {
        if (sleepTimerState == SleepTimerViewState.Disabled) {
            sleep_timer_button.visibility = View.VISIBLE
            sleep_timer_time.visibility = View.GONE
            sleep_timer_time.isSelected = false
            sleep_timer_label.isSelected = false
            isSleepTimerActive = false
        } else if (sleepTimerState is SleepTimerViewState.Enabled) {
            sleep_timer_button.visibility = View.GONE
            sleep_timer_time.visibility = View.VISIBLE
            sleep_timer_time.text = FormatUtils.timeFormattedHHMMSS(sleepTimerState.time)
            sleep_timer_time.isSelected = true
            sleep_timer_label.isSelected = true
            isSleepTimerActive = true
        }
    }

    private fun initListeners() {
        // Seek changes from the playback control go straight to the director through a method
        // reference.
        playback_control_view.onChangeListener = director::onPlaybackControlChanged
        speed_text_button.setOnClickListener { showSpeedDialog() }
        speed_text_label.setOnClickListener { showSpeedDialog() }
        sleep_timer_button_container.setOnClickListener { showSleepTimerDialog() }
        sleep_timer_label.setOnClickListener { showSleepTimerDialog() }
        devices_button.setOnClickListener { onCastButtonClick() }
        devices_button_label.setOnClickListener { onCastButtonClick() }
        queue_button.setOnClickListener { director.onQueueButtonClick() }
        player_queue_label.setOnClickListener { director.onQueueButtonClick() }
        player_queue.setOnClickListener { director.onQueueButtonClick() }
        expanded_rewind_button.setOnClickListener { director.onRewindButtonClick() }
        // The expanded and mini fast-forward buttons pass different player types so the director
        // can tell them apart; rewind passes none.
        expanded_fast_forward_button.setOnClickListener { director.onFastForwardButtonClick(AnalyticsEventLogger.Companion.PlayerType.PLAYER) }
        player_rewind.setOnClickListener { director.onRewindButtonClick() }
        player_fast_froward.setOnClickListener { director.onFastForwardButtonClick(AnalyticsEventLogger.Companion.PlayerType.MINI_PLAYER) }
        more_options_button.setOnClickListener { showMoreOptionsMenu() }
        mini_player_layout.setOnClickListener { director.onExpandButtonClick() }
        collapse_button.setOnClickListener { director.onCollapseButtonClick() }
    }

    /**
     * Assumes the host activity is a BasePlayerActivity; any other host makes this cast throw.
     */
    private fun onCastButtonClick() {
        (requireActivity() as BasePlayerActivity).showCastOptions()
    }

    private fun showSpeedDialog() {
        // Each entry is shown with an x suffix and parsed with toFloat when tapped, so every entry
        // must be a plain number; for example 1.5 shows as 1.5x and selects 1.5f.
        val speedOptions = resources.getStringArray(R.array.playback_speed_options)
        speed_text_button.showPopupMenu(
            speedOptions.map {
                PopupOption("${it}x") {
                    director.onPlayerSpeedSelect(
                        it.toFloat()
                    )
                }
            }
        )
    }

    private fun showSleepTimerDialog() {
        // One option per SleepTimerType in declaration order; the list is made mutable so the
        // cancel entry can be added at the end.
        val sleepTimerOptions = SleepTimerType.values().map {
            PopupOption(requireContext().getEnumDescription(it)) {
                director.onSleepTimerTypeSelect(it)
            }
        }.toMutableList()
        // Cancel is offered only while the last sleep timer state was Enabled.
        if (isSleepTimerActive)
            sleepTimerOptions.add(
                PopupOption(resources.getString(R.string.cancel_timer)) {
                    director.onSleepTimerCancelClick()
                }
            )
        sleep_timer_button.showPopupMenu(sleepTimerOptions)
    }

    private fun showMoreOptionsMenu() {
        val moreOptions = listOf(
            PopupOption(
                resources.getString(R.string.share)
            ) { director.onShareButtonClick() },
            PopupOption(
                resources.getString(R.string.player_add_to_bookmarks)
            ) { director.onAddToBookmarksClick() },
            PopupOption(
                resources.getString(R.string.player_mark_as_played)
            ) { director.onMarkAsPlayedClick() },
            PopupOption(
                resources.getString(R.string.player_download)
            ) { director.onDownloadButtonClick() }
        )
        more_options_button.showPopupMenu(moreOptions)
    }

    private fun initViews() {
        // The flag is read on every resume, so a changed flag shows or hides all three queue
        // controls on the next resume.
        queue_button.setVisible(features.isEnabled(FeatureFlags.PLAYER_QUEUE))
        player_queue_label.setVisible(features.isEnabled(FeatureFlags.PLAYER_QUEUE))
        player_queue.setVisible(features.isEnabled(FeatureFlags.PLAYER_QUEUE))
    }

    override fun collapse() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun hide() {
        // The settled-state handlers clear isHideable, so it has to be set again first for the
        // sheet to accept the hidden state.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun expand() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Brings a hidden sheet back as the mini player; an expanded or collapsed sheet is left as it
     * is.
     */
    override fun collapseIfHidden() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Only the settled expanded state counts; while dragging or settling this returns false.
     */
    override fun isExpanded(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }
}
