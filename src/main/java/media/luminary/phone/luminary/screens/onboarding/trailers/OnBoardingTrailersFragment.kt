/*
 * Onboarding screen that shows one trailer's image and titles and forwards play, like and skip
 * taps to a view model, logging analytics for the button taps and the screen view. Dagger injects
 * the fields in onAttach, and the view model is only built later, on first use. In onViewCreated
 * the screen observes two streams, trailer data and play state, and redraws from them. The media
 * controller connects while the fragment is started and is stopped and disconnected when it stops.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import javax.inject.Inject
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class OnBoardingTrailersFragment : BaseOfflineFullScreenFragment(), IOnBoardingTrailersView,
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mediaControllerHelper: MediaControllerHelper

    @Inject
    lateinit var luminaryAnalytics: LuminaryAnalytics

    /**
     * Built lazily so the first access, in onViewCreated, comes after onAttach has injected
     * mViewModelFactory. Reading a lateinit field before injection would throw. The fragment is
     * the view model's owner.
     */
    private val director: IOnBoardingTrailersDirector by lazy {
        ViewModelProvider(
            this,
            mViewModelFactory
        ).get(OnBoardingTrailersDirector::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun layoutResourceId(): Int = R.layout.fragment_onboarding_trailers

    override fun screenNameRes(): Int = R.string.onboarding_trailers

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar();
        setNavigationBack()
        setUpOnClick()
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not add duplicate observers.
        director.observeTrailerData().observe(viewLifecycleOwner, Observer { renderData(it) })
        director.observePlayState().observe(viewLifecycleOwner, Observer {
            renderPlayPauseData(it)
        })

        luminaryAnalytics.logScreenViewed()
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
            inflateMenu(R.menu.onboarding_optional_step)
            // Returns true for every menu item, so each click counts as handled, but only the skip
            // item sends an action.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.onboarding_skip) {
                    director.handleAction(OnBoardingTrailersDirectorActions.Skip)
                }

                true
            }
        }
    }

    private fun setUpOnClick() {
        // Each tap sends PlayEpisode, whatever icon is showing. The icon is set separately in
        // renderPlayPauseData from the observed play state.
        view!!.findViewById<ImageButton>(R.id.on_boarding_trailers_play_pause_button).setOnClickListener {
            director.handleAction(OnBoardingTrailersDirectorActions.PlayEpisode)
            val event = getString(R.string.analytics_play)
            luminaryAnalytics.logButtonClickedBG(event)
        }

        view!!.findViewById<Button>(R.id.add_button).setOnClickListener {
            director.handleAction(OnBoardingTrailersDirectorActions.LikeTrailer)
            val event = getString(R.string.like)
            luminaryAnalytics.logButtonClickedBG(event)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun renderData(onBoardingTrailerData: List<OnBoardingTrailerData>) {
        // Expects a non-empty list and renders only its first element. An empty list throws
        // IndexOutOfBoundsException.
        val data = onBoardingTrailerData[0];
        // When imageUrl is null, the image view keeps whatever it showed before.
        data.imageUrl?.let {
            view!!.findViewById<ImageView>(R.id.episode_details_image).loadImage(
                it,
                transformation = RoundedCornersTransformation(10, 0),
                scale = ImageUtils.Scale.MEDIUM
            )
        }

        // Each trailer emission reports the shown item to the director as index 0, together with
        // its data.
        director.handleAction(
            OnBoardingTrailersDirectorActions.CurrentTrailer(
                index = 0,
                onBoardingTrailerData = data
            )
        )

        view!!.findViewById<TextView>(R.id.pod_cast_title).text = data.podCastName
        view!!.findViewById<TextView>(R.id.show_title).text = data.showName
    }

    override fun renderPlayPauseData(isPlaying: Boolean) {
        // Shows the pause icon while playing and the play icon otherwise.
        if (isPlaying) {
            view!!.findViewById<ImageButton>(R.id.on_boarding_trailers_play_pause_button)
                .setImageResource(R.drawable.ic_pause);
        } else {
            view!!.findViewById<ImageButton>(R.id.on_boarding_trailers_play_pause_button)
                .setImageResource(R.drawable.ic_play);
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the controller is connected only while the fragment is started.
        mediaControllerHelper.connect()
    }

    override fun onStop() {
        super.onStop()
        // Playback is stopped before disconnecting, while the controller is still connected, so
        // leaving the screen ends the trailer.
        mediaControllerHelper.stop()
        mediaControllerHelper.disconnect()
    }
}
