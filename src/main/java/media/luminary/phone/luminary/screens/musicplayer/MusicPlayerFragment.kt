/*
 * Drives a bottom-sheet music player that has a small mini layout and a full expanded layout in
 * the same sheet. A director view model publishes playback state, sheet size, repeat mode and
 * shuffle as LiveData, and the fragment draws each of them. Taps on the controls are passed back
 * to the director. Sheet drag and state events run the other way: they cross-fade the two layouts
 * and report expand or collapse to the director. Injection has to happen in onAttach before
 * anything reads the director, data observers start in onActivityCreated, and the sheet
 * subscription and click listeners are set again on every onResume.
 */
package media.luminary.phone.luminary.screens.musicplayer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import javax.inject.Inject
import media.luminary.MusicItem
import media.luminary.datastore.playback.RepeatState
import media.luminary.effectMap
import media.luminary.phone.luminary.events
import media.luminary.phone.luminary.BottomSheetBehaviorEvent
import media.luminary.phone.luminary.BottomSheetState
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BasePlayerActivity
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSize
import media.luminary.phone.luminary.views.EpisodePlayProgressButton
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class MusicPlayerFragment : Fragment(R.layout.music_player_fragment) {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Created on first use from the injected factory and scoped to this fragment, so every call
     * here talks to the same director instance. Reading it before onAttach has run injection would
     * fail on the uninitialized factory.
     */
    private val director: MusicPlayerDirector by lazy {
        ViewModelProvider(this, mViewModelFactory).get(MusicPlayerDirectorImpl::class.java)
    }

    /**
     * Lazy because it needs the fragment's view. It may only be read after the view exists, which
     * holds for the lifecycle callbacks and observers below.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy {
        BottomSheetBehavior.from(requireView().findViewById<FrameLayout>(R.id.miniPlayerSubContainer))
    }

    /**
     * share() lets the fragment's own subscription and any caller of events() use one upstream
     * source instead of each subscribing to the behavior separately.
     */
    private val bottomSheetEvents: Observable<BottomSheetBehaviorEvent<FrameLayout>> by lazy {
        bottomSheetBehavior.events().share()
    }


    // region View Life cycle
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // lifecycle step can reach the director.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked up again when the fragment is reused.
        initDataObservers()
    }

    override fun onResume() {
        super.onResume()

        // The subscription is tied to this fragment's lifecycle by AutoDispose, and because it
        // starts in onResume it ends at the matching onPause. Calling it again here on each resume
        // is what brings the sheet handling back after a pause.
        subscribeToBottomSheetEvents()
        enablePlayPrevButton()
        enablePlayNextButton()
        initClickListeners()
    }
    // endregion

    fun events(): Observable<BottomSheetBehaviorEvent<FrameLayout>> = bottomSheetEvents

    // region Subscriptions
    private fun subscribeToBottomSheetEvents() {
        // Handles each sheet event: a state change settles which layout is shown, and a slide sets
        // both layouts' alpha.
        bottomSheetEvents
            .effectMap {
                when (it) {
                    is BottomSheetBehaviorEvent.StateChanged -> {
                        when (it.to) {
                            BottomSheetState.STATE_EXPANDED -> {
                                // Resetting hideable here undoes the true value set by hide(), so
                                // once the sheet is shown the user cannot swipe it out of view.
                                bottomSheetBehavior.isHideable = false
                                requireView().findViewById<View>(R.id.music_mini_player_layout).visibility = View.GONE
                                requireView().findViewById<View>(R.id.music_mini_player_layout).alpha = 0f
                                requireView().findViewById<View>(R.id.music_expanded_player_layout).visibility = View.VISIBLE
                                requireView().findViewById<View>(R.id.music_expanded_player_layout).alpha = 1f

                                director.onPlayerExpanded()
                            }
                            BottomSheetState.STATE_COLLAPSED -> {
                                bottomSheetBehavior.isHideable = false
                                requireView().findViewById<View>(R.id.music_mini_player_layout).visibility = View.VISIBLE
                                requireView().findViewById<View>(R.id.music_mini_player_layout).alpha = 1f
                                requireView().findViewById<View>(R.id.music_expanded_player_layout).visibility = View.GONE
                                requireView().findViewById<View>(R.id.music_expanded_player_layout).alpha = 0f

                                director.onPlayerCollapsed()
                            }
                            else -> {
                                // While the sheet is dragging or settling, both layouts stay
                                // visible so the slide cross-fade can blend them. Alpha is not
                                // touched here, because OnSlide sets it.
                                requireView().findViewById<View>(R.id.music_mini_player_layout).visibility = View.VISIBLE
                                requireView().findViewById<View>(R.id.music_expanded_player_layout).visibility = View.VISIBLE
                            }
                        }
                    }
                    is BottomSheetBehaviorEvent.OnSlide -> {
                        // Cross-fade the mini and expanded layouts while the sheet is dragged
                        requireView().findViewById<View>(R.id.music_expanded_player_layout).alpha = it.offset
                        // For example, an offset of 0.3 gives the expanded layout alpha 0.3 and
                        // the mini layout 0.7, so the two values always add up to 1.
                        requireView().findViewById<View>(R.id.music_mini_player_layout).alpha = 1 - it.offset
                    }
                }
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@MusicPlayerFragment)))
            .subscribe()
    }

    private fun initDataObservers() {
        // Each playback state sets both the play control and the shown track.
        director.observeState()
            .observe(viewLifecycleOwner, Observer {
                processPlayerState(it)
            })

        // Size changes come from the director and turn into sheet state changes. Those changes
        // then come back through the bottom sheet events handled above.
        director.observeSize()
            .observe(viewLifecycleOwner, Observer {
                processPlayerSize(it)
            })

        director.observeRepeatState()
            .observe(viewLifecycleOwner, Observer {
                processRepeatButtonState(it)
            })

        director.observeShuffleState()
            .observe(viewLifecycleOwner, Observer {
                // The icon and its label share the same selected flag, so both get the same
                // styling.
                requireView().findViewById<ImageView>(R.id.shuffleButton).isSelected = it
                requireView().findViewById<TextView>(R.id.shuffleButtonText).isSelected = it
            })
    }

    private fun processPlayerState(state: MusicPlayerState) {
        // Only Playing updates the progress values. During Buffering and Paused the mini button
        // keeps the last duration and progress it was given.
        when (state) {
            is MusicPlayerState.Buffering -> {
                showBufferingButton()
                showContent(state.content)
            }
            is MusicPlayerState.Playing -> {
                showPauseButton()
                showContent(state.content)
                showProgress(state.duration, state.progress)
            }
            is MusicPlayerState.Paused -> {
                showPlayButton()
                showContent(state.content)
            }
        }
    }

    private fun processRepeatButtonState(it: RepeatState) {
        // The selected flag tells off apart from either repeat mode. The icon then tells
        // REPEAT_ALL, which uses the plain repeat icon, apart from REPEAT_ONE.
        when (it) {
            RepeatState.TURN_OFF -> {
                requireView().findViewById<ImageView>(R.id.repeatButton).isSelected = false
                requireView().findViewById<TextView>(R.id.repeatButtonText).isSelected = false

                requireView().findViewById<ImageView>(R.id.repeatButton).setImageResource(R.drawable.ic_music_repeat)
            }
            RepeatState.REPEAT_ALL -> {
                requireView().findViewById<ImageView>(R.id.repeatButton).isSelected = true
                requireView().findViewById<TextView>(R.id.repeatButtonText).isSelected = true

                requireView().findViewById<ImageView>(R.id.repeatButton).setImageResource(R.drawable.ic_music_repeat)
            }
            RepeatState.REPEAT_ONE -> {
                requireView().findViewById<ImageView>(R.id.repeatButton).isSelected = true
                requireView().findViewById<TextView>(R.id.repeatButtonText).isSelected = true

                requireView().findViewById<ImageView>(R.id.repeatButton).setImageResource(R.drawable.ic_music_repeat_one)
            }
        }
    }

    private fun processPlayerSize(playerSize: MusicPlayerSize) {
        when (playerSize) {
            MusicPlayerSize.COLLAPSED -> collapse()
            MusicPlayerSize.EXPANDED -> expand()
            MusicPlayerSize.HIDDEN -> hide()
        }
    }

    /**
     * The sheet reports this change back as a StateChanged event, and the subscription then
     * updates the layouts and calls the director.
     */
    private fun expand() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun collapse() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun hide() {
        // The hidden state is only accepted by the behavior when the sheet is hideable, so the
        // flag has to be set before the state. Expanding or collapsing later clears it again.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Holds the URL of the artwork that was last loaded, so repeated state updates for the same
     * track do not load the images again.
     */
    private var currentImageUrl: String? = null

    /**
     * Called on every playback state update, including frequent Playing progress ticks. Text and
     * the premium badge are written each time on both layouts, while images are only loaded when
     * the URL changes.
     */
    private fun showContent(content: MusicItem) {
        requireView().findViewById<TextView>(R.id.miniPlayerTitle).text = content.title
        requireView().findViewById<TextView>(R.id.miniPlayerSubTitle).text = content.subTitle

        requireView().findViewById<TextView>(R.id.playerTitle).text = content.title
        requireView().findViewById<TextView>(R.id.playerSubTitle).text = content.subTitle

        requireView().findViewById<ImageView>(R.id.miniPlayerPremiumLogo).visibility = if (content.isPremium) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.playerPremiumLogo).visibility = if(content.isPremium) View.VISIBLE else View.GONE

        // Reload artwork only when the image actually changed
        if (content.imageUrl != currentImageUrl) {
            requireView().findViewById<ImageView>(R.id.miniPlayerImage).loadImage(content.imageUrl, scale = ImageUtils.Scale.SMALL)
            requireView().findViewById<ImageView>(R.id.playerImage).loadImage(content.imageUrl, scale = ImageUtils.Scale.NONE)
        }
        currentImageUrl = content.imageUrl
    }

    private fun showPlayButton() {
        // Switching the mini progress bar back to determinate ends the spinner that may have been
        // started by buffering.
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).findViewById<ProgressBar>(R.id.progress).isIndeterminate = false
        requireView().findViewById<ImageButton>(R.id.playButton).setImageResource(R.drawable.ic_music_play)
        // The click listeners are swapped together with the icon, so a tap always sends the action
        // that matches what is shown.
        requireView().findViewById<ImageButton>(R.id.playButton).setOnClickListener { director.onPlayButtonClick() }
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).setPlayIcon()
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).setOnClickListener { director.onPlayButtonClick() }

    }

    private fun showPauseButton() {
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).findViewById<ProgressBar>(R.id.progress).isIndeterminate = false
        requireView().findViewById<ImageButton>(R.id.playButton).setImageResource(R.drawable.ic_music_pause)
        requireView().findViewById<ImageButton>(R.id.playButton).setOnClickListener { director.onPauseButtonClick() }
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).setPauseIcon()
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).setOnClickListener { director.onPauseButtonClick() }
    }

    /**
     * The empty listener takes the place of the play or pause action, so tapping the mini button
     * while buffering does nothing. The large play button keeps its previous icon and listener.
     */
    private fun showBufferingButton() {
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).findViewById<ProgressBar>(R.id.progress).isIndeterminate = true
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).setOnClickListener { }
    }

    private fun showProgress(duration: Long, progress: Long) {
        // Both Long values are narrowed to Int with toInt before being passed to the progress
        // button.
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).itemDuration = duration.toInt()
        requireView().findViewById<EpisodePlayProgressButton>(R.id.miniPlayerProgressButton).itemProgress = progress.toInt()
    }

    /**
     * Runs on every resume and sets the listener again each time. This is harmless, since each
     * call replaces the previous listener.
     */
    private fun enablePlayPrevButton() {
        requireView().findViewById<ImageButton>(R.id.playPrevButton).isEnabled = true
        requireView().findViewById<ImageButton>(R.id.playPrevButton).setOnClickListener { director.onPrevButtonClick() }
    }

    private fun enablePlayNextButton() {
        requireView().findViewById<ImageButton>(R.id.playNextButton).isEnabled = true
        requireView().findViewById<ImageButton>(R.id.playNextButton).setOnClickListener { director.onNextButtonClick() }

        // The mini player offers only next and has no previous button, so only next is wired on
        // it.
        requireView().findViewById<ImageButton>(R.id.miniPlayerNextButton).setOnClickListener { director.onNextButtonClick() }
    }

    private fun initClickListeners() {
        // Tapping anywhere on the mini layout asks the director to expand, and the director then
        // answers through observeSize.
        requireView().findViewById<View>(R.id.music_mini_player_layout).setOnClickListener { director.onExpandButtonClick() }
        requireView().findViewById<TextView>(R.id.playerSubTitle).setOnClickListener { director.onAlbumClick() }
        // Each icon and its text label send the same director call, so both act as one control.
        requireView().findViewById<ImageView>(R.id.repeatButton).setOnClickListener { director.onRepeatButtonClick() }
        requireView().findViewById<TextView>(R.id.repeatButtonText).setOnClickListener { director.onRepeatButtonClick() }
        requireView().findViewById<ImageView>(R.id.shuffleButton).setOnClickListener { director.onShuffleButtonClick() }
        requireView().findViewById<TextView>(R.id.shuffleButtonText).setOnClickListener { director.onShuffleButtonClick() }
        requireView().findViewById<ImageView>(R.id.shareButton).setOnClickListener { director.onShareButtonClick() }
        requireView().findViewById<TextView>(R.id.shareButtonText).setOnClickListener { director.onShareButtonClick() }
        // The cast control goes straight to the hosting activity instead of the director.
        requireView().findViewById<ImageView>(R.id.chromecastButton).setOnClickListener { onRealayButtonClick() }
        requireView().findViewById<TextView>(R.id.chromecastButtonText).setOnClickListener { onRealayButtonClick() }
        requireView().findViewById<ImageView>(R.id.miniPlayerCollapse).setOnClickListener { director.onCollapseButtonClick() }
    }

    /**
     * The cast control needs the hosting activity to be a BasePlayerActivity. Any other host fails
     * at this cast with a ClassCastException.
     */
    private fun onRealayButtonClick() {
        (requireActivity() as BasePlayerActivity).showCastOptions()
    }


    // endregion

    // region Overrides
    override fun onStart() {
        super.onStart()
    }
    override fun onStop() {
        super.onStop()
    }
    // endregion
}
