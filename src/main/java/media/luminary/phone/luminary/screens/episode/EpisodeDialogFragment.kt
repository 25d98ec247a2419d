/*
 * Shows one episode's details in a bottom sheet: play or pause, bookmark, download, share, mark as
 * played, and a link to its podcast. onViewCreated sizes the scroll area and shows a skeleton.
 * onResume starts two streams. One follows playback state to switch the play button. The other,
 * wireEpisodeDialogScreen, loads the episode through EpisodeAlgebra and calls renderEpisode, which
 * stores mediaItem and fills the views in setupView. The mediaItem field is shared by the click
 * streams and episodeUuid, so anything read before the first render sees null or the navigation
 * argument.
 */
package media.luminary.phone.luminary.screens.episode

import android.app.Application
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.math.roundToInt

import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.ConnectivityData
import media.luminary.effectMap
import media.luminary.filterMap
import media.luminary.isPlayable
import media.luminary.uuid
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.playerConnection
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamEpisode
import media.luminary.client.analytics.setParamScreenName
import media.luminary.episodedialog.EpisodeAlgebra
import media.luminary.episodedialog.EpisodeDialogScreen
import media.luminary.episodedialog.episodeAlgebra
import media.luminary.episodedialog.wireEpisodeDialogScreen
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.helpers.HelperRollout
import media.luminary.phone.luminary.model.extensions.getHtmlFormattedDescription
import media.luminary.phone.luminary.model.extensions.getPrettySeasonEpisodeReleaseAndDuration
import media.luminary.phone.luminary.model.subscription.SubscriptManagerNew
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.rollout.FeatureFlags
import media.luminary.phone.luminary.screens.BaseBottomSheetDialogFragment
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.utils.ShareUtils
import media.luminary.phone.luminary.utils.showPremiumAlert
import media.luminary.phone.luminary.views.DownloadButton
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

import timber.log.Timber

class EpisodeDialogFragment : BaseBottomSheetDialogFragment() {

    private val episodeDialogFragmentArgs: EpisodeDialogFragmentArgs by navArgs()

    /**
     * Looked up from the application on every access, so it only works while the fragment is
     * attached to a context.
     */
    val mediaHelper: MediaControllerHelper
        get() = (context?.applicationContext as Application).playerConnection

    /**
     * Stays null until renderEpisode runs. Until then the mark-as-played and bookmark streams drop
     * their clicks, and episodeUuid uses the navigation argument.
     */
    private var mediaItem: MediaItem? = null

    /**
     * Uses requireView, so the first access must come after the view exists. setupToolbar, called
     * from onViewCreated, is that first access.
     */
    private val toolbar by lazy {
        requireView().findViewById<Toolbar>(R.id.toolbar)
    }

    /**
     * A PublishSubject does not replay, so a tap sent before wireEpisodeDialogScreen subscribes in
     * onResume is lost.
     */
    private val markAsPlayedSubject = PublishSubject.create<Unit>()

    private val episodeDialogAlgebra: EpisodeAlgebra
        get() = (requireContext().applicationContext as Application).episodeAlgebra

    /**
     * Returning false makes onCreate apply the custom bottom sheet theme and makes onViewCreated
     * use the computed height instead of MATCH_PARENT.
     */
    override fun openExpanded() = false

    override fun screenNameRes() = R.string.edp

    override fun handleOfflineOnCreate() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect on it.
        if (!openExpanded()) {
            setStyle(
                STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_episode_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // Asks the theme for one attribute, so the action bar size is read at index 0. With a 2000
        // px screen, modal_difference 80.4 px (rounded to 80) and a 168 px action bar, the sheet
        // gets 2000 - 80 - 168 = 1752 px.
        val typedValue =
            requireContext().theme?.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Screen height minus the modal offset and the action bar height
        val height =
            resources.displayMetrics.heightPixels - requireContext().resources.getDimension(R.dimen.modal_difference)
                .roundToInt() - (typedValue?.getDimension(
                0,
                0f
            )?.toInt() ?: 0)
        // Recycles the TypedArray only after the height has been computed from it.
        typedValue?.recycle()

        requireView().findViewById<NestedScrollView>(R.id.episodeDetailsNestedScrollView).layoutParams.height =
            if (openExpanded()) ViewGroup.LayoutParams.MATCH_PARENT else height
        requireView().findViewById<TextView>(R.id.episodeDetailsRelatedTitlesHeader).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.episodeDetailsRelatedTitlesRecyclerView).visibility = View.GONE

        // The skeleton stays up until setupView calls showOriginal once the episode has loaded.
        requireView().findViewById<SkeletonLayout>(R.id.skeletonLayout).showSkeleton()
    }

    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.episode_details)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.markAsPlayed -> {
                    // Before the episode loads, mediaItem is null, so isPlayable receives a null
                    // premium flag.
                    if (isPlayable(mediaItem?.isPremium)) {
                        markAsPlayed()
                    } else {
                        toPremiumUpsellDialog()
                    }
                }
                R.id.castEpisode -> {
                    (requireActivity() as MainActivity).showCastOptions()
                }
            }
            // Every item is reported as handled, including ids not matched above.
            true
        }
        toolbar.setNavigationIcon(R.drawable.ic_minimize)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun markAsPlayed() {
        // Only the current subscriber gets this emission; markAsPlayedClicks drops it while
        // mediaItem is still null.
        markAsPlayedSubject.onNext(Unit)
        // If this episode is the one playing, playback moves on to the next item after it is
        // marked as played.
        mediaItem?.let {
            val playerConnection = mediaHelper
            if (playerConnection.isPlaying(it)) {
                playerConnection.playNext()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any state other than Playing, or Playing a different item, resets the button to its play
        // look. It compares against episodeUuid, so it works before the episode has loaded.
        mediaHelper.playback.effectMap {
            if (it is PlaybackState.Playing && it.item.uuid == episodeUuid) {
                requireView().findViewById<MaterialButton>(R.id.episodeDetailsPlay).apply {
                    isSelected = true
                    setText(R.string.pause)
                    setIconResource(R.drawable.ic_pause)
                }
                // While this episode plays, the date and duration line is refilled from the
                // playing item rather than the loaded one.
                requireView().findViewById<TextView>(R.id.episodeDetailsDateDuration)
                    .setText(it.item.getPrettySeasonEpisodeReleaseAndDuration(requireContext()))
            } else {
                requireView().findViewById<MaterialButton>(R.id.episodeDetailsPlay).apply {
                    isSelected = false
                    setText(R.string.play_episode)
                    setIconResource(R.drawable.ic_play)
                }
            }
        }.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // Subscribed on every resume and disposed by AutoDispose at the matching lifecycle end
        // event, so each resume starts a fresh load and render.
        wireEpisodeDialogScreen(
            MediaId(episodeDialogFragmentArgs.episodeUUID),
            object : EpisodeDialogScreen {
                override suspend fun renderEpisode(mediaItem: MediaItem) {
                    // The field is set before setupView so that clicks arriving during or after
                    // rendering map to this episode.
                    this@EpisodeDialogFragment.mediaItem = mediaItem
                    setupView(mediaItem)
                }

                // Each tap on the add button is paired with the current mediaItem and dropped
                // while it is null.
                override fun bookmarkClicks(): Observable<MediaItem> =
                    requireView().findViewById<ImageButton>(R.id.episodeDetailsAdd).clicks()
                    .filterMap { this@EpisodeDialogFragment.mediaItem }

                override fun markAsPlayedClicks(): Observable<MediaItem> =
                    markAsPlayedSubject.filterMap { this@EpisodeDialogFragment.mediaItem }
            },
            episodeDialogAlgebra,
            Dispatchers()
        ).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                {},
                {
                    // Errors are only logged. The subscription then ends, so the screen stops
                    // reacting until the next resume.
                    Timber.e("Episode dialog error: $it")
                }
            )
    }

    fun setupView(episode: MediaItem) {
        requireView().findViewById<SkeletonLayout>(R.id.skeletonLayout).showOriginal()
        // Free episodes always get the action buttons. Premium ones get them only when
        // isSubscribed is exactly true, so a null value counts as not subscribed.
        if (!episode.isPremium) {
            requireView().findViewById<TextView>(R.id.layout_premium_indicator).visibility = View.GONE
            enablePremiumActions()
        } else {
            requireView().findViewById<TextView>(R.id.layout_premium_indicator).visibility = View.VISIBLE
            val isPlayable = Preferences.userInfo.isSubscribed == true
            if (isPlayable) {
                enablePremiumActions()
            } else {
                disablePremiumActions()
                // Replaces the hidden play, add and download buttons with a single entry into the
                // upsell flow.
                requireView().findViewById<MaterialButton>(R.id.episodeDetailsGoPremium)
                    .setOnClickListener { toPremiumUpsellDialog() }
            }
        }

        requireView().findViewById<TextView>(R.id.episodeDetailsTitle).text = episode.title

        // The description TextView is passed in as well as being the target of the result.
        val htmlFormattedDescription =
            episode.getHtmlFormattedDescription(requireView().findViewById<TextView>(R.id.episodeDetailsDescription))
        requireView().findViewById<TextView>(R.id.episodeDetailsDescription).text =
            FormatUtils.linkifyHtml(htmlFormattedDescription)
        requireView().findViewById<TextView>(R.id.episodeDetailsDescription).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.episodeDetailsDateDuration).text =
            episode.getPrettySeasonEpisodeReleaseAndDuration(requireContext())
        requireView().findViewById<TextView>(R.id.episodeDetailsPodcast).text = episode.podcast
        requireView().findViewById<TextView>(R.id.episodeDetailsPublisher).text = episode.author

        // Corners are rounded with radius 10 and margin 0.
        requireView().findViewById<ImageView>(R.id.episodeDetailsImage).loadImage(
            imageUrl = episode.imageUrl,
            transformation = RoundedCornersTransformation(10, 0),
            scale = ImageUtils.Scale.MEDIUM
        )

        requireView().findViewById<DownloadButton>(R.id.episodeDetailsDownload).apply {
            // The download button gets the upsell callback to use for premium episodes it cannot
            // download.
            setMediaItemInfo(episode) { toPremiumUpsellDialog() }
        }

        // The bookmark state is taken from the item at render time and refreshed on each render.
        setAddBookmarkView(episode)

        requireView().findViewById<TextView>(R.id.episodeDetailsPodcast).setOnClickListener {
            // When opened from the podcast screen, going back avoids stacking a second copy of
            // that screen.
            if (episodeDialogFragmentArgs.isFromPodcast) {
                findNavController().navigateUp()
            } else {
                // Connectivity is checked at tap time, and taps while offline open the offline
                // screen instead.
                if (ConnectivityData.status.connected) {
                    findNavController().navigateSafe(
                        EpisodeDialogFragmentDirections.actionEpisodeDialogFragmentToPodcastDetailsFragment(
                            episode.podcastUuid, episode.isPremium
                        )
                    )
                } else {
                    findNavController().navigateSafe(
                        EpisodeDialogFragmentDirections.actionEpisodeDialogFragmentToOfflineFragment()
                    )
                }
            }
        }

        requireView().findViewById<ImageButton>(R.id.episodeShare).setOnClickListener {
            ShareUtils.share(requireActivity(), episode)
        }

        requireView().findViewById<MaterialButton>(R.id.episodeDetailsPlay).setOnClickListener {
            if (isPlayable(episode.isPremium)) {
                mediaHelper.apply {
                    // A tap on the episode already playing logs a stop and pauses. Otherwise any
                    // other playback is paused first, this episode is started by UUID in the
                    // CONTINUE_LISTENING context, and the play is logged.
                    if (isPlaying(episode)) {
                        logStop()
                        pause()
                    } else {
                        if (isPlaying()) pause()
                        playEpisodeByUUID(
                            episode.uuid,
                            PlaybackContext.CONTINUE_LISTENING
                        )
                        logPlay(mediaItem = episode)
                    }
                }
            } else {
                toPremiumUpsellDialog()
            }
        }

        // Runs on every setupView call, so each render of the episode logs one viewed event.
        AnalyticsEventLogger().apply {
            setParamEpisode(episode)
            setParamScreenName(episodeDialogFragmentArgs.screenName)
        }.log(R.string.analytics_episode_details_viewed)
    }

    private fun toPremiumUpsellDialog() {
        showPremiumAlert(requireContext()) {
            // With the v2 flag on, the new upsell screen opens only when the subscription manager
            // state is SUCCESS. Otherwise dismissing the alert does nothing.
            if (HelperRollout.isEnabled(FeatureFlags.PREMIUM_UPSELL_V2_IN_ROLLOUT)) {
                if (SubscriptManagerNew.state == SubscriptManagerState.SUCCESS) {
                    findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragmentNew)
                }
            } else {
                findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
            }
        }
    }

    /**
     * The exact opposite of enablePremiumActions: the three action buttons are hidden and Go
     * Premium is shown.
     */
    private fun disablePremiumActions() {
        requireView().findViewById<MaterialButton>(R.id.episodeDetailsPlay).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.episodeDetailsAdd).visibility = View.GONE
        requireView().findViewById<DownloadButton>(R.id.episodeDetailsDownload).visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.episodeDetailsGoPremium).visibility = View.VISIBLE
    }

    private fun enablePremiumActions() {
        requireView().findViewById<MaterialButton>(R.id.episodeDetailsPlay).visibility = View.VISIBLE
        requireView().findViewById<ImageButton>(R.id.episodeDetailsAdd).visibility = View.VISIBLE
        requireView().findViewById<DownloadButton>(R.id.episodeDetailsDownload).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.episodeDetailsGoPremium).visibility = View.GONE
    }

    private fun setAddBookmarkView(mediaItem: MediaItem) {
        requireView().findViewById<ImageButton>(R.id.episodeDetailsAdd).apply {
            isSelected = mediaItem.isBookmarked
        }
    }

    /**
     * Prefers the loaded item's mediaId and falls back to the navigation argument while mediaItem
     * is still null.
     */
    private val episodeUuid: String
        get() {
            return mediaItem?.mediaId ?: episodeDialogFragmentArgs.episodeUUID
        }
}
