/*
 * Shows one podcast's details screen: a header with artwork, description, add, notify, rating and
 * trailer controls, and below it a paged list of episodes grouped under season headers. In
 * onResume the fragment passes the podcast uuid, a PodcastDetailsScreen callback object and the
 * details algebra to wirePodcastDetailsScreen. The wiring calls back renderPodcastDetails and
 * renderPodcastEpisodes, and it pulls pages through loadMore. loadMore pairs each recycler
 * load-more page with the sort type chosen in the options popup. The header moves between
 * collapsed and expanded ConstraintSet layouts, and the exclusive flag from the navigation
 * arguments picks which pair is used. Store writes run as fire-and-forget IO effects, and the
 * episode rows built by the adapter delegates at the bottom send their taps back through four
 * callbacks.
 */
package media.luminary.phone.luminary.screens.podcast

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager

import arrow.core.Tuple2
import arrow.core.toT
import arrow.fx.IO

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.appbar.AppBarLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.android.synthetic.main.fragment_podcast_details.*
import kotlinx.android.synthetic.main.item_podcast_header.*

import media.luminary.Dispatchers
import media.luminary.MediaItem
import media.luminary.MediaStore
import media.luminary.PodcastItem
import media.luminary.PodcastStore
import media.luminary.audioplayer.playerConnection
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.*
import media.luminary.effectMap
import media.luminary.effectTap
import media.luminary.mediaStore
import media.luminary.persistence.Preferences
import media.luminary.persistence.SortType
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.helpers.HelperRollout
import media.luminary.phone.luminary.model.extensions.RatingCode
import media.luminary.phone.luminary.model.subscription.SubscriptManagerNew
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.rollout.FeatureFlags
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.utils.*
import media.luminary.podcastStore
import media.luminary.podcasts.PodcastDetails
import media.luminary.podcasts.PodcastDetailsAlgebra
import media.luminary.podcasts.PodcastDetailsScreen
import media.luminary.podcasts.PodcastEpisodes
import media.luminary.podcasts.PodcastRating
import media.luminary.podcasts.podcastDetailsAlgebra
import media.luminary.podcasts.wirePodcastDetailsScreen
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage
import media.luminary.uuid

import timber.log.Timber

import java.util.concurrent.TimeUnit

import kotlin.math.abs
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.item_episode_season_header.view.episodeItemTag
import kotlinx.android.synthetic.main.item_swipeable_episode.view.*
import media.luminary.isCompleted
import media.luminary.isFree
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.model.extensions.getFormattedDescription
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.screens.home.itemCallback

/**
 * Several handlers read podcastDetails directly: the rating close button, the sort popup, episode
 * selection and expandHeader. Only onMenuItemClick checks that it is initialized, so the others
 * expect renderPodcastDetails to have run before the user can reach them.
 */
class PodcastDetailsFragment : BaseOfflineBannerFragment() {

    /**
     * Carries podCastUuid, which is passed to the wiring, and podCastIsExclusive. The exclusive
     * flag selects the header stub layout, the toolbar menu and colours, the skeleton behaviour,
     * the collapsed and expanded constraint layouts and the title text styles.
     */
    private val podcastDetailsFragmentArgs: PodcastDetailsFragmentArgs by navArgs()

    /**
     * Assigned in renderPodcastDetails before anything is drawn, so that click handlers set up
     * during rendering can read the current podcast, trailers and rating.
     */
    private lateinit var podcastDetails: PodcastDetails
    private lateinit var podcastEpisodes: PodcastEpisodes
    /**
     * Placeholder laid over the episode list with five item_episode rows. It stays visible until
     * hideLoading runs, on either the first details render or an error.
     */
    private lateinit var recyclerSkeleton: Skeleton

    /**
     * Lazy, so the recycler and every later setItems call use one adapter instance. The four
     * lambdas route premium taps, selection, mark-as-played and bookmark taps from the rows to
     * this fragment's handlers.
     */
    private val episodesAdapter: AsyncListDifferDelegationAdapter<PodcastEpisode> by lazy {
        podcastEpisodesAdapter(
            { itemPremiumClicked() },
            { mediaItem, position -> onEpisodeSelected(mediaItem, position) },
            { onEpisodeMarkedAsPlayed(it) },
            { onEpisodeBookmarked(it) }
        )
    }

    /**
     * Holds the latest chosen sort type and replays it to each new subscriber. It is created
     * without an initial value, so sortedPagination emits nothing until the sort popup pushes a
     * type.
     */
    private val sortOrderSubject: BehaviorSubject<SortType> by lazy { BehaviorSubject.create<SortType>() }

    /**
     * Resolved from the application context on every access, so it needs the fragment to be
     * attached; requireContext throws otherwise.
     */
    private val podcastsDetailsAlgebra: PodcastDetailsAlgebra
        get() = (requireContext().applicationContext as Application).podcastDetailsAlgebra

    private val podcastsStore: PodcastStore
        get() = (requireContext().applicationContext as Application).podcastStore

    private val mediaStore: MediaStore
        get() = (requireContext().applicationContext as Application).mediaStore

    override fun layoutResourceId(): Int = R.layout.fragment_podcast_details

    override fun screenNameRes(): Int = R.string.sdp

    /**
     * setupHeader inflates the header stub, and it must run before setupStickyHeader and
     * setupSkeleton, which touch views that belong to the inflated header.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupRecyclerView()
        setupSkeleton()
        setupStickyHeader()
    }

    /**
     * Because the subscription is made in onResume, AndroidLifecycleScopeProvider disposes it at
     * the matching onPause. Each return to the screen therefore wires a fresh subscription and
     * receives fresh renders.
     */
    override fun onResume() {
        super.onResume()
        wirePodcastDetailsScreen(
            podcastDetailsFragmentArgs.podCastUuid,
            object : PodcastDetailsScreen {
                // The details are stored first so that the handlers installed by renderPodcast and
                // renderPodcastWithTrailers can read them. renderPodcast also hides the loading
                // skeletons.
                override suspend fun renderPodcastDetails(podcastDetails: PodcastDetails) {
                    this@PodcastDetailsFragment.podcastDetails = podcastDetails
                    renderPodcast(podcastDetails.podcast)
                    renderPodcastWithTrailers(podcastDetails.podcast, podcastDetails.trailers)
                    renderRating(podcastDetails.podcastRating)
                }

                // Page requests come from sortedPagination, so each emitted page number arrives
                // paired with the sort order it belongs to.
                override fun loadMore(): Observable<Pair<Int, SortType>> = sortedPagination()

                // totalEpisodes is passed twice: once to choose the plural form and once as the
                // number shown in it. The list is then replaced as a whole with the season-grouped
                // items.
                override suspend fun renderPodcastEpisodes(podcastEpisodes: PodcastEpisodes) {
                    this@PodcastDetailsFragment.podcastEpisodes = podcastEpisodes
                    podcastHeaderEpisodesNumber?.text =
                        resources.getQuantityString(
                            R.plurals.num_episodes,
                            podcastEpisodes.totalEpisodes,
                            podcastEpisodes.totalEpisodes
                        )
                    episodesAdapter.setItems(episodesWithSeasonHeaders(podcastEpisodes.episodes))
                }

            },
            podcastsDetailsAlgebra,
            Dispatchers()
        )
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            )
            .subscribe({
            }, {
                // Errors are only logged here; the subscriber does not retry.
                Timber.e("Podcast details error: $it")
                // Posted through the view so the skeletons are hidden on the view's thread, and
                // skipped entirely when the view is already gone.
                view?.post { hideLoading() }
            })
    }

    /**
     * Folds the episodes into display rows and places a season header before the first episode of
     * every season not seen earlier. Worked example: seasons [1, 1, 2, 1] give Header 1, E1, E2,
     * Header 2, E3, E4. The last season-1 episode gets no second header, because seasonNumber is
     * checked against every season seen so far, not just the previous one. An empty input gives an
     * empty list.
     */
    private fun episodesWithSeasonHeaders(episodes: List<MediaItem>): List<PodcastEpisode> {
        // Seen season numbers and the items mapped so far; a header is added before the first episode of each season
        val base: Tuple2<MutableList<Long>, List<PodcastEpisode>> = mutableListOf<Long>() toT emptyList()
        return episodes.fold(base) { (seenSeasons, mappedItems), mediaItem ->
            val newItems = if (seenSeasons.contains(mediaItem.seasonNumber)) {
                listOf(PodcastEpisode.Item(mediaItem))
            } else {
                seenSeasons.add(mediaItem.seasonNumber)
                listOf(
                    PodcastEpisode.Header(resources.getString(R.string.season_num, mediaItem.seasonNumber)),
                    PodcastEpisode.Item(mediaItem)
                )
            }
            // The seen-season list is mutated in place and carried forward, while the mapped rows
            // grow as a new list at each step. The .b below returns only the rows.
            seenSeasons toT (mappedItems + newItems)
        }.b
    }

    /**
     * distinctUntilChanged means that picking the current sort again does nothing. On a real
     * change the sort icon rotates and the list is cleared before new pages arrive. switchMap
     * drops the previous load-more listener, so a page from the old scroll position is never
     * paired with the new sort. For example, after NEWEST then OLDEST, only pages tagged OLDEST
     * are emitted.
     */
    fun sortedPagination(): Observable<Pair<Int, SortType>> {
        return sortOrderSubject.distinctUntilChanged().effectTap {
            toggleAnimateSortIcon(it)
            episodesAdapter.setItems(emptyList())
        }.switchMap { sortType ->
            podcastDetailsRecyclerView.attachOnLoadMoreListener()
                .map { page ->
                    page to sortType
                }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The stub's layout resource must be chosen before inflate(), so the premium or non-premium
     * branch runs first and the inflation comes last.
     */
    private fun setupHeader() {
        requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)?.title = ""
        if (podcastDetailsFragmentArgs.podCastIsExclusive) {
            setupPremiumHeader()
        } else {
            setupNonPremiumHeader()
        }
        podcastHeaderStub.inflate()
    }

    private fun setupPremiumHeader() {
        podcastHeaderStub.layoutResource = R.layout.item_podcast_header_exclusive
        requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)?.setBackgroundResource(R.color.colorBlack)
        setToolbarMenu(R.menu.podcast_details_white)
        setNavigationBackWhite()
    }

    private fun setupNonPremiumHeader() {
        podcastHeaderStub.layoutResource = R.layout.item_podcast_header
        requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)?.setBackgroundResource(R.color.transparent)
        setToolbarMenu(R.menu.podcast_details)
        setNavigationBack()
    }

    /**
     * The divider drawable is force-unwrapped, so a missing line_divider resource throws here
     * while the view is being created.
     */
    private fun setupRecyclerView() {
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        val horizontalDivider =
            ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)
        dividerItemDecoration.setDrawable(horizontalDivider!!)
        with(podcastDetailsRecyclerView) {
            adapter = episodesAdapter

            layoutManager = LinearLayoutManager(this@PodcastDetailsFragment.context)
            addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * Exclusive podcasts show the header as-is straight away, and other podcasts show a header
     * skeleton. The episode skeleton is always shown until hideLoading.
     */
    private fun setupSkeleton() {
        if (podcastDetailsFragmentArgs.podCastIsExclusive) {
            skeletonLayout.showOriginal()
        } else {
            skeletonLayout.showSkeleton()
        }
        recyclerSkeleton = podcastDetailsRecyclerView.applySkeleton(
            R.layout.item_episode,
            5
        ).apply {
            showSkeleton()
        }
    }

    /**
     * The toolbar title is filled only while the app bar is fully scrolled away. For example, with
     * totalScrollRange 300, an offset of -300 shows the podcast title and -150 clears it.
     */
    private fun setupStickyHeader() {
        requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)?.elevation = 0F
        podcastDetailsAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Show the podcast title in the toolbar once the header is scrolled away
            requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)?.title =
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) podcastHeaderTitle?.text else ""
        })
    }

    /**
     * Returning false before the details are loaded leaves the click unconsumed. Once they are
     * loaded, every item returns true, including ids that neither branch handles.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (!::podcastDetails.isInitialized) return false
        when (item.itemId) {
            R.id.podcastDetailsShare -> {
                ShareUtils.share(requireActivity(), podcastDetails.podcast)
            }
            R.id.podcastDetailsCast -> {
                (requireActivity() as MainActivity).showCastOptions()
            }
        }
        return true
    }


    private fun renderPodcast(podcast: PodcastItem) {
        hideLoading()
        setupViews(podcast)
        sendPodcastDetailsViewed(podcast)
    }

    private fun hideLoading() {
        skeletonLayout.showOriginal()
        recyclerSkeleton.showOriginal()
    }

    /**
     * The trailer button appears only when at least one trailer exists and the podcast is not in
     * the library, and it always plays the first trailer. throttleFirst ignores repeat taps within
     * one second. onErrorReturn turns an error into a normal end of the click stream instead of an
     * error reaching subscribe.
     */
    private fun renderPodcastWithTrailers(podcast: PodcastItem, trailers: List<MediaItem>) {
        if (trailers.isNotEmpty() && podcast.isAddedToLibrary.not()) {
            val trailer = trailers.first()
            podcastHeaderTrailer.visibility = View.VISIBLE
            podcastHeaderTrailer.clicks().throttleFirst(1, TimeUnit.SECONDS).effectMap {
                playTrailer(trailer)
            }
                .onErrorReturn { }.`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this)
                    )
                ).subscribe()
        } else {
            podcastHeaderTrailer.visibility = View.GONE
        }
    }

    /**
     * Any current playback is stopped and logged with the trailer stop reason before the
     * button-click event is sent and the trailer dialog is opened.
     */
    private fun playTrailer(mediaItem: MediaItem) {
        mediaController.run {
            stop()
            logStop(AnalyticsEventLogger.Companion.StopReason.TRAILER_SELECT)
        }
        sendTrailerPlayed()
        showTrailer(mediaItem)
    }

    /**
     * A dismissed rating hides the whole rating layout and leaves the buttons untouched. Otherwise
     * the stored code is matched against the RatingCode names as strings, and any other value
     * clears both selections.
     */
    private fun renderRating(podcastRating: PodcastRating) {
        layoutRatings.setVisible(!podcastRating.isDismissed)
        if (podcastRating.isDismissed) {
            return
        }

        when (podcastRating.ratingCode) {
            RatingCode.thumbs_up.toString() -> {
                podcastHeaderLike.isSelected = true
                podcastHeaderDislike.isSelected = false
            }
            RatingCode.thumbs_down.toString() -> {
                podcastHeaderLike.isSelected = false
                podcastHeaderDislike.isSelected = true
            }
            else -> {
                podcastHeaderLike.isSelected = false
                podcastHeaderDislike.isSelected = false
            }
        }
    }

    /**
     * Opens the trailers dialog with a one-element uuid array and a start index of 0, after
     * logging a trailer play with the SDP selection reason.
     */
    private fun showTrailer(trailer: MediaItem) {
        AnalyticsEventLogger().run {
            setParamTrailerPlay(trailer.uuid)
            setParamPlayReason(AnalyticsEventLogger.Companion.TrailerPlayReason.SDP_SELECT.reason)
            log(R.string.analytics_trailer_play)
        }
        findNavController().navigateSafe(
            PodcastDetailsFragmentDirections.actionPodcastDetailsFragmentToTrailersDialogFragment(
                arrayOf(trailer.uuid),
                0,
                false
            )
        )
    }

    private fun setupViews(podcast: PodcastItem) {
        podcastDetailsAppBarLayout.visibility = View.VISIBLE

        setupHeader(podcast)
        setupClickListeners(podcast)
    }

    /**
     * Podcasts already in the library get the collapsed header with no animation. The description
     * is converted from HTML, trimmed and linkified. Only text longer than 130 characters is made
     * resizable, with white text for exclusive podcasts and black text otherwise.
     */
    private fun setupHeader(podcast: PodcastItem) {
        val isAddedToLibrary = podcast.isAddedToLibrary
        updateAddButton(isAddedToLibrary)
        if (isAddedToLibrary) {
            collapseHeader(false)
        }
        podcastHeaderTitle?.text = podcast.title

        toolbarBackground?.setBackgroundResource(R.color.sdp_gradient_blue)

        FormatUtils.fromHtml(podcast.description, podcastHeaderDescription, false).trim().let {
            podcastHeaderDescription?.text = FormatUtils.linkifyHtml(it)

            podcastHeaderDescription?.movementMethod = LinkMovementMethod.getInstance()

            if (it.toString().length > 130) {
                if (podcastDetailsFragmentArgs.podCastIsExclusive) {
                    podcastHeaderDescription?.makeTextResizable(
                        textColor = ContextCompat.getColor(context!!, R.color.white)
                    )
                } else {
                    podcastHeaderDescription?.makeTextResizable(
                        textColor = ContextCompat.getColor(context!!, R.color.colorBlack)
                    )
                }
            }
        }
        podcastHeaderPublisher?.text = podcast.publisherName
        podcastHeaderImage.loadImage(
            podcast.imageUrl,
            transformation = RoundedCornersTransformation(10, 0),
            imageType = ImageUtils.Scale.MEDIUM
        )

        // isSubscribed is force-unwrapped, so a null subscription state throws here. Subscribers
        // never see the premium prompt.
        if (podcastDetailsFragmentArgs.podCastIsExclusive) {
            layout_premium_text?.visibility =
                if (Preferences.userInfo.isSubscribed!!) View.GONE else View.VISIBLE
            layout_premium_text?.setOnClickListener {
                navigateToPremiumUpsell()
            }
            icLuminaryPremium?.visibility = View.VISIBLE
        }

        icPodcastNotify?.isSelected = podcast.isNotificationsEnabled
    }

    /**
     * The add button and the added icon both pass the podcast captured at render time, so
     * addPodcastClicked sees that item's isAddedToLibrary flag until the details are rendered
     * again.
     */
    private fun setupClickListeners(podcast: PodcastItem) {
        podcastHeaderAdd.setOnClickListener {
            addPodcastClicked(podcast)
        }
        icPodcastAdded.setOnClickListener {
            addPodcastClicked(podcast)
        }
        podcastHeaderOptions.setOnClickListener {
            podcastHeaderOptionsClicked(it)
        }

        podcastHeaderLike?.setOnClickListener {
            showLikeOrDislike(true)
        }
        podcastHeaderDislike?.setOnClickListener {
            showLikeOrDislike(false)
        }
        // Closing the rating only hides it locally. The current rating code is kept so that the
        // dismissed state carries the same value.
        podcastRatingClose?.setOnClickListener {
            renderRating(PodcastRating(isDismissed = true, ratingCode = podcastDetails.podcastRating.ratingCode))
        }

        setupPodcastNotifyClickListener(podcast)
        setupTextMoreClickListener()
    }

    private fun setupPodcastNotifyClickListener(podcast: PodcastItem) {
        icPodcastNotify?.setOnClickListener {
            it.isSelected = !it.isSelected
        }
    }

    /**
     * A checked textMore marks the collapsed state, so a tap expands when checked and collapses
     * otherwise, and then flips the flag. addPodcastClicked sets it to checked after collapsing to
     * keep the two in step.
     */
    private fun setupTextMoreClickListener() {
        textMore.setOnClickListener {
            if (textMore.isChecked) {
                expandHeader()
            } else {
                collapseHeader()
            }
            textMore.isChecked = !textMore.isChecked
        }
    }

    /**
     * The liked and disliked parameters are always opposites. The rating screen then opens
     * preselected with the matching thumbs code.
     */
    private fun showLikeOrDislike(like: Boolean) {
        AnalyticsEventLogger().also {
            it.setParamPodcastLiked(like)
            it.setParamPodcastDisLiked(like.not())
            it.log(R.string.analytics_show_rating)
        }

        navigateToRatingScreen(if (like) RatingCode.thumbs_up else RatingCode.thumbs_down)
    }

    /**
     * Request code 10000 is the value that onFragmentResult matches to recognise the rating
     * screen's reply.
     */
    private fun navigateToRatingScreen(ratingCode: RatingCode) {
        navigate(
            PodcastDetailsFragmentDirections.actionPodcastDetailsFragmentToRatingFragment(
                ratingCode, podcastDetails.podcast.id
            ), 10000
        )
    }

    /**
     * The navigation result is cast to String, so any other result type throws. The returned code
     * is shown as a non-dismissed rating.
     */
    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {
        super.onFragmentResult(requestCode, bundle)

        if (requestCode == 10000) {
            val ratingCode = bundle.getNavigationResult() as String
            renderRating(PodcastRating(isDismissed = false, ratingCode = ratingCode))
        }
    }

    /**
     * In the added state, the add button is hidden and the added icon, notify icon and more toggle
     * are shown. In the other branch isAdded is false, so the button is always unselected, with
     * the add icon and the add-to-my-shows label.
     */
    private fun updateAddButton(isAdded: Boolean) {
        if (isAdded) {
            podcastHeaderAdd?.visibility = View.GONE
            icPodcastAdded?.visibility = View.VISIBLE
            icPodcastNotify?.visibility = View.VISIBLE
            textMore?.visibility = View.VISIBLE
        } else {
            podcastHeaderAdd?.run {
                visibility = View.VISIBLE
                isSelected = isAdded
                setIconResource(if (isAdded) R.drawable.ic_tick else R.drawable.ic_add)
                setText(if (isAdded) R.string.added_to_my_shows else R.string.add_to_my_shows)
            }
            icPodcastAdded?.visibility = View.GONE
            icPodcastNotify?.visibility = View.GONE
            textMore?.visibility = View.GONE
        }
    }

    /**
     * Any menu id other than the two sort entries falls back to NEWEST. Pushing the type to
     * sortOrderSubject is what drives the clear, the icon rotation and the re-pagination in
     * sortedPagination.
     */
    private fun podcastHeaderOptionsClicked(view: View) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.podcast_episodes, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            val podcastItem = podcastDetails.podcast

            val type = when (item.itemId) {
                R.id.podcastEpisodeSortNewest -> SortType.NEWEST
                R.id.podcastEpisodeSortOldest -> SortType.OLDEST
                else -> SortType.NEWEST
            }

            AnalyticsEventLogger().run {
                setParamPodcastUuid(podcastItem.id)
                setParamSortOrder(type.name)
                log(R.string.analytics_sdp_sort)
            }

            sortOrderSubject.onNext(type)

            true
        }
        popupMenu.show()
    }

    /**
     * NEWEST rotates the options icon 180 degrees left and OLDEST rotates it 180 degrees right, so
     * alternating sorts swing it back and forth. Any other sort type leaves it as it is.
     */
    private fun toggleAnimateSortIcon(sortType: SortType) {
        when (sortType) {
            SortType.NEWEST -> {
                podcastHeaderOptions.rotateLeft(180F)
            }
            SortType.OLDEST -> {
                podcastHeaderOptions.rotateRight(180F)
            }
            else -> {
            }
        }
    }

    /**
     * Updates the UI before the store call and reverts it on failure. Removing a podcast expands
     * the header, and a failure collapses it again without animation and restores the added
     * controls. Adding a podcast collapses the header and shows the added controls, and a failure
     * expands it again. The toggle runs on the IO context, and the result is handled on the UI
     * context; success needs no further work.
     */
    private fun addPodcastClicked(podcast: PodcastItem) {
        val addedToMyEpisodes = podcast.isAddedToLibrary

        if (addedToMyEpisodes) {
            expandHeader()
        } else {
            collapseHeader()
            textMore.isChecked = true
            updateAddButton(!addedToMyEpisodes)
        }

        IO.effect(Dispatchers().IOContext) { podcastsStore.togglePodcastAddedToLibrary(podcast) }
            .continueOn(Dispatchers().UIContext)
            .unsafeRunAsync {
                it.fold({
                    Timber.e("Add podcast error: $it")
                    if (addedToMyEpisodes) {
                        collapseHeader(false)
                        updateAddButton(addedToMyEpisodes)
                    } else {
                        expandHeader()
                    }
                }, {

                })
            }
    }

    private fun itemPremiumClicked() {
        requireContext().showPremiumAlert {
            navigateToPremiumUpsell()
        }
    }

    /**
     * The item is marked played at its full duration, and the result of the store call is ignored.
     * If that episode is the one currently playing, the player skips to the next one.
     */
    private fun onEpisodeMarkedAsPlayed(mediaItem: MediaItem) {
        IO.effect {
            mediaStore.setIsPlayed(
                mediaItem,
                mediaItem.duration,
                true
            )
        }.unsafeRunAsync {
        }

        if ((context?.applicationContext as Application).playerConnection.isPlaying(mediaItem))
            (context?.applicationContext as Application).playerConnection.playNext()
    }

    /**
     * With the V2 flag on, the new upsell opens only when the subscription manager state is
     * SUCCESS, and otherwise the tap does nothing. With the flag off, the older upsell always
     * opens.
     */
    private fun navigateToPremiumUpsell() {
        if (HelperRollout.isEnabled(FeatureFlags.PREMIUM_UPSELL_V2_IN_ROLLOUT)) {
            if (SubscriptManagerNew.state == SubscriptManagerState.SUCCESS) {
                findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragmentNew)
            }
        } else {
            findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
        }
    }

    /**
     * Toggles the bookmark in the store without waiting for the result. The row's selected state
     * changes only when the list is bound again with the updated item.
     */
    private fun onEpisodeBookmarked(mediaItem: MediaItem) {
        IO.effect {
            mediaStore.toggleIsBookmarked(mediaItem)
        }.unsafeRunAsync {

        }
    }

    private fun sendTrailerPlayed() {
        AnalyticsEventLogger().run {
            setParamButton(podcastHeaderTrailer)
            setParamButtonLink(R.string.trailer_screen)
            log(R.string.analytics_button_click)
        }
    }

    /**
     * position is the adapter position, which counts season headers. For example, the first
     * episode of the first season is at position 1 because its header sits at 0. A null position
     * is sent as 0, both to analytics and to the episode dialog.
     */
    private fun onEpisodeSelected(mediaItem: MediaItem, position: Int?) {
        AnalyticsEventLogger().run {
            setParamBucketTitle(podcastDetails.podcast.title)
            setParamBucketType(AnalyticsEventLogger.Companion.BucketType.PODCASTS.type)
            setParamBucketUuid(podcastDetails.podcast.id)
            setParamBundleUuid()
            setParamContentPosition(position ?: 0)
            setParamContentDisplayTitle(mediaItem.title)
            setParamContentUuid(mediaItem.uuid)
            setParamContentType(getString(R.string.episode))
            setParamContentDisplayImageUrl(mediaItem.imageUrl)
            setParamEpisodeExclusive(mediaItem.isPremium)
            setParamBucketItemMediaSize(
                AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type
            )
            setParamScreenName(getString(R.string.sdp))
            setParamShowExclusive(podcastDetails.podcast.isPremium)
            log(R.string.analytics_content_select)
        }

        findNavController().navigateSafe(
            PodcastDetailsFragmentDirections.actionPodcastDetailsFragmentToEpisodeDialogFragment(
                mediaItem.uuid,
                true,
                position ?: 0,
                getString(R.string.sdp)
            )
        )
    }

    /**
     * The first and last visible positions are passed through indexInBounds against the adapter's
     * last index. The uuids reported as seen come only from episode rows inside that range, with
     * headers dropped. For example, visible rows [Header 1, E1, E2, Header 2] report E1 and E2.
     */
    private fun sendContentViewed() {
        val layoutManager = podcastDetailsRecyclerView?.layoutManager
        (layoutManager as? LinearLayoutManager)?.run {
            val firstVisibleItem =
                findFirstVisibleItemPosition().indexInBounds(episodesAdapter.items.lastIndex)
            val lastVisibleItem =
                findLastVisibleItemPosition().indexInBounds(episodesAdapter.items.lastIndex)

            AnalyticsEventLogger().run {
                setParamBucketItemScrollDepth(lastVisibleItem)
                setParamBucketMediaSize(
                    AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type
                )
                setParamBucketPosition(0)
                setParamBucketTitle(podcastDetails.podcast.title)
                setParamBucketType(AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
                setParamBucketUuid()
                setParamContentItemsSeen(episodesAdapter.items
                    ?.filterIndexed { index, _ ->
                        index in firstVisibleItem..lastVisibleItem
                    }
                    ?.mapNotNull {
                        when (it) {
                            is PodcastEpisode.Header -> null
                            is PodcastEpisode.Item -> it.mediaItem.uuid
                        }
                    }
                )
                setParamContentType(getString(R.string.episode))
                setParamPageUuid(podcastDetails.podcast.id)
                setParamScreenName()
                log(R.string.analytics_content_viewed)
            }
        }
    }

    private fun sendPodcastDetailsViewed(podcast: PodcastItem) {
        AnalyticsEventLogger().run {
            setParamPodcastUuid(podcast.id)
            setParamShowExclusive(podcast.isPremium)
            log(R.string.analytics_show_details_viewed)
        }
    }

    /**
     * Applies the collapsed ConstraintSet for the current exclusive flag to root. The app bar is
     * expanded first so the header stays in view. With animate, a ChangeBounds scene transition
     * moves the views, and the listener applies the styles at its start and end. Without it, the
     * same styling is applied at once, and the tooltip is posted 100 ms later.
     */
    private fun collapseHeader(animate: Boolean = true) {
        // Get the current layout constraints
        val constraintSet = ConstraintSet()
        root?.let {
            constraintSet.clone(it)
        }

        // Load the target ConstraintSet layout
        val targetConstraintSet = ConstraintSet()

        context?.run {
            if (podcastDetailsFragmentArgs.podCastIsExclusive) {
                targetConstraintSet.clone(this, R.layout.item_podcast_header_exclusive_collapsed)
            } else {
                targetConstraintSet.clone(this, R.layout.item_podcast_header_collapsed)
            }
        }

        // Expanding the app bar before applying the constraints keeps the collapsing header on
        // screen instead of leaving it scrolled away.
        podcastDetailsAppBarLayout.setExpanded(true)

        root?.let {
            targetConstraintSet.applyTo(it)
        }

        val changeBounds = ChangeBounds()

        changeBounds.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                podcastHeaderTitle?.let {
                    when (podcastDetailsFragmentArgs.podCastIsExclusive) {
                        true -> TextViewCompat.setTextAppearance(
                            it,
                            R.style.TextWhiteRegular
                        )
                        false -> TextViewCompat.setTextAppearance(
                            it,
                            R.style.TextBlackRegular
                        )
                    }
                }
                podcastHeaderTitle?.gravity = Gravity.START
                podcastHeaderPublisher?.gravity = Gravity.START

                if (podcastDetailsFragmentArgs.podCastIsExclusive) {
                    requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)
                        ?.setBackgroundResource(R.color.color_premium_sdp_collapsed_toolbar)
                    layout_premium_text?.visibility =
                        if (Preferences.userInfo.isSubscribed!!) View.GONE else View.VISIBLE
                }
            }

            // The notify icon is marked selected after the animated collapse. The tooltip is shown
            // only once, because Preferences.isToolTipShown is set before the tooltip is
            // displayed.
            override fun onTransitionEnd(transition: Transition) {
                textMore?.text = resources.getString(R.string.more)
                podcastHeaderTrailer?.visibility = View.GONE
                podcastHeaderPublisher?.maxLines = 1
                podcastHeaderTitle?.maxLines = 2
                icPodcastNotify?.isSelected = true
                if (Preferences.isToolTipShown.not()) {
                    Preferences.isToolTipShown = true
                    icPodcastNotify?.showTooltip(R.string.message_tooltip)
                }
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })

        if (animate) {
            root?.let {
                // TransitionManager.go on a Scene of root animates from the bounds already laid
                // out to those set by applyTo, with changeBounds as the transition.
                TransitionManager.go(Scene(it as ViewGroup), changeBounds)
            }
        } else {
            podcastHeaderTitle?.let {
                when (podcastDetailsFragmentArgs.podCastIsExclusive) {
                    true -> TextViewCompat.setTextAppearance(
                        it,
                        R.style.TextWhiteRegular
                    )
                    false -> TextViewCompat.setTextAppearance(
                        it,
                        R.style.TextBlackRegular
                    )
                }
            }
            podcastHeaderTitle?.gravity = Gravity.START
            podcastHeaderPublisher?.gravity = Gravity.START

            if (podcastDetailsFragmentArgs.podCastIsExclusive) {
                requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)
                    ?.setBackgroundResource(R.color.color_premium_sdp_collapsed_toolbar)
                layout_premium_text?.visibility =
                    if (Preferences.userInfo.isSubscribed!!) View.GONE else View.VISIBLE
            }
            textMore?.text = resources.getString(R.string.more)
            podcastHeaderTrailer?.visibility = View.GONE
            if (Preferences.isToolTipShown.not()) {
                // Posted with a 100 ms delay on a Handler, and the shown flag is set only when the
                // delayed block runs.
                Handler().postDelayed({
                    icPodcastNotify?.showTooltip(R.string.message_tooltip)
                    Preferences.isToolTipShown = true
                }, 100)
            }
            podcastHeaderPublisher?.maxLines = 1
            podcastHeaderTitle?.maxLines = 2
        }
    }

    /**
     * The mirror of collapseHeader: it applies the expanded constraint layout, uses large centred
     * title styles and always animates. The trailer button returns only when the podcast has
     * trailers. It reads podcastDetails, so it expects the details to have been rendered first.
     */
    private fun expandHeader() {
        // Get the current layout constraints
        val constraintSet = ConstraintSet()
        root?.let {
            constraintSet.clone(it)
        }

        // Load the target ConstraintSet layout
        val targetConstraintSet = ConstraintSet()
        context?.run {
            if (podcastDetailsFragmentArgs.podCastIsExclusive) {
                targetConstraintSet.clone(this, R.layout.item_podcast_header_exclusive_expanded)
            } else {
                targetConstraintSet.clone(this, R.layout.item_podcast_header_expanded)
            }
        }


        // Apply the changes to the current ConstraintSet
        root?.let {
            targetConstraintSet.applyTo(it)
        }
        val changeBounds = ChangeBounds()

        changeBounds.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                podcastHeaderTitle?.let {
                    when (podcastDetailsFragmentArgs.podCastIsExclusive) {
                        true -> TextViewCompat.setTextAppearance(
                            it,
                            R.style.TextWhiteLarge
                        )
                        false -> TextViewCompat.setTextAppearance(
                            it,
                            R.style.TextBlackLarge
                        )
                    }
                }
                podcastHeaderTitle?.gravity = Gravity.CENTER
                podcastHeaderPublisher?.gravity = Gravity.CENTER

                if (podcastDetailsFragmentArgs.podCastIsExclusive) {
                    requireView().findViewById<Toolbar>(R.id.podcastDetailsToolbar)
                        ?.setBackgroundResource(R.color.colorBlack)
                    layout_premium_text?.visibility =
                        if (Preferences.userInfo.isSubscribed!!) View.GONE else View.VISIBLE
                }
            }

            override fun onTransitionEnd(transition: Transition) {
                textMore?.text = resources.getString(R.string.less)
                if (podcastDetails.trailers.isNotEmpty()) {
                    podcastHeaderTrailer?.visibility = View.VISIBLE
                }
                podcastHeaderPublisher?.maxLines = 4
                podcastHeaderTitle?.maxLines = 4
                if (podcastDetailsFragmentArgs.podCastIsExclusive) {
                    icLuminaryPremium?.visibility = View.VISIBLE
                }
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })

        root?.let {
            TransitionManager.go(Scene(it as ViewGroup), changeBounds)
        }
        // Runs right away rather than waiting for the transition to finish, and it takes the
        // library flag from the stored details, not from the tapped item.
        updateAddButton(podcastDetails.podcast.isAddedToLibrary)
    }
}

/**
 * Builds the async-diffing delegation adapter from the season-header delegate and the episode
 * delegate. The first lambda treats two entries as the same when their hashCodes match, and itemId
 * is passed as the second argument.
 */
internal fun podcastEpisodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (MediaItem, Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (MediaItem) -> Unit
) = asyncListDelegationAdapter(itemCallback<PodcastEpisode>({ old, new -> old.hashCode() == new.hashCode() }), { it.itemId }, episodeSeasonHeaderAdapter(), episodesAdapter(itemPremiumCb, itemSelectedCb, onEpisodeMarkedAsPlayedCb, onEpisodeBookmarkedCb))

/**
 * Binds each season header row to the season text built in episodesWithSeasonHeaders.
 */
private fun episodeSeasonHeaderAdapter() = adapterDelegateLayoutContainer<PodcastEpisode.Header, PodcastEpisode>(R.layout.item_episode_season_header) {
    bind {
        itemView.episodeItemTag.text = item.season
    }
}

/**
 * The click listeners are set once per view holder and read item and adapterPosition at tap time,
 * so a recycled row always reports the episode currently bound to it.
 */
private fun episodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (MediaItem, Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (MediaItem) -> Unit
) = adapterDelegateLayoutContainer<PodcastEpisode.Item, PodcastEpisode>(R.layout.item_swipeable_episode) {
    itemView.setOnClickListener {
        itemSelectedCb.invoke(item.mediaItem, adapterPosition)
    }
    // Closes the swipe menu before acting. Playable episodes are marked as played, and the others
    // show the premium alert instead.
    itemView.smMenuViewLeft?.setOnClickListener {
        itemView.swipeMenuLayout.smoothCloseMenu()
        if (item.mediaItem.isPremium.isPlayable) {
            onEpisodeMarkedAsPlayedCb(item.mediaItem)
        } else {
            itemPremiumCb.invoke()
        }
    }
    itemView.episodeItemBookmark.setOnClickListener {
        if (item.mediaItem.isPremium.isPlayable) {
            onEpisodeBookmarkedCb(item.mediaItem)
        } else {
            itemPremiumCb.invoke()
        }
    }
    itemView.episodeItemPlay.premiumListener = itemPremiumCb
    bind {
        val media = item.mediaItem
        // Completed episodes cannot be swiped, so their mark-as-played menu cannot be opened.
        itemView.swipeMenuLayout?.setSwipeEnable(!media.isCompleted)
        itemView.episodeItemTitle.text = media.title
        itemView.episodeItemDescription.text = media.getFormattedDescription(itemView.episodeItemDescription)
        itemView.itemPremiumLogo.isVisible = !media.isPremium.isPlayable
        // The play button gets the episode uuid paired with the SHOW playback context.
        itemView.episodeItemPlay.uuid.value = media.uuid toT PlaybackContext.SHOW
        itemView.episodeItemPlay.itemProgress = media.progress.toInt()
        itemView.episodeItemPlay.itemDuration = media.duration.toInt()
        itemView.episodeItemPlay.premium = media.isPremium
        itemView.episodeItemDownload.setMediaItemInfo(media, itemPremiumCb)
        itemView.episodeItemTime.mediaItem = media
        itemView.episodeItemBookmark.isSelected = media.isBookmarked
        itemView.episodeItemSubtitle.apply {
            text = media.getPrettyEpisodeSubtitle(context)
            isVisible = !text.isNullOrBlank()
        }
        // Alpha is set in both directions, 0.5 for completed and 1 otherwise, so a recycled row
        // that showed a completed episode is reset when it is bound to an unfinished one.
        fun grayOutItemIf(condition: Boolean) {
            val alpha = if (condition) 0.5f else 1f
            itemView.episodeItemTitle?.alpha = alpha
            itemView.episodeItemDescription?.alpha = alpha
            itemView.episodeItemImage?.alpha = alpha
        }
        grayOutItemIf(media.isCompleted)
        itemView.episodeItemImage.loadImage(media.imageUrl, transformation = RoundedCornersTransformation(4, 0), scale = ImageUtils.Scale.SMALL)
        // The border is set visible on every bind, and the free tag follows the episode's isFree
        // flag.
        itemView.itemHomeBorder.isVisible = true
        itemView.freeEpisodeTag.isVisible = media.isFree
    }
}
