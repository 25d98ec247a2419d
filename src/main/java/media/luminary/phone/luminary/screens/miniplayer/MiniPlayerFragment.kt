/*
 * Hosts a bottom sheet holding a collapsed mini player and an expanded player, and keeps both in
 * step with the shared playback connection. The mediaHelper playback stream fills in the episode
 * content, picks the play/pause icon and shows or hides the sheet. Clicks on the controls are
 * merged into one stream that calls into the helper and logs analytics. The sheet's own events
 * pass through one subject that crossfades and toggles the two layouts. Subscriptions made in
 * onResume are disposed by the fragment lifecycle, the relay set up in onViewCreated ends with the
 * view, and sleep timer events arrive over EventBus only between onStart and onStop.
 */
package media.luminary.phone.luminary.screens.miniplayer

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import arrow.core.Tuple2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding3.view.clicks
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.mini_player_bottom_sheet.*
import kotlinx.android.synthetic.main.mini_player_bottom_sheet.view.*

import media.luminary.ConnectivityData
import media.luminary.MediaItem
import media.luminary.effectMap
import media.luminary.effectTap
import media.luminary.uuid
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.eventbus.SleepTimerEvent
import media.luminary.audioplayer.playerConnection
import media.luminary.audioplayer.services.DownloadAlgebra
import media.luminary.audioplayer.services.MyDownload
import media.luminary.audioplayer.services.downloadAlgebra
import media.luminary.audioplayer.stateChanges
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamPlayerFastfwd
import media.luminary.client.analytics.setParamPlayerNewPlaybackSpeed
import media.luminary.client.analytics.setParamPlayerRewind
import media.luminary.client.analytics.setParamPlayerTime
import media.luminary.client.analytics.setParamPopupInfo
import media.luminary.client.analytics.setParamStreamSessionUuid
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.BottomSheetBehaviorEvent
import media.luminary.phone.luminary.BottomSheetState
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.events
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.BasePlayerActivity
import media.luminary.phone.luminary.screens.podcast.PodcastDetailsFragmentArgs
import media.luminary.phone.luminary.utils.ShareUtils
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MiniPlayerFragment : Fragment() {

    /**
     * Looked up on each access from the current view, so it must not be touched before onViewCreated.
     * hide() relies on isHideable to reach STATE_HIDDEN.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(requireView().miniPlayerSubContainer).apply {
            this.isHideable = true
        }

    /**
     * One listener on the current view's behavior feeds this subject, so events() callers and the
     * internal state handler use one listener on the behavior instead of one each.
     */
    private val bottomSheetEvents = PublishSubject.create<BottomSheetBehaviorEvent<FrameLayout>>()
    /**
     * Created once per fragment instance and kept when the view is recreated, so setupIndicator
     * must detach it from any earlier parent before adding it again.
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

    /**
     * Read again on every access from the application context, so it is only usable while the
     * fragment is attached.
     */
    private val mediaHelper: MediaControllerHelper
        get() = (context?.applicationContext as Application).playerConnection

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.mini_player_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the listener on this view's behavior ends when the view
        // is destroyed, while bottomSheetEvents itself never completes and its subscribers carry
        // over to the next view.
        bottomSheetBehavior.events()
            .autoDispose(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))
            .subscribe { bottomSheetEvents.onNext(it) }
        setupIndicator()
        miniPlayerLayout.setOnClickListener { expand() }
        miniPlayerProgressButton.setOnClickListener(ProgressButtonClickListener(this))
    }

    private fun setupIndicator() {
        // Without this removal, addView would throw on a recreated view, because the lazily built
        // indicator still belongs to the previous view's container.
        indicator.parent?.let { if (it is ViewGroup) it.removeView(this.indicator) }
        this.indicatorView.addView(this.indicator)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // Passing "" picks the String overload, which only resets the button to white with no text
        // and leaves the helper's timer alone.
        mediaHelper.isSleepTimerActive { isActive ->
            if (!isActive)
                setupSleepTimer("")
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        mediaHelper.isSleepWhenPlaybackEnds { isSleepWhenEpisodeEnds ->
            if (isSleepWhenEpisodeEnds) {
                // The literal is typed as Long here, so this is the Long overload: it sets -1 on
                // the helper and then runs onSleepTimerChanged, which clears the label because the
                // value is not positive.
                setupSleepTimer(-1)
            }
        }

        // These subscriptions use the fragment's own lifecycle from onResume, so AutoDispose ends
        // them at onPause and each resume attaches a fresh set instead of stacking duplicates.
        attachControlsUpdates()
        attachEpisodeContentUpdates()
        attachPlayPauseIconUpdates()
        attachBottomSheetBehaviourUpdates()
    }

    private fun attachControlsUpdates() {
        val observables = listOf(
            miniPlayerCollapse
                .clicks()
                .effectMap { collapse() },
            miniPlayerChromecast
                .clicks()
                .effectMap { (activity as? BasePlayerActivity)?.showCastOptions() },
            miniPlayerShare
                .clicks()
                .effectMap { mediaHelper.currentPlaying()?.let { ShareUtils.share(requireActivity(), it) } },
            expandedPlayerMoreOptions
                .clicks()
                .effectMap { showMoreOptionsDialog(expandedPlayerMoreOptions) },
            expandedPlayerSpeed
                .clicks()
                .effectMap { showPlaybackSpeedDialog(expandedPlayerSpeed) },
            expandedPlayerSleepTimer
                .clicks()
                .effectMap { showSleepTimerDialog(expandedPlayerSleepTimer) },
            expandedPlayerRewind
                .clicks()
                .effectMap { mediaHelper.rewind() }
                .effectMap {
                    // Runs after the rewind step, so the logged time is the position read once the
                    // helper has handled the rewind.
                    val analyticsLogger = AnalyticsEventLogger()
                    analyticsLogger.setParamPlayerRewind(mediaHelper.currentPlaying())
                    analyticsLogger.setParamPlayerTime(mediaHelper.currentPlaybackPosition)
                    analyticsLogger.log(R.string.analytics_episode_rewind)
                },
            expandedPlayerFastForward
                .clicks()
                .effectMap { mediaHelper.fastForward() }
                .effectMap {
                    val analyticsLogger = AnalyticsEventLogger()
                    analyticsLogger.setParamPlayerFastfwd(mediaHelper.currentPlaying())
                    analyticsLogger.setParamPlayerTime(mediaHelper.currentPlaybackPosition)
                    analyticsLogger.log(R.string.analytics_episode_fastfwd)
                },
            expandedPlayerPlayPause
                .clicks()
                .effectMap(PlayPauseClickEffect(this))
                .effectMap {
                    // Runs after PlayPauseClickEffect and reads isPlaying() at that moment: true
                    // logs a stop, otherwise a play for the current item.
                    if (mediaHelper.isPlaying()) {
                        mediaHelper.logStop()
                    } else
                        mediaHelper.logPlay(currentPlaying = mediaHelper.currentPlaying())
                }
        )

        // mergeDelayError holds back an error from one click stream until the others finish, so
        // one failing control does not cut off the rest.
        Observable.mergeDelayError(observables)
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()
    }

    private fun attachEpisodeContentUpdates() {
        // EpisodeContentKey decides what counts as a new episode; setContent runs only when that
        // key changes, so repeated playback ticks do not rebuild the pager adapter.
        mediaHelper.playback
            .distinctUntilChanged(EpisodeContentKey)
            .effectTap { setContent(it.item) }
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()
    }

    private fun attachPlayPauseIconUpdates() {
        // The state is mapped to a drawable id first, so distinctUntilChanged sets the image only
        // when the icon actually changes.
        mediaHelper.playback
            .map(PlayPauseIconSelector)
            .distinctUntilChanged()
            .effectMap {
                expandedPlayerPlayPause.setImageResource(it)
            }
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()
    }

    private fun attachBottomSheetBehaviourUpdates() {
        // scan has no seed, so the first state passes through without the lambda; after that, any
        // state that follows Unprepared collapses the sheet before the effect below runs.
        mediaHelper.playback
            .stateChanges()
            .scan { oldState, newState ->
                if (oldState is PlaybackState.Unprepared) collapse()
                newState
            }
            .effectMap {
                // Unprepared hides the sheet; any other state brings it back to collapsed only if
                // it was hidden, so an expanded sheet stays expanded.
                when (it) {
                    is PlaybackState.Unprepared -> hide()
                    else -> this.collapseIfHidden()
                }
            }
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        bottomSheetEvents
            .effectMap {
                // Only the first matching branch runs; a single event from COLLAPSED straight to
                // EXPANDED calls startExpanding and leaves miniPlayerLayout visible.
                when (it) {
                    is BottomSheetBehaviorEvent.StateChanged -> when {
                        it.from == BottomSheetState.STATE_COLLAPSED -> {
                            startExpanding()
                        }
                        it.to == BottomSheetState.STATE_EXPANDED -> miniPlayerLayout.visibility =
                                View.GONE
                        it.from == BottomSheetState.STATE_EXPANDED -> {
                            startCollapsing()
                        }
                        it.to == BottomSheetState.STATE_COLLAPSED -> expandedMiniPlayerLayout.visibility =
                                View.GONE
                    }
                    is BottomSheetBehaviorEvent.OnSlide -> {
                        crossfadeViewsBy(it)
                    }
                }
            }
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()
    }

    private fun startExpanding() {
        // Made visible before the drag shows it, since crossfadeViewsBy only changes alpha and not
        // visibility.
        expandedMiniPlayerLayout.visibility = View.VISIBLE

        expandedPlayerSpeed.text = "${Preferences.userPlaybackSpeed}x"

        AnalyticsEventLogger().apply {
            setParamPopupInfo(AnalyticsInfo.popupInfo(this@MiniPlayerFragment.javaClass.simpleName, "PlayerView Expanded"))
        }.logPopup()
    }

    private fun startCollapsing() {
        // Brings the mini layout back as soon as the sheet leaves EXPANDED, so the crossfade has a
        // visible view to fade in.
        miniPlayerLayout.visibility = View.VISIBLE

        AnalyticsEventLogger().apply {
            setParamPopupInfo(AnalyticsInfo.popupInfo(this@MiniPlayerFragment.javaClass.simpleName, "PlayerView Collapsed"))
        }.logPopup()
    }

    private fun crossfadeViewsBy(state: BottomSheetBehaviorEvent.OnSlide<FrameLayout>) {
        // BottomSheetBehavior reports a negative offset between collapsed and hidden, which would
        // give alpha values outside 0..1, so that range is skipped.
        if (state.offset < 0) return
        // Offset 0 is collapsed and 1 is expanded; at 0.25 the expanded layout has alpha 0.25 and
        // the mini layout 0.75.
        expandedMiniPlayerLayout.alpha = state.offset

        miniPlayerLayout.alpha = 1 - state.offset
    }

    private fun setContent(item: MediaItem) {
        this.miniPlayerPodcastTitle?.text = item.podcast
        this.miniPlayerEpisodeTitle?.text = item.title

        // Binds the progress button to this item under the CONTINUE_LISTENING context.
        miniPlayerProgressButton.uuid.value = Tuple2(item.uuid, PlaybackContext.CONTINUE_LISTENING)

        // Progress and duration are truncated to Int by toInt.
        miniPlayerProgressButton.itemProgress = item.progress.toInt()
        miniPlayerProgressButton.itemDuration = item.duration.toInt()
        miniPlayerProgressButton.isPremium = item.isPremium
        miniPlayerImage.loadImage(item.podcastImageUrl, scale = ImageUtils.Scale.SMALL)

        addViewPager(item)
    }

    private fun addViewPager(item: MediaItem) {
        // A new adapter is built for every content change, and each page can open the podcast
        // through navigateToPodcastDetails.
        this.viewPager.adapter = MiniPlayerPagerAdapter(item, ::navigateToPodcastDetails)
        // Reads the pager from the current view, so the lazily kept indicator follows the pager of
        // the view that exists now.
        this.indicator.setViewPager(requireView().viewPager)
    }

    private fun navigateToPodcastDetails(mediaItem: MediaItem) {
        // Collapses first so the sheet is not left covering the destination screen.
        collapse()

        if (ConnectivityData.status.connected)
            findNavController().navigateSafe(
                R.id.action_global_to_podcastDetailsFragment,
                PodcastDetailsFragmentArgs(mediaItem.podcastUuid, mediaItem.isPremium).toBundle()
            )
        else
            findNavController().navigateSafe(R.id.action_global_to_offlineFragment)
    }

    private fun showPlaybackSpeedDialog(anchor: View) {
        val activity = activity ?: return

        val speedArray = resources.getStringArray(R.array.playback_speed_options).copyOf()
        val menu = PopupMenu(activity, anchor)
        menu.setOnMenuItemClickListener {
            // Items are added with order equal to their array index, so it.order maps back to the
            // chosen entry; picking the third option gives order 2 and speedArray[2]. Each entry
            // must parse as a Float.
            Preferences.userPlaybackSpeed = speedArray[it.order].toFloat()
            changePlaybackSpeed(speedArray[it.order].toFloat())

            expandedPlayerSpeed.text = "${speedArray[it.order]}x"

            // The speed change is logged only when a stream session exists and its sessionUuid is
            // set; the new speed is applied either way.
            AnalyticsInfo.currentPlayStreamSession?.let { session ->
                if (session.sessionUuid != null) {
                    val analyticsLogger = AnalyticsEventLogger()
                    analyticsLogger.setParamPlayerNewPlaybackSpeed(speedArray[it.order].toFloat())
                    analyticsLogger.setParamPlayerTime(mediaHelper.currentPlaybackPosition)
                    analyticsLogger.setParamStreamSessionUuid()
                    analyticsLogger.log(R.string.analytics_episode_playback_speed)
                }
            }
            // Returning true marks the click as handled by this listener.
            true
        }

        // The hashCode id is not used to look up the choice; the listener relies only on the order
        // value.
        speedArray.forEachIndexed { index, item ->
            menu.menu.add(Menu.NONE, item.hashCode(), index, "${item}x")
        }

        menu.show()
    }

    /**
     * Starts as Pair(-1, "") and is public, so the fragment handed to SleepTimerChoice exposes it.
     */
    var selectedSleepTimer: Pair<Int, String> = Pair(-1, "")

    private fun showSleepTimerDialog(anchor: View) {
        val activity = activity ?: return

        val sleepTimerOptions = resources.getStringArray(R.array.sleep_timer_options).toMutableList()
        // Kept in step with sleepTimerOptions by index: 600000, 1800000 and 3600000 ms, then -1
        // and 0.
        val sleepTimerValues = arrayOf(
            TimeUnit.MINUTES.toMillis(10),
            TimeUnit.MINUTES.toMillis(30),
            TimeUnit.HOURS.toMillis(1),
            -1L,
            0L
        )

        // The popup is built by SleepTimerChoice inside the helper callback, so it is shown only
        // after the helper reports whether a timer is active.
        mediaHelper.isSleepTimerActive(SleepTimerChoice(this, sleepTimerOptions, activity, anchor, sleepTimerValues))

        AnalyticsEventLogger().apply {
            setParamPopupInfo(AnalyticsInfo.popupInfo(this@MiniPlayerFragment.javaClass.simpleName, "Choose PlaybackSpeed Popup"))
        }.logPopup()
    }

    private fun showMoreOptionsDialog(anchor: View) {
        val activity = activity ?: return

        // With nothing playing, no menu is shown at all.
        val currentPlaying = mediaHelper.currentPlaying() ?: return

        val applicationContext = activity.applicationContext as Application
        val expectedDownload: DownloadAlgebra = applicationContext.downloadAlgebra

        val expectedDownloadForMedia = expectedDownload.downloadState(currentPlaying.mediaId)

        // The when is used as an expression, so the compiler requires every MyDownload case to be
        // covered; a state added later will not compile until it gets a label.
        val downloadOptionName = when (expectedDownloadForMedia) {
            is MyDownload.NotRequested,
            is MyDownload.Removed -> getString(R.string.download)
            is MyDownload.Ongoing,
            is MyDownload.Failed -> getString(R.string.cancel_download)
            is MyDownload.Complete -> getString(R.string.delete)
        }

        val inPlaylistOptionName =
            if (currentPlaying.isBookmarked) getString(R.string.remove_from_playlist) else getString(R.string.add_to_playlist)

        // The order here is playlist, download, mark as played; MoreOptionsMenuListener receives
        // the same array, and the menu orders below follow these indexes.
        val options = arrayOf(inPlaylistOptionName, downloadOptionName, getString(R.string.mark_as_played))

        val popup = PopupMenu(activity, anchor)

        val menuListener = MoreOptionsMenuListener(
            currentPlaying,
            expectedDownload,
            options,
            this,
            activity,
            anchor
        )

        popup.setOnMenuItemClickListener(menuListener)

        options.forEachIndexed { index, item ->
            popup.menu.add(Menu.NONE, item.hashCode(), index, item)
        }

        popup.show()

        AnalyticsEventLogger().apply {
            setParamPopupInfo(AnalyticsInfo.popupInfo(this@MiniPlayerFragment.javaClass.simpleName, "Show More Options Popup"))
        }.logPopup()
    }

    private fun setupSleepTimer(timeInMs: Long) {
        // Sends the value to the helper, then feeds a matching event straight into
        // onSleepTimerChanged so the label changes without waiting for a bus event.
        mediaHelper.setSleepTimer(timeInMs)
        onSleepTimerChanged(SleepTimerEvent(timeInMs))
    }

    private fun changePlaybackSpeed(speed: Float) {
        mediaHelper.setPlaybackSpeed(speed)
    }

    @Subscribe
    fun onSleepTimerChanged(event: SleepTimerEvent) {
        // Only a positive remaining time shows a formatted countdown and a yellow tint; 0 or -1
        // clears the text and turns the tint back to white.
        if (event.remainingTime > 0) setupSleepTimer(
            FormatUtils.timeFormattedHHMMSS(
                event.remainingTime
            )
        )
        else setupSleepTimer("")
    }

    private fun setupSleepTimer(text: String?) {
        // Returns quietly when detached, because EventBus or the helper callbacks can still arrive
        // after the fragment has left its context.
        val context = context ?: return

        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_sleep_timer_z)!!
        DrawableCompat.setTint(
            drawable,
            ContextCompat.getColor(context, if (text.isNullOrBlank()) R.color.item_white else R.color.yellow_dark)
        )
        expandedPlayerSleepTimer.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

        expandedPlayerSleepTimer.text = text
    }

    /**
     * Callers get the shared subject, so they see events from whichever view currently exists
     * without attaching their own listener to the behavior.
     */
    fun events(): Observable<BottomSheetBehaviorEvent<FrameLayout>> = this.bottomSheetEvents
    /**
     * Each of these calls goes through requireView, so it throws when there is no view, for
     * example before onViewCreated.
     */
    fun expand() = bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    fun collapse() = bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    fun hide() = bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    /**
     * Only moves a hidden sheet; a sheet that is collapsed, expanded or moving is left alone.
     */
    fun collapseIfHidden() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
    fun isExpanded(): Boolean = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
}
