/*
 * Builds and updates the header of a podcast show details screen on top of ShowDetailsBaseView.
 * setupHeader inflates the header layout into its stub and shows a skeleton placeholder.
 * renderChildrenDisplayData then fills in the title, description, publisher and artwork and swaps
 * the skeleton for the real content. The header switches between collapsed and expanded
 * ConstraintSet layouts, and a ChangeBounds transition adjusts text alignment and styling at its
 * start and end. User taps are not handled locally: each is forwarded to director as a
 * ShowDetailsDirectorActions value, and the base-class state previousDynamicData and
 * isHeaderCollapsed decides whether a collapse change is applied.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.view

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.android.lifecycle.autoDispose

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import media.luminary.effectMap
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.podcast.DynamicHeaderDisplayData
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDirectorActions
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDisplayDataOld
import media.luminary.phone.luminary.utils.makeTextResizable
import media.luminary.phone.luminary.utils.showTooltip
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * Each method looks up its views again through requireView(), so it must only run while the view
 * exists.
 */
class ShowDetailsFreeView : ShowDetailsBaseView() {

    /**
     * A ViewStub can be inflated only once, because inflation replaces the stub in the hierarchy.
     * A second call would find no stub and fail.
     */
    override fun setupHeader() {
        val podcastHeaderStub = requireView().findViewById<ViewStub>(R.id.podcastHeaderStub)
        podcastHeaderStub.layoutResource = R.layout.item_podcast_header
        podcastHeaderStub.inflate()
        requireView().findViewById<SkeletonLayout>(R.id.skeletonLayout)?.showSkeleton()
    }


    /**
     * The listener on textMore set here starts as CollapseClicked; renderIsCollapsed replaces it
     * whenever the collapsed state changes.
     */
    override fun setupChildOnClickListeners() {
        requireView().findViewById<MaterialButton>(R.id.icPodcastAdded)?.setOnClickListener { director.handleAction(ShowDetailsDirectorActions.RemoveShow) }
        requireView().findViewById<CheckedTextView>(R.id.textMore)?.setOnClickListener { director.handleAction(ShowDetailsDirectorActions.CollapseClicked) }
        requireView().findViewById<ImageButton>(R.id.icPodcastNotify)?.setOnClickListener {  director.handleAction(ShowDetailsDirectorActions.NotificationsClicked) }
    }

    /**
     * Returns early when the requested collapsed state equals the one in previousDynamicData, for
     * example true after true, or null after null. That early return also skips the
     * library-dependent visibility of textMore below.
     */
    override fun renderIsCollapsed(isCollapsed: Boolean?, isAddedToLibrary: Boolean?, animate: Boolean) {

        if (isCollapsed == previousDynamicData?.isCollapsed) return

        isCollapsed?.let {
            if (it) {
                collapseHeader(animate)
                // While collapsed, the next tap on textMore asks the director to expand.
                requireView().findViewById<CheckedTextView>(R.id.textMore)?.setOnClickListener {
                    director.handleAction(ShowDetailsDirectorActions.ExpandClicked)
                }
            } else {
                expandHeader()
                // While expanded, the next tap asks the director to collapse, so the button always
                // requests the opposite of the current state.
                requireView().findViewById<CheckedTextView>(R.id.textMore)?.setOnClickListener {
                    director.handleAction(ShowDetailsDirectorActions.CollapseClicked)
                }
            }

            // Records the applied state in the base-class field; a null isCollapsed leaves it
            // unchanged.
            isHeaderCollapsed = it
        }

        // The more/less toggle is only visible for shows that are in the user's library; a null
        // value leaves its visibility as it was.
        isAddedToLibrary?.let { inUserLibrary ->
            (requireView().findViewById<CheckedTextView>(R.id.textMore)).setVisible(inUserLibrary)
        }

    }

    /**
     * Each field of dynamicData is optional, and a null value leaves the matching view untouched.
     */
    override fun renderChildDynamicData(dynamicData: DynamicHeaderDisplayData) {
        dynamicData.showTrailers?.let {
            requireView().findViewById<Button>(R.id.podcastHeaderTrailer)?.let { trailer ->
                trailer.setVisible(it)
            }
        }
        dynamicData.notificationsEnabled?.let {
            requireView().findViewById<ImageButton>(R.id.icPodcastNotify).isSelected = it
        }
    }

    override fun renderChildrenDisplayData(displayData: ShowDetailsDisplayDataOld) {

        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.text = displayData.title


        // Converts the HTML description to styled text and trims surrounding whitespace, so the
        // 130-character check below counts only the visible content.
        val description = FormatUtils.fromHtml(
            displayData.description,
            requireView().findViewById<TextView>(R.id.podcastHeaderDescription),
            false).trim()

        requireView().findViewById<TextView>(R.id.podcastHeaderDescription)?.text = FormatUtils.linkifyHtml(description)
        // LinkMovementMethod is what makes the spans added by linkifyHtml respond to taps; without
        // it the links would render but do nothing.
        requireView().findViewById<TextView>(R.id.podcastHeaderDescription)?.movementMethod = LinkMovementMethod.getInstance()

        // Make long descriptions resizable
        if (description.toString().length > 130) {

            // Only descriptions longer than 130 characters get the resize behaviour: 131
            // characters qualifies, 130 does not.
            requireView().findViewById<TextView>(R.id.podcastHeaderDescription)?.makeTextResizable(
                expandTextColor = ContextCompat.getColor(requireContext(), R.color.white)
            )
        }

        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.text = displayData.publisher


        // Load image
        requireView().findViewById<ImageView>(R.id.podcastHeaderImage)?.loadImage(
            url = displayData.image,
            transformation = RoundedCornersTransformation(10, 0),
            scale = ImageUtils.Scale.MEDIUM
        )

        // Applies the collapsed state without animation. It has no effect if the state equals the
        // one in previousDynamicData, because of the early return in renderIsCollapsed.
        renderIsCollapsed(displayData.isCollapsed, displayData.isInUserLibrary, false)

        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so a double tap starts the trailer once. onErrorReturn turns an error into a normal
        // completion instead of an error reaching subscribe, and autoDispose ends the subscription
        // with this lifecycle owner.
        requireView().findViewById<Button>(R.id.podcastHeaderTrailer)!!
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS) //prevent multiple calls
            .effectMap {
                displayData.trailersButtonOnClick?.invoke()
            }
            .onErrorReturn { Unit }
            .autoDispose(this)
            .subscribe()

        // Replaces the skeleton placeholder, shown by setupHeader, once every field has been
        // filled in.
        requireView().findViewById<SkeletonLayout>(R.id.skeletonLayout)?.showOriginal()
    }

    /**
     * Loads the target constraints from the item_podcast_header_collapsed layout, expands the app
     * bar so the header stays in view, and applies those constraints to root. The ChangeBounds
     * transition then moves the children to their new bounds.
     */
    override fun collapseHeader(animate: Boolean){
        val initialConstraintSet = ConstraintSet()
        requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            initialConstraintSet.clone(it)
        }
        val collapsedConstraintSet = ConstraintSet()
        context?.let {
            collapsedConstraintSet.clone(it, R.layout.item_podcast_header_collapsed)
        }
        requireView().findViewById<AppBarLayout>(R.id.podcastDetailsAppBarLayout).setExpanded(true)
        requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            collapsedConstraintSet.applyTo(it)
        }
        // At the start of the transition the title and publisher switch to start alignment and the
        // title to the regular style. At the end, headerCollapsedFinalState applies the rest.
        val changeBounds = ChangeBounds()
        changeBounds.addListener(object : Transition.TransitionListener{
            override fun onTransitionEnd(transition: Transition) {
                headerCollapsedFinalState()
            }
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}

            override fun onTransitionStart(transition: Transition) {
                requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.gravity = Gravity.START
                requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.gravity = Gravity.START
                requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                TextViewCompat.setTextAppearance(requireView().findViewById<TextView>(R.id.podcastHeaderTitle), R.style.TextRegularDefault)
            }

        })
        // Without animation no transition runs and the listener never fires, so the final
        // collapsed state is applied directly.
        if(animate) {
            requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
                TransitionManager.go(Scene(it), changeBounds)
            }
        }else
            headerCollapsedFinalState()
    }

    /**
     * Mirrors collapseHeader with the item_podcast_header_expanded constraints, but always
     * animates and leaves the app bar alone.
     */
    override fun expandHeader() {
        val initialConstraintSet = ConstraintSet()
        requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            initialConstraintSet.clone(it)
        }
        val expandedConstraintSet = ConstraintSet()
        context?.let {
            expandedConstraintSet.clone(it, R.layout.item_podcast_header_expanded)
        }
        requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            expandedConstraintSet.applyTo(it)
        }
        val changeBounds = ChangeBounds()
        changeBounds.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                headerExpandedFinalState()
            }

            override fun onTransitionResume(transition: Transition) {}

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionCancel(transition: Transition) {}

            // At the start of expansion the title and publisher are centred and the title takes
            // the large style; line limits and the toggle label change only when the transition
            // ends.
            override fun onTransitionStart(transition: Transition) {
                requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.textAlignment = View.TEXT_ALIGNMENT_CENTER
                requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.textAlignment = View.TEXT_ALIGNMENT_CENTER
                TextViewCompat.setTextAppearance(requireView().findViewById<TextView>(R.id.podcastHeaderTitle), R.style.TextLargeDefault)
            }

        })
        requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            TransitionManager.go(Scene(it), changeBounds)
        }
    }

    /**
     * Repeats the start-of-transition alignment so the non-animated path gets it too. It then
     * labels the toggle "more", checks it, hides the trailer button and limits the publisher to 1
     * line and the title to 2.
     */
    fun headerCollapsedFinalState(){
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.gravity = Gravity.START
        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.gravity = Gravity.START
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

        requireView().findViewById<CheckedTextView>(R.id.textMore)?.text = resources.getString(R.string.more)
        requireView().findViewById<CheckedTextView>(R.id.textMore)?.isChecked = true
        requireView().findViewById<Button>(R.id.podcastHeaderTrailer)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.maxLines = 1
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.maxLines = 2

        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.let {
            TextViewCompat.setTextAppearance(it, R.style.TextRegularDefault)
        }
        // The preference flag is set before the tooltip is scheduled, so the tooltip is requested
        // at most once for as long as the flag stays true. It appears TOOLTIP_DELAY (2) seconds
        // later on the main thread, and autoDispose drops it if the lifecycle ends first.
        if(!Preferences.isToolTipShown){
            Preferences.isToolTipShown = true
            Completable.complete()
                .delay(TOOLTIP_DELAY, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe {
                    requireView().findViewById<ImageButton>(R.id.icPodcastNotify)?.showTooltip(R.string.message_tooltip)
                }
        }
    }

    /**
     * Expanded state: the toggle reads "less" and is unchecked, and the title and publisher may
     * each use up to 4 lines.
     */
    fun headerExpandedFinalState(){
        requireView().findViewById<CheckedTextView>(R.id.textMore)?.text = resources.getString(R.string.less)
        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.maxLines = 4
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.maxLines = 4
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.let {
            TextViewCompat.setTextAppearance(it, R.style.TextLargeDefault)
        }
        requireView().findViewById<CheckedTextView>(R.id.textMore)?.isChecked= false
    }

    /**
     * When added, the add button is hidden and the added and notify icons are shown. The add
     * button's listener is still switched to RemoveShow.
     */
    override fun updateAddButton(isAdded: Boolean) {
        if (isAdded){
            requireView().findViewById<MaterialButton>(R.id.podcastHeaderAdd)?.visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.icPodcastAdded)?.visibility = View.VISIBLE
            requireView().findViewById<ImageButton>(R.id.icPodcastNotify)?.visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.podcastHeaderAdd)?.setOnClickListener { director.handleAction(ShowDetailsDirectorActions.RemoveShow) }
        }else{
            // isAdded is always false in this branch, so the button is deselected, shows the add
            // icon, and its listener requests AddShow.
            requireView().findViewById<MaterialButton>(R.id.podcastHeaderAdd)?.let { podcastHeaderAdd ->
                podcastHeaderAdd.visibility = View.VISIBLE
                podcastHeaderAdd.isSelected = isAdded
                podcastHeaderAdd.setIconResource(if (isAdded) R.drawable.ic_tick else R.drawable.ic_add)
                podcastHeaderAdd.setText(R.string.add_to_my_shows)
            }
            requireView().findViewById<MaterialButton>(R.id.icPodcastAdded)?.visibility = View.GONE
            requireView().findViewById<ImageButton>(R.id.icPodcastNotify)?.visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.podcastHeaderAdd)?.setOnClickListener { director.handleAction(ShowDetailsDirectorActions.AddShow) }
        }
    }

    /**
     * Visibility and selection are set separately: a hidden button can still carry the
     * auto-download state. The click listener is reassigned on every call.
     */
    override fun updateAutoDownloadButton(visible: Boolean, autoDownloadOn: Boolean) {
        requireView().findViewById<ImageButton>(R.id.auto_downloads_button)?.let {
            it.setVisible(visible)
        }
        requireView().findViewById<ImageButton>(R.id.auto_downloads_button)?.isSelected = autoDownloadOn
        requireView().findViewById<ImageButton>(R.id.auto_downloads_button)?.setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.AutoDownloadClicked)
        }
    }

    companion object {
        /**
         * Number of seconds headerCollapsedFinalState waits before showing the notification
         * tooltip.
         */
        const val TOOLTIP_DELAY = 2L
    }
}
