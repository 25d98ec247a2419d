/*
 * Shows a bottom-sheet dialog that plays a list of trailers one at a time. It loads the trailers
 * named in the navigation arguments, places an empty item at each end, plays the selected one and
 * reports each trailer change through trailerChangedSubject so that wireTrailersDialogScreen can
 * render the podcast details and episodes. A playback-state stream drives the progress bar and
 * moves to the next trailer when one stops. Gestures, back presses, screen-off and pausing all end
 * in onTrailerPlayEnded analytics and, where needed, closeTrailers. On pause the trailer is
 * stopped and whatever was playing before the dialog opened is prepared again at its old speed.
 */
package media.luminary.phone.luminary.screens.trailers

import android.app.Application
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.fx.IO
import arrow.fx.handleError

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.uber.autodispose.android.lifecycle.autoDispose as autoDisposable

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_dialog_trailers_new.*

import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.PodcastItem
import media.luminary.effectMap
import media.luminary.mediaStore
import media.luminary.uuid
import media.luminary.MediaStore
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.stateChanges
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.analytics.*
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.RxNullableProperty
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.unsafeRunScoped
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.utils.showPremiumAlert
import media.luminary.phone.luminary.views.StateView
import media.luminary.trailers.NextTrailerPage
import media.luminary.trailers.TrailerDetail
import media.luminary.trailers.TrailersAlgebra
import media.luminary.trailers.TrailersDialogScreen
import media.luminary.trailers.trailersAlgebra
import media.luminary.trailers.wireTrailersDialogScreen

import timber.log.Timber

class TrailersDialogFragment : BottomSheetDialogFragment() {

    /**
     * Resolved from the application context on every read, so it may only be used while the
     * fragment is attached.
     */
    private val mediaStore: MediaStore
        get() = (requireContext().applicationContext as Application).mediaStore
    private val trailersAlgebra: TrailersAlgebra
        get() = (requireContext().applicationContext as Application).trailersAlgebra

    /**
     * Supplies the trailer ids, the selected index into that unpadded list, and whether the
     * episode footer page is shown.
     */
    internal val trailersDialogFragmentArgs: TrailersDialogFragmentArgs by navArgs()

    @Inject
    lateinit var features: IFeatures

    @Inject
    lateinit var lastPositionHeardDataRepository: LastPositionHeardDataRepository

    @Inject
    lateinit var bookmarkDataRepository: BookmarkDataRepository

    @Inject
    lateinit var myShowsDataRepository: MyShowsDataRepository

    @Inject
    lateinit var mediaHelper: MediaControllerHelper

    /**
     * Set by screenOffBroadcastReceiver and consumed in onResume, which then closes the dialog.
     */
    private var screenWentOff = false

    /**
     * Uuid of the trailer whose first Playing state has already reset the progress bar.
     * playMediaItem clears it, so a newly started trailer gets the reset again, even when it is
     * the same trailer.
     */
    private var trailerStartSeekedUuid: String? = null

    /**
     * Uuid, user speed and playback context of what was playing before the dialog opened. It stays
     * null when nothing with a non-empty uuid was playing, and onPause uses it to restore that
     * item.
     */
    private var prevMediaItemPlayed: Tuple3<String, Float, PlaybackContext>? = null

    /**
     * The uuid and context of the trailer requested last. Its changes feed the progress-bar
     * stream, so progress from any other item is ignored once a trailer is set.
     */
    private val uuid = RxNullableProperty<Tuple2<String, PlaybackContext>>(null)

    /**
     * Padded list: index 0 and the last index always hold MediaItem.empty once loading finishes.
     * For example, three trailers give [empty, t0, t1, t2, empty].
     */
    private var trailerMediaItems: List<MediaItem> = emptyList()

    /**
     * Returned to the wired screen as bookmarkChanged().
     */
    private val bookmarkChangedSubject: PublishSubject<MediaItem> = PublishSubject.create()
    /**
     * Returned to the wired screen as nextTrailerDetails(). onTrailerSwipe pushes each later
     * trailer here, while the first one is passed directly to wireTrailersDialogScreen.
     */
    private val trailerChangedSubject: PublishSubject<NextTrailerPage> = PublishSubject.create()

    /**
     * Holds the unpadded nav index until loading finishes, then an index into trailerMediaItems.
     * Real trailers therefore sit at 1 through size - 2.
     */
    private var currentPosition: Int = 0

    /**
     * The inner trailer list handed over through onGetTrailerRecyclerView;
     * scrollTrailerRecyclerViewToPosition reads it.
     */
    private lateinit var trailerRecyclerView: RecyclerView
    /**
     * One-shot request to scroll the trailer list. It starts true so the first hand-over shows the
     * selected trailer; later only TAP and END set it again.
     */
    private var shouldScrollToPosition = true

    /**
     * Errors are turned into completion, so a failed toggle is silent; the subscription is
     * disposed with this fragment's lifecycle.
     */
    private fun onBookmarkPressed(episode: MediaItem) {
        bookmarkDataRepository.toggleBookmarkState(episode.uuid)
            .onErrorComplete()
            .autoDisposable(this)
            .subscribe()
    }

    /**
     * Registered in onViewCreated. It only records the screen-off, and the dialog is closed on the
     * next onResume.
     */
    private val screenOffBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_SCREEN_OFF) {
                screenWentOff = true
            }
        }
    }

    /**
     * Built eagerly with a reference to this fragment.
     */
    internal val bottomSheetCallback = trailersBottomSheetCallback(this)

    /**
     * Adapter of the outer vertical list, whose pages are the trailer header and, optionally, the
     * episode footer.
     */
    private val trailersDialogAdapter by lazy {
        trailersDialogAdapterFactory(this)
    }

    /**
     * Swipes, taps and similar events on the trailer pages come back through onTrailerSwipe with
     * the target position and gesture.
     */
    internal val trailerHeaderAdapter by lazy {
        trailerHeaderItemAdapter(::onTrailerSwipe)
    }

    /**
     * The callbacks wire footer clicks back to this fragment; the repository and feature flags are
     * handed to the adapter.
     */
    internal val trailerFooterAdapter by lazy {
        trailerFooterItemsAdapter(
            ::onPodcastAddClicked,
            ::onEpisodeSelected,
            ::onBookmarkPressed,
            ::itemPremiumClicked,
            ::onExploreShowSelected,
            lastPositionHeardDataRepository,
            features
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Installs the show listener on the dialog that the superclass has just built.
            setOnShowListener(onShowListener(this, this@TrailersDialogFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_trailers_new, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // lifecycle step or lazy adapter reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each id string from the arguments becomes a MediaId; their order is kept through
        // loading.
        val trailerIds = trailersDialogFragmentArgs
            .trailers
            .map { MediaId(it) }
        currentPosition = trailersDialogFragmentArgs.selected

        setupRecyclerView()
        setOnKeyListener()
        // The state view stays in LOADING until the IO block below switches it to CONTENT.
        trailersStateView.state = StateView.State.LOADING

        close_trailer.setOnClickListener { closeTrailers() }
        // Runs before the IO block replaces playback, so the item playing now is captured as
        // prevMediaItemPlayed before playMediaItem stops it.
        attachMediaProgress()
        registerScreenLockBroadcastReceiver()

        // Every item is looked up on the IO context in argument order; the results are then
        // applied on the UI context because they touch views and adapters.
        IO(Dispatchers().IOContext) {
            trailerIds.map { mediaId ->
                mediaStore.mediaItemWithId(mediaId)
            }
        }
            .continueOn(Dispatchers().UIContext)
            .effectMap { streams ->
                // Empty items pad both ends of the trailer list
                trailerMediaItems = listOf(MediaItem.empty) + streams + listOf(MediaItem.empty)
                // Shifts the nav index past the leading empty item. For example, selected = 2 with
                // three trailers gives 3, which is t2.
                currentPosition += 1
                // The adapters are filled before playback and detail loading start, so the pages
                // exist when progress and details arrive.
                setupTrailerDialogAdapter()
                setupTrailerHeaderAdapter(trailerMediaItems)
                playMediaItem(trailerMediaItems[currentPosition].uuid)
                // Passes the first page directly; later pages go through trailerChangedSubject.
                wireTrailersDialogScreenByMediaId(
                    NextTrailerPage(
                        trailerMediaId = trailerMediaItems[currentPosition].mediaId,
                        podcastUuid = trailerMediaItems[currentPosition].podcastUuid
                    )
                )
                // trailerEndGesture is still COLLAPSE here, which logTrailerPlay reports as the
                // SWIPE_RIGHT play reason.
                logTrailerPlay()
                trailersStateView.state = StateView.State.CONTENT
            }
            .handleError(onViewCreatedFailure)
            .unsafeRunScoped(this)
    }

    /**
     * Overrides back-key handling by outer page. On the trailer header (0) back closes the dialog,
     * on the footer (1) it scrolls back to the header, and otherwise it returns false so the
     * dialog handles the key itself.
     */
    private fun setOnKeyListener() {
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    when (layoutManager.findFirstVisibleItemPosition()) {
                        0 -> {
                            closeTrailers()
                            // Return true here if the event is completely consumed and False here if
                            // you still need to the Dialog to close itself
                            return true
                        }
                        1 -> {
                            recyclerView.smoothScrollToPosition(0)
                            return true
                        }
                        else -> {
                            return false
                        }
                    }
                }
                return false
            }
        })
    }

    private fun setupRecyclerView() {
        // The outer list scrolls vertically between the header page and the footer page.
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = trailersDialogAdapter
            setOnTouchListener(recyclerViewTouchListener)
        }
        // Snaps the outer list to one page at a time, so findFirstVisibleItemPosition reports 0 or
        // 1 as used by the back key and scrollToTrailerView.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    /**
     * Adds the footer page only when loadEpisodes is set; otherwise only the trailer header
     * exists.
     */
    private fun setupTrailerDialogAdapter() {
        if (trailersDialogFragmentArgs.loadEpisodes) {
            trailersDialogAdapter.setItems(
                listOf(
                    TrailerItems.Header,
                    TrailerItems.Footer
                )
            )
        } else {
            trailersDialogAdapter.items = listOf(TrailerItems.Header)
        }
    }

    /**
     * Maps the padded list one to one, so pager positions equal trailerMediaItems indices. The
     * padding items become HeaderEmpty pages at both ends.
     */
    private fun setupTrailerHeaderAdapter(trailerMediaItems: List<MediaItem>) {
        trailerHeaderAdapter.setItems(trailerMediaItems.map {
            if (it.mediaId == MediaId.empty) {
                TrailerHeaderItems.HeaderEmpty
            } else {
                TrailerHeaderItems.HeaderItem(it)
            }
        })
    }

    /**
     * True when the current item is the last real trailer. With size 5, currentPosition 3 gives 3
     * + 1 == 4.
     */
    private fun isLastPage() = currentPosition + 1 == trailerMediaItems.size - 1

    /**
     * Index 1 is the first real trailer because index 0 is padding.
     */
    private fun isFirstPage() = currentPosition == 1

    /**
     * Saves the current item, forces speed 1 for trailers and subscribes two playback streams: one
     * resets the bar and auto-advances, the other draws progress. Both are disposed with the
     * fragment.
     */
    private fun attachMediaProgress() {
        mediaHelper.currentPlaying()?.let {
            if (it.uuid.isNotEmpty()) {
                // Only a non-empty uuid is kept. The speed comes from the user preference rather
                // than the player, and a missing context falls back to CONTINUE_LISTENING.
                prevMediaItemPlayed = Tuple3(
                    it.uuid,
                    Preferences.userPlaybackSpeed,
                    mediaHelper.getPlaybackContext() ?: PlaybackContext.CONTINUE_LISTENING
                )
            }
            Timber.d("prev playing: $prevMediaItemPlayed")
        }
        // Trailers always play at normal speed; onPause restores the saved speed.
        mediaHelper.setPlaybackSpeed(1f)
        mediaHelper
            .playback
            .stateChanges()
            .effectMap { playbackState ->
                when (playbackState) {
                    is PlaybackState.Playing -> {
                        // The first Playing state of each started trailer resets the bar to 0 of
                        // 100 and seeks back to the start unless it is there: the player reports
                        // every seek, even one to where it is, as Buffering and then Playing again.
                        if (playbackState.item.type == "trailer" && playbackState.item.uuid != trailerStartSeekedUuid) {
                            trailerStartSeekedUuid = playbackState.item.uuid
                            trailerProgressBar.progress = 0
                            trailerProgressBar.max = 100
                            if (mediaHelper.currentPlaybackPosition > 0) mediaHelper.seekTo(0)
                        }
                    }
                    is PlaybackState.Stopped -> {
                        // A stopped trailer advances with END. On the last trailer onTrailerSwipe
                        // closes the dialog instead.
                        onTrailerSwipe(currentPosition + 1, TrailerEndGesture.END)
                    }
                    else -> Unit
                }
            }
            .autoDisposable(this)
            .subscribe()

        // Emits once both sources have emitted, pairing each playback state with the uuid of the
        // requested trailer.
        Observables.combineLatest(
            mediaHelper.playback,
            uuid.changed
                .map { it.map(Tuple2<String, PlaybackContext>::a) }
        ) { playbackState, currentPlayingUuid -> Tuple2(playbackState, currentPlayingUuid) }
            .effectMap { (playbackState, currentPlayingUuid) ->
            currentPlayingUuid.fold(
                {
                    // No trailer requested yet: the bar follows whatever item is playing.
                    trailerProgressBar.isIndeterminate =
                        playbackState is PlaybackState.Buffering
                    trailerProgressBar.progress = playbackState.item.progress.toInt()
                    trailerProgressBar.max = playbackState.item.duration.toInt()
                },
                {
                    // A trailer is requested: the bar is indeterminate only while that trailer
                    // buffers, and progress and max change only for states of that trailer.
                    trailerProgressBar.isIndeterminate =
                        playbackState.item.uuid == it && playbackState is PlaybackState.Buffering
                    if (playbackState.item.uuid == it) {
                        trailerProgressBar.progress = playbackState.item.progress.toInt()
                        trailerProgressBar.max = playbackState.item.duration.toInt()
                    }
                }
            )
        }.autoDisposable(this)
            .subscribe()
    }

    /**
     * Updates uuid first so the progress stream starts filtering on the new trailer. It also
     * clears the seek guard so the new trailer's first Playing resets the bar, and stops the old
     * item before playing the new one in the trailer context.
     */
    private fun playMediaItem(mediaId: String) {
        uuid.value =
            Tuple2(
                mediaId,
                PlaybackContext.TRAILER_EXPERIENCE
            )
        trailerStartSeekedUuid = null
        mediaHelper.stop()
        mediaHelper.playEpisodeByUUID(mediaId, PlaybackContext.TRAILER_EXPERIENCE)
    }

    /**
     * The anonymous screen exposes this fragment's subjects and renders results on it; the wiring
     * lives as long as this fragment.
     */
    private fun wireTrailersDialogScreenByMediaId(firstTrailerPage: NextTrailerPage) {
        val scope = object : TrailersDialogScreen {
            override fun bookmarkChanged(): Observable<MediaItem> {
                return bookmarkChangedSubject
            }

            override fun nextTrailerDetails(): PublishSubject<NextTrailerPage> {
                return trailerChangedSubject
            }

            // Replaces the library flag from the result with the local My Shows state before
            // display.
            override suspend fun renderTrailerDetail(result: TrailerDetail) {
                trailerDetailsLoaded(
                    result.copy(
                        podcastItem = result.podcastItem.copy(
                            isAddedToLibrary = myShowsDataRepository.isPartOfMyShows(result.podcastItem.id)
                        )
                    )
                )
            }
        }

        wireTrailersDialogScreen(
            scope, trailersAlgebra, mediaStore, firstTrailerPage, Dispatchers()
        ).autoDisposable(this)
            .subscribe()
    }

    /**
     * The footer is rebuilt only when the result's podcast title matches the current trailer's
     * podcast, so details for a trailer already swiped away do not replace the episodes. The
     * header page is always notified with the podcast as payload.
     */
    private fun trailerDetailsLoaded(result: TrailerDetail) {
        if (trailersDialogFragmentArgs.loadEpisodes && (trailerMediaItems[currentPosition].podcast == result.podcastItem.title)) {
            trailerHeaderAdapter.notifyItemChanged(currentPosition, result.podcastItem)
            // Footer order is the podcast header, then each episode, then the explore item
            // carrying the podcast id and premium flag.
            trailerFooterAdapter.setItems(
                listOf(TrailerFooterListItems.HeaderItem(result.podcastItem)) +
                        result.episodes
                            .map {
                                // Bookmarked episodes get a new random mediaId on every load;
                                // other episodes keep theirs.
                                if (bookmarkDataRepository.isEpisodeBookMarked(it.uuid)) {
                                    TrailerFooterListItems.EpisodeItem(
                                        it.copy(mediaId = MediaId(UUID.randomUUID().toString()))
                                    )
                                } else {
                                    TrailerFooterListItems.EpisodeItem(it)
                                }
                            } +
                        listOf(
                            TrailerFooterListItems.FooterItem(
                                result.podcastItem.id,
                                result.podcastItem.isPremium
                            )
                        )
            )
        } else {
            trailerHeaderAdapter.notifyItemChanged(currentPosition, result.podcastItem)
        }
    }

    /**
     * Consumes the one-shot flag. post defers the scroll until the view's message queue runs it,
     * after the current pass.
     */
    private fun scrollTrailerRecyclerViewToPosition(position: Int) {
        if (shouldScrollToPosition) {
            shouldScrollToPosition = false
            trailerRecyclerView.apply {
                post {
                    scrollToPosition(position)
                }
            }
        }
    }

    /**
     * After a screen-off the dialog unregisters the receiver and closes on return. The catch
     * covers the receiver having already been unregistered, since onDestroyView unregisters it
     * too.
     */
    override fun onResume() {
        super.onResume()
        invalidateScreenName()
        if (screenWentOff) {
            screenWentOff = false
            try {
                activity?.unregisterReceiver(screenOffBroadcastReceiver)
            } catch (iae: IllegalArgumentException) {
                Timber.e("Receiver is not registered")
            }
            closeTrailers()
        }
    }

    /**
     * Logs a page view only when the analytics screen differs from this class and a screen-name
     * resource exists.
     */
    private fun invalidateScreenName() {
        if (AnalyticsInfo.currentScreen?.screenId != javaClass.simpleName
            && this.screenNameRes() != 0
        ) {
            AnalyticsEventLogger().apply {
                setParamScreenInfo(
                    AnalyticsInfo.screenInfo(
                        screenId = this@TrailersDialogFragment.javaClass.simpleName,
                        screenName = getString(this@TrailersDialogFragment.screenNameRes())
                    )
                )
            }.logPage()
        }
    }

    /**
     * The first call scrolls to the selected trailer because shouldScrollToPosition starts true.
     */
    internal fun onGetTrailerRecyclerView(trailerRecyclerView: RecyclerView) {
        this.trailerRecyclerView = trailerRecyclerView
        scrollTrailerRecyclerViewToPosition(currentPosition)
    }

    /**
     * Logs the end of the current trailer, then closes or moves to the new position. It closes
     * when the position passes the list size, on SWIPE_LEFT from the first trailer, or on
     * SWIPE_RIGHT, TAP or END from the last. For example, size 5, currentPosition 3 and END
     * closes.
     */
    internal fun onTrailerSwipe(position: Int, gesture: TrailerEndGesture) {
        onTrailerPlayEnded(gesture)
        if (position > trailerMediaItems.size
            || (isFirstPage() && gesture == TrailerEndGesture.SWIPE_LEFT)
            || (isLastPage()
                    && (gesture == TrailerEndGesture.SWIPE_RIGHT
                            || gesture == TrailerEndGesture.TAP
                            || gesture == TrailerEndGesture.END))
        ) {
            closeTrailers()
            return
        }
        // A repeat report for the page already playing changes nothing beyond the stop log above.
        if (currentPosition == position) return
        currentPosition = position
        // Only TAP and END ask for a programmatic scroll of the trailer list.
        shouldScrollToPosition = gesture == TrailerEndGesture.TAP
                || gesture == TrailerEndGesture.END
        playMediaItem(trailerMediaItems[currentPosition].uuid)
        trailerChangedSubject.onNext(
            NextTrailerPage(
                trailerMediaId = trailerMediaItems[currentPosition].mediaId,
                podcastUuid = trailerMediaItems[currentPosition].podcastUuid
            )
        )
        // Brings the outer list back to the header if the footer is showing, then logs the play
        // with the gesture just recorded.
        scrollToTrailerView()
        scrollTrailerRecyclerViewToPosition(position)
        logTrailerPlay()
    }

    /**
     * Scrolls back only from the footer page.
     */
    private fun scrollToTrailerView() {
        (recyclerView.layoutManager as LinearLayoutManager).let {
            if (it.findFirstVisibleItemPosition() == 1) {
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Registered once per view creation and unregistered in onResume after a screen-off or when
     * the view is destroyed.
     */
    private fun registerScreenLockBroadcastReceiver() {
        activity?.registerReceiver(
            screenOffBroadcastReceiver,
            IntentFilter(Intent.ACTION_SCREEN_OFF)
        )
    }

    /**
     * Leaves the dialog by popping the navigation back stack.
     */
    internal fun closeTrailers() =
        findNavController().navigateUp()

    override fun onDestroyView() {
        try {
            // Unregisters again in case no screen-off came; the catch covers the case where
            // onResume already did it.
            activity?.unregisterReceiver(screenOffBroadcastReceiver)
        } catch (iae: IllegalArgumentException) {
            Timber.e("Receiver is not registered")
        }
        super.onDestroyView()
    }

    /**
     * Logs a COLLAPSE stop on every pause. When the player is still in the trailer context, it
     * stops and restores the saved speed and prepares the previous item, without starting it.
     */
    override fun onPause() {
        onTrailerPlayEnded(TrailerEndGesture.COLLAPSE)
        if (mediaHelper.isTrailerExperience()) {
            mediaHelper.stop()
            prevMediaItemPlayed?.let { (mediaId, playbackSpeed, playbackContext) ->
                mediaHelper.setPlaybackSpeed(playbackSpeed)
                if (mediaId.isNotEmpty()) mediaHelper.prepareEpisodeByUuid(
                    mediaId, playbackContext
                )
            }
        }
        super.onPause()
    }

    /**
     * Updates the button first, then calls the repository. On failure it puts the button back to
     * the item's original state, and errors end as false.
     */
    internal fun onPodcastAddClicked(podcastItem: PodcastItem) {
        val addingToLibrary = !podcastItem.isAddedToLibrary
        changeAddShowButtonStatus(addingToLibrary, podcastItem)
        val singleOperation = if (addingToLibrary) {
            myShowsDataRepository.addShowToLibrary(
                showUuid = podcastItem.id,
                showTitle = podcastItem.title,
                isShowPremium = podcastItem.isPremium
            )
        } else {
            myShowsDataRepository.removeShowFromLibrary(
                showUuid = podcastItem.id,
                showTitle = podcastItem.title,
                isShowPremium = podcastItem.isPremium
            )
        }
        singleOperation
            .doOnError { changeAddShowButtonStatus(podcastItem.isAddedToLibrary, podcastItem) }
            .map(onPodcastAddMapper)
            .onErrorResumeNext { Single.just(false) }
            .autoDisposable(this)
            .subscribe()

        AnalyticsEventLogger().apply {
            // The button text reflects the state before the click, so adding logs the add label.
            setParamButtonText(if (podcastItem.isAddedToLibrary) getString(R.string.added_to_my_shows) else getString(R.string.add_to_my_shows))
            setParamScreenName()
            setParamButtonLink()
        }.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_button_click)
    }

    /**
     * Rewrites only the footer's podcast header entry, using a copy of the given podcast with the
     * new flag; every other entry is kept.
     */
    private fun changeAddShowButtonStatus(status: Boolean, podcastItem: PodcastItem) {
        trailerFooterAdapter.items = trailerFooterAdapter.items.map {
            when (it) {
                is TrailerFooterListItems.HeaderItem -> it.copy(
                    podcastItem = podcastItem.copy(
                        isAddedToLibrary = status
                    )
                )
                else -> it
            }
        }
    }

    internal fun onExploreShowSelected(podcastUuid: String, isPremium: Boolean) {
        onTrailerPlayEnded(TrailerEndGesture.SHOW_SELECT)
        // With UNIFIED_SDP enabled one show screen serves all shows; otherwise the premium flag
        // picks the premium or free screen.
        if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            findNavController().navigateSafe(
                TrailersDialogFragmentDirections.actionTrailersDialogFragmentToShowDetailsView(podcastUuid)
            )
        } else {
            if (isPremium) {
                findNavController().navigateSafe(
                    TrailersDialogFragmentDirections.actionTrailersDialogFragmentToShowDetailsPremium(podcastUuid)
                )
            } else {
                findNavController().navigateSafe(
                    TrailersDialogFragmentDirections.actionTrailersDialogFragmentToShowDetailsFree(podcastUuid)
                )
            }
        }
    }

    internal fun itemPremiumClicked() {
        // With SUBSCRIPTION_FLOW the alert always leads to the upsell dialog. Without it the alert
        // appears only when SubscriptionManager reports SUCCESS, and otherwise the click does
        // nothing.
        if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
            requireContext().showPremiumAlert {
                findNavController().navigateSafe(
                    R.id.action_global_to_premiumUpsellDialog
                )
            }
        } else {
            if (SubscriptionManager.state == SubscriptManagerState.SUCCESS) {
                requireContext().showPremiumAlert {
                    findNavController().navigateSafe(
                        R.id.action_global_to_premiumUpsellFragment
                    )
                }
            }
        }
    }

    internal fun onEpisodeSelected(
        mediaItem: MediaItem,
        index: Int
    ) {
        // Logs a content selection with the episode's index in the footer list before ending the
        // trailer and navigating.
        AnalyticsEventLogger().apply {
            setParamBucketTitle(mediaItem.title)
            setParamBucketType(AnalyticsEventLogger.Companion.BucketType.TRAILER.type)
            setParamBucketUuid(mediaItem.uuid)
            setParamBundleUuid()
            setParamContentPosition(index)
            setParamContentDisplayTitle(mediaItem.title)
            setParamContentUuid(mediaItem.uuid)
            setParamContentType(getString(R.string.episode))
            setParamContentDisplayImageUrl(mediaItem.imageUrl)
            setParamEpisodeExclusive(mediaItem.isPremium)
            setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type)
            setParamScreenName(getString(R.string.sdp))
            setParamShowExclusive(mediaItem.isPremium)
        }.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_content_select)

        onTrailerPlayEnded(TrailerEndGesture.EPISODE_SELECT)

        findNavController().navigateSafe(
            TrailersDialogFragmentDirections.actionTrailersDialogFragmentToEpisodeDialogFragment(
                episodeUUID = mediaItem.uuid,
                isFromPodcast = false,
                episodePosition = index,
                screenName = getString(R.string.trailer_string)
            )
        )
    }

    /**
     * The last gesture given to onTrailerPlayEnded; logTrailerPlay reads it as the reason the next
     * trailer started.
     */
    private var trailerEndGesture = TrailerEndGesture.COLLAPSE

    /**
     * Always records the gesture, even when it logs nothing. Logging is skipped before the items
     * load (empty list) or when currentPosition is out of range.
     */
    private fun onTrailerPlayEnded(gesture: TrailerEndGesture) {
        trailerEndGesture = gesture
        if (trailerMediaItems.isEmpty() || trailerMediaItems.lastIndex < currentPosition || currentPosition < 0) {
            return
        }
        if (gesture == TrailerEndGesture.SWIPE_LEFT
            || gesture == TrailerEndGesture.SWIPE_RIGHT
            || gesture == TrailerEndGesture.TAP
        ) {
            trailerMediaItems.singleOrNull()?.let { return }
        }
        val mediaItem = trailerMediaItems[currentPosition]
        AnalyticsEventLogger().apply {
            setParamPlayerTime(mediaHelper.currentPlaybackPosition)
            setParamScreenName()
            setParamPlayerStopReason(
                when (gesture) {
                    // Both swipe directions report the same stop reason; COLLAPSE, SHOW_SELECT and
                    // EPISODE_SELECT all report a dismissal.
                    TrailerEndGesture.SWIPE_LEFT, TrailerEndGesture.SWIPE_RIGHT -> AnalyticsEventLogger.Companion.TrailerStopReason.USER_SWIPED.reason
                    TrailerEndGesture.TAP -> AnalyticsEventLogger.Companion.TrailerStopReason.USER_TAPPED_NEXT.reason
                    TrailerEndGesture.END -> AnalyticsEventLogger.Companion.TrailerStopReason.TRAILER_COMPLETE.reason
                    else -> AnalyticsEventLogger.Companion.TrailerStopReason.USER_DISMISSED.reason
                }
            )
            setParamTrailerUuid(mediaItem.uuid)
        }.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_trailer_stop)
    }

    /**
     * Reads currentPosition, so it must run after the position has been updated to the trailer now
     * playing.
     */
    private fun logTrailerPlay() {
        val gesture = trailerEndGesture
        AnalyticsEventLogger().apply {
            setParamTrailerPlay(trailerMediaItems[currentPosition].uuid)
            setParamPlayReason(
                when (gesture) {
                    // COLLAPSE, SHOW_SELECT, EPISODE_SELECT and SWIPE_RIGHT all map to the
                    // SWIPE_RIGHT play reason.
                    TrailerEndGesture.TAP -> AnalyticsEventLogger.Companion.TrailerPlayReason.TAP.reason
                    TrailerEndGesture.END -> AnalyticsEventLogger.Companion.TrailerPlayReason.AUTO_PLAY.reason
                    TrailerEndGesture.SWIPE_LEFT -> AnalyticsEventLogger.Companion.TrailerPlayReason.SWIPE_LEFT.reason
                    else -> AnalyticsEventLogger.Companion.TrailerPlayReason.SWIPE_RIGHT.reason
                }
            )
        }.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_trailer_play)
    }

    private fun screenNameRes() = R.string.trailer_screen

    companion object {

        /**
         * Same text as the item type compared in attachMediaProgress.
         */
        const val TRAILERS_TYPE = "trailer"

        /**
         * Reasons a trailer stops. Each value is also reused as the play reason for the trailer
         * that follows.
         */
        enum class TrailerEndGesture {
            COLLAPSE,
            SWIPE_LEFT,
            SWIPE_RIGHT,
            TAP,
            END,
            SHOW_SELECT,
            EPISODE_SELECT
        }
    }
}
