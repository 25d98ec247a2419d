/*
 * Shows onboarding trailers as a swipeable stack of cards and turns the user's choices into
 * director actions. The director's trailer list feeds the adapter, and its play state sets the
 * play/pause icon. The card manager calls this fragment back on each card that appears or is
 * swiped: an appearing card reports its position and data as the current trailer and fills the
 * titles, and a left or right swipe becomes a dislike or a like. Injection in onAttach must finish
 * before the view is set up. The media controller is connected in onStart and stopped and
 * disconnected in onStop.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.fragment_onboarding_trailers_old.*
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as the CardStackListener for its own layout manager, so swipe and appearance events come
 * back to this class.
 */
class OnBoardingTrailersFragmentOld : BaseOfflineFullScreenFragment(), IOnBoardingTrailersView, CardStackListener, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Gives Dagger's support injection an injector to find when it searches parent fragments for
     * one.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    @Inject
    lateinit var luminaryAnalytics: LuminaryAnalytics

    override fun screenNameRes(): Int = R.string.onboarding_trailers

    override fun layoutResourceId(): Int = R.layout.fragment_onboarding_trailers_old

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mediaControllerHelper: MediaControllerHelper

    /**
     * Created on first access in initialize, when the fragment is already attached and context is
     * set. The same instance is reused if the view is recreated.
     */
    private val manager by lazy {CardStackLayoutManager(context, this)}

    /**
     * Starts empty and shows no cards until renderData gives it a list.
     */
    private val adapter by lazy { CardStackAdapter(emptyList()) }

    /**
     * Scoped to this fragment, so it outlives configuration changes. The first access needs
     * mViewModelFactory, so it must come after injection in onAttach.
     */
    private val director : IOnBoardingTrailersDirector by lazy { ViewModelProvider(this, mViewModelFactory).get(OnBoardingTrailersDirector::class.java) }

    /**
     * initialize has to run before the observers are added, so the adapter and manager are bound
     * before the first list arrives. setUpOnClick also uses the manager that initialize
     * configures.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        setNavigationBack()

        initialize()

        setUpOnClick()

        // Uses the view lifecycle so these observers are removed in onDestroyView and not added
        // twice when the view is recreated.
        director.observeTrailerData().observe(
            this.viewLifecycleOwner,
            { renderData(it) })

        director.observePlayState().observe(
            this.viewLifecycleOwner,
            { renderPlayPauseData(it) })

        luminaryAnalytics.logScreenViewed()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar? = requireView().findViewById(R.id.toolbar)
        toolbar?.let { toolbar ->
            toolbar.inflateMenu(R.menu.onboarding_optional_step)


            // Returns true for every menu item, so each click counts as handled, even items other
            // than skip.
            toolbar.setOnMenuItemClickListener { menu ->
                when (menu.itemId) {
                    R.id.onboarding_skip -> {
                        director.handleAction(OnBoardingTrailersDirectorActions.Skip)
                    }
                }
                true
            }
        }
    }

    private fun setUpOnClick() {
        // Only the animation direction is set here. swipe() leads to onCardSwiped, which sends
        // DisLikeTrailer, so a button swipe and a hand swipe follow the same path and only the
        // analytics event is specific to the button.
        dis_like_button.setOnClickListener {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            manager.setSwipeAnimationSetting(setting)
            card_stack_view.swipe()
            luminaryAnalytics.logButtonClickedBG(getString(R.string.dislike))
        }


        // The icon is not changed here. It changes only when the director emits a new play state
        // to renderPlayPauseData.
        on_boarding_trailers_play_pause_button.setOnClickListener {
            director.handleAction(OnBoardingTrailersDirectorActions.PlayEpisode)
            luminaryAnalytics.logButtonClickedBG(getString(R.string.analytics_play))
        }

        like_button.setOnClickListener {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            manager.setSwipeAnimationSetting(setting)
            card_stack_view.swipe()
            luminaryAnalytics.logButtonClickedBG(getString(R.string.like))
        }

    }

    /**
     * Shows three cards at once and finishes a swipe once the drag passes a 0.3 ratio. With
     * directions set to horizontal, a completed swipe is Left or Right in practice.
     */
    private fun initialize() {
        manager.setVisibleCount(3)
        manager.setTranslationInterval(16.0f)
        manager.setScaleInterval(0.8f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        manager.setStackFrom(StackFrom.Right)

        card_stack_view.layoutManager = manager
        card_stack_view.adapter = adapter
        (card_stack_view.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }


    override fun onDestroyView() {
        // The layout manager outlives the view, so it is detached here and bound again to the
        // next view in initialize.
        card_stack_view.layoutManager = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the injected fields are set before any lifecycle code
        // that uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun renderData(dynamicData: List<OnBoardingTrailerData>) {
        // Replaces the whole list, and the adapter then rebinds every card.
        adapter.setTrailers(dynamicData)
    }

    override fun renderPlayPauseData(isPlaying: Boolean) {
        if (isPlaying){
            on_boarding_trailers_play_pause_button.setImageResource(R.drawable.ic_pause)
        } else {
            on_boarding_trailers_play_pause_button.setImageResource(R.drawable.ic_play)
        }
    }


    override fun onStart() {
        super.onStart()
        mediaControllerHelper.connect()
    }

    /**
     * Stops playback before disconnecting, so a trailer does not go on playing once the screen is
     * no longer visible.
     */
    override fun onStop() {
        super.onStop()
        mediaControllerHelper.stop()
        mediaControllerHelper.disconnect()
    }

    companion object {
        /**
         * Declared inside the companion object, so it holds no reference to the fragment and gets
         * its data only through setTrailers.
         */
        class CardStackAdapter(private var trailers: List<OnBoardingTrailerData> = emptyList())
            : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {


            /**
             * Notifies a full change because no diff of old and new lists is computed.
             */
            fun setTrailers(newTrailers: List<OnBoardingTrailerData>) {
                trailers = newTrailers
                notifyDataSetChanged()
            }

            fun getTrailers(): List<OnBoardingTrailerData> {
                return trailers
            }

            class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                var image: ImageView = view.findViewById(R.id.episode_details_image)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.on_boarding_trailer_item, parent, false)
                )
            }

            /**
             * Holders are recycled, so a card with no URL clears any pending or shown Glide image.
             * Otherwise it would keep the image of the trailer that held it before.
             */
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // A trailer with no imageUrl shows no image in its card.
                trailers[position].imageUrl?.let { url ->
                    holder.image.loadImage(
                        url = url,
                        transformation = RoundedCornersTransformation(10, 0),
                        scale = ImageUtils.Scale.MEDIUM)
                } ?: Glide.with(holder.image).clear(holder.image)
            }

            override fun getItemCount(): Int {
                return trailers.size
            }
        }
    }

    //region CardStackListener
    override fun onCardDragging(
        direction: Direction,
        ratio: Float
    ) {
        //nothing for now
    }

    /**
     * A null direction or any other value only logs, and the director gets no action.
     */
    override fun onCardSwiped(direction: Direction?) {
        when (direction) {
            Direction.Left -> {
                director.handleAction(OnBoardingTrailersDirectorActions.DisLikeTrailer)
            }
            Direction.Right -> {
                director.handleAction(OnBoardingTrailersDirectorActions.LikeTrailer)
            }
            else -> {
                Timber.d("Can only swipe left or right")
            }
        }
    }

    override fun onCardRewound() {
        //nothing for now
    }

    override fun onCardCanceled() {
        //nothing for now
    }

    /**
     * position indexes the adapter's current list. For example, after the first card is swiped
     * away, position 1 appears and the director gets CurrentTrailer(1, data) for the second
     * trailer.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        val data = adapter.getTrailers()[position]
        director.handleAction(OnBoardingTrailersDirectorActions.CurrentTrailer(position, data))
        pod_cast_title.text = data.podCastName
        show_title.text = data.showName
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        //nothing for now
    }
    //endregion




}
