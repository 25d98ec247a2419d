/*
 * Renders the premium variant of a show-details header inside a ShowDetailsBaseView subclass and
 * forwards user taps to `director` as ShowDetailsDirectorActions. setupHeader inflates the
 * exclusive header into a ViewStub and shows a skeleton, which renderChildrenDisplayData replaces
 * once title, description, publisher, artwork and the trailer stream are bound. Collapsing and
 * expanding swap in constraints cloned from separate collapsed and expanded layouts, then finish
 * in headerCollapsedFinalState or headerExpandedFinalState. Those set text styles, line limits and
 * the textMore label, and show the sticky premium bar whenever the stored user is not subscribed.
 * Every method reaches views through requireView, so each must run while the view exists.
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
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import media.luminary.effectMap
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.podcast.DynamicHeaderDisplayData
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDirectorActions
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDisplayDataOld
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.utils.makeTextResizable
import media.luminary.phone.luminary.utils.showTooltip
import media.luminary.persistence.Preferences
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class ShowDetailsPremiumView : ShowDetailsBaseView() {

    /**
     * Sets the exclusive header layout on the stub before inflating it. A ViewStub removes itself
     * when inflated, so this can succeed only once per view hierarchy. The skeleton stays up until
     * renderChildrenDisplayData calls showOriginal.
     */
    override fun setupHeader() {
        requireView().findViewById<ViewStub>(R.id.podcastHeaderStub).apply {
            layoutResource = R.layout.item_podcast_header_exclusive
        }.inflate()
        requireView().findViewById<SkeletonLayout>(R.id.skeletonLayout)?.showSkeleton()
    }

    /**
     * The textMore listener set here sends CollapseClicked. renderIsCollapsed replaces it on every
     * render, so after the first render it always sends the action opposite to the current state.
     */
    override fun setupChildOnClickListeners() {
        requireView().findViewById<MaterialButton>(R.id.icPodcastAdded)?.setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.RemoveShow)
        }
        requireView().findViewById<CheckedTextView>(R.id.textMore)?.setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.CollapseClicked)
        }
        requireView().findViewById<ImageButton>(R.id.icPodcastNotify)?.setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.NotificationsClicked)
        }
    }

    /**
     * Only a true value hides the premium text. A false or null value leaves it as it is and never
     * shows it again.
     */
    override fun onSubscriptionUpdate(isSubscribed: Boolean?) {
        isSubscribed?.apply {
            if (this) requireView().findViewById<ConstraintLayout>(R.id.layout_premium_text).visibility = View.GONE
        }
    }

    /**
     * A null isCollapsed leaves the header, the textMore listener and isHeaderCollapsed untouched.
     * For example, isCollapsed = true collapses the header, and the next textMore tap sends
     * ExpandClicked. isAddedToLibrary controls textMore visibility on its own, separate from the
     * collapse state.
     */
    override fun renderIsCollapsed(isCollapsed: Boolean?, isAddedToLibrary: Boolean?, animate: Boolean) {
        isCollapsed?.apply {
            if (this) {
                collapseHeader(animate)
                requireView().findViewById<CheckedTextView>(R.id.textMore)?.setOnClickListener {
                    director.handleAction(ShowDetailsDirectorActions.ExpandClicked)
                }
            } else {
                expandHeader()
                requireView().findViewById<CheckedTextView>(R.id.textMore)?.setOnClickListener {
                    director.handleAction(ShowDetailsDirectorActions.CollapseClicked)
                }
            }
            // Stores the state just rendered in the base class field, so other code can read it
            // without querying the views.
            isHeaderCollapsed = this
        }
        isAddedToLibrary?.apply {
            requireView().findViewById<CheckedTextView>(R.id.textMore)?.setVisible(this)
        }
    }

    override fun renderChildrenDisplayData(displayData: ShowDetailsDisplayDataOld) {
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.apply {
            text = displayData.title
        }
        // The description is converted from HTML, trimmed, then linkified. LinkMovementMethod is
        // what makes the resulting link spans respond to taps.
        with(
                FormatUtils.fromHtml(
                        displayData.description,
                        requireView().findViewById<TextView>(R.id.podcastHeaderDescription),
                        false
                ).trim()
        ) {
            requireView().findViewById<TextView>(R.id.podcastHeaderDescription)?.apply {
                text = FormatUtils.linkifyHtml(this@with)
            }
            requireView().findViewById<TextView>(R.id.podcastHeaderDescription)?.movementMethod = LinkMovementMethod.getInstance()
            // The limit is measured on the trimmed plain text, not on the raw HTML. For example,
            // 131 characters adds the resizable expand control, while 130 leaves the text as set.
            if (this.toString().length > 130) {
                requireView().findViewById<TextView>(R.id.podcastHeaderDescription)?.makeTextResizable(
                        expandTextColor = ContextCompat.getColor(requireContext(), R.color.white)
                )
            }
        }
        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.apply {
            text = displayData.publisher
        }
        // RoundedCornersTransformation(10, 0) rounds the corners with radius 10 and adds no
        // margin.
        requireView().findViewById<ImageView>(R.id.podcastHeaderImage)?.loadImage(
                displayData.image,
                transformation = RoundedCornersTransformation(10, 0),
                scale = ImageUtils.Scale.MEDIUM
        )

        // premium variant
        requireView().findViewById<ConstraintLayout>(R.id.stickyPremiumLayout).visibility =
                if (!Preferences.userInfo.isSubscribed!!) View.VISIBLE else View.GONE
        // The sticky premium bar is shown only to non-subscribers, and tapping it asks the
        // director for the upsell dialog.
        val premiumClickListener = View.OnClickListener {
            director.handleAction(ShowDetailsDirectorActions.ShowUpsellAlertDialog)
        }
        requireView().findViewById<ConstraintLayout>(R.id.stickyPremiumLayout).setOnClickListener(premiumClickListener)
        requireView().findViewById<ImageButton>(R.id.icPodcastNotify)?.isSelected = displayData.notificationsEnabled
        // Applies the collapse state from the new data without animation, so the header appears
        // directly in its final layout on first render.
        renderIsCollapsed(displayData.isCollapsed, displayData.isInUserLibrary, false)
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // fires the trailer callback once. onErrorReturn turns an error into one Unit and
        // completion, so errors do not reach subscribe. AutoDispose ends the subscription with
        // this component's lifecycle.
        requireView().findViewById<Button>(R.id.podcastHeaderTrailer)!!.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .effectMap { displayData.trailersButtonOnClick?.invoke() }
                .onErrorReturn { }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()
        // Runs last, so the skeleton is replaced only after every field above has been filled.
        requireView().findViewById<SkeletonLayout>(R.id.skeletonLayout)?.showOriginal()
    }

    /**
     * Each null field means "no change", so a partial update touches only the views whose values
     * are present.
     */
    override fun renderChildDynamicData(dynamicData: DynamicHeaderDisplayData) {
        dynamicData.showTrailers?.apply {
            requireView().findViewById<Button>(R.id.podcastHeaderTrailer)?.setVisible(this)
        }
        dynamicData.notificationsEnabled?.apply {
            requireView().findViewById<ImageButton>(R.id.icPodcastNotify).isSelected = this
        }
    }

    /**
     * Constraints from the collapsed layout are applied to root. applyTo only updates layout
     * params, so the bounds change on the next layout pass, which ChangeBounds animates when
     * animate is true. The app bar is forced to its expanded state so the collapsed header is in
     * view.
     */
    override fun collapseHeader(animate: Boolean) {
        val constraintEagle = ConstraintSet()
        requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            constraintEagle.clone(it)
        }

        val constraintSet = ConstraintSet()
        context?.apply {
            constraintSet.clone(this, R.layout.item_podcast_header_exclusive_collapsed)
        }
        requireView().findViewById<AppBarLayout>(R.id.podcastDetailsAppBarLayout).setExpanded(true)

        requireView().findViewById<ConstraintLayout>(R.id.root)?.apply {
            constraintSet.applyTo(this)
        }
        val animation = ChangeBounds()
        animation.addListener(object : Transition.TransitionListener {
            // Switches to the smaller style and start alignment as movement begins, so the text
            // already matches its collapsed position while the bounds animate.
            override fun onTransitionStart(transition: Transition) {
                TextViewCompat.setTextAppearance(requireView().findViewById<TextView>(R.id.podcastHeaderTitle), R.style.TextRegularDefault)
                requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.gravity = Gravity.START
                requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.gravity = Gravity.START
                requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }

            override fun onTransitionEnd(transition: Transition) {
                headerCollapsedFinalState()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
        // Without animation the transition listener never runs, so headerCollapsedFinalState is
        // called directly. It also sets the style and start alignment that onTransitionStart would
        // have set.
        if (animate) requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            TransitionManager.go(Scene(it), animation)
        }
        else headerCollapsedFinalState()
    }

    /**
     * Mirrors collapseHeader with the expanded layout's constraints and centred, large title text.
     * This path always animates, and the app bar is not touched.
     */
    override fun expandHeader() {
        val constraintEagle = ConstraintSet()
        requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            constraintEagle.clone(it)
        }

        val constraintSet = ConstraintSet()
        context?.apply {
            constraintSet.clone(this, R.layout.item_podcast_header_exclusive_expanded)
        }
        requireView().findViewById<ConstraintLayout>(R.id.root)?.apply {
            constraintSet.applyTo(this)
        }
        val animation = ChangeBounds()
        animation.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.let {
                    TextViewCompat.setTextAppearance(it, R.style.TextLargeDefault)
                }
                requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.gravity = Gravity.CENTER
                requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.gravity = Gravity.CENTER
            }

            override fun onTransitionEnd(transition: Transition) {
                headerExpandedFinalState()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })

        requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            TransitionManager.go(Scene(it), animation)
        }
    }

    /**
     * Caps the publisher at one line and the title at two, hides the trailer button, and sets
     * textMore to "more" and checked. Nothing here shows the trailer button again; only
     * renderChildDynamicData does.
     */
    fun headerCollapsedFinalState() {
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.gravity = Gravity.START
        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.gravity = Gravity.START
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        requireView().findViewById<CheckedTextView>(R.id.textMore)?.text = this@ShowDetailsPremiumView.resources.getString(R.string.more)
        requireView().findViewById<CheckedTextView>(R.id.textMore)?.isChecked = true
        requireView().findViewById<Button>(R.id.podcastHeaderTrailer)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.maxLines = 1
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.maxLines = 2
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.let {
            TextViewCompat.setTextAppearance(it, R.style.TextRegularDefault)
        }
        // The flag is written before the delay starts. If the lifecycle disposes the delayed call
        // first, the tooltip is never shown on this or any later collapse.
        if (!Preferences.isToolTipShown) {
            // The notifications tooltip is shown only once
            Preferences.isToolTipShown = true
            // delay emits on an Rx background scheduler, so observeOn moves the tooltip call onto
            // the main thread before it touches the view.
            Completable.complete().delay(TOOLTIP_DELAY, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe {
                        requireView().findViewById<ImageButton>(R.id.icPodcastNotify)
                                ?.showTooltip(R.string.message_tooltip)
                    }
        }


        // premium variant
        requireView().findViewById<ConstraintLayout>(R.id.stickyPremiumLayout).visibility =
                if (!Preferences.userInfo.isSubscribed!!) View.VISIBLE else View.GONE
    }

    /**
     * Allows up to four lines for both title and publisher, restores the large title style, and
     * sets textMore to "less" and unchecked.
     */
    fun headerExpandedFinalState() {
        requireView().findViewById<CheckedTextView>(R.id.textMore)?.text = this@ShowDetailsPremiumView.resources.getString(R.string.less)
        requireView().findViewById<TextView>(R.id.podcastHeaderPublisher)?.maxLines = 4
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.maxLines = 4
        requireView().findViewById<TextView>(R.id.podcastHeaderTitle)?.let {
            TextViewCompat.setTextAppearance(it, R.style.TextLargeDefault)
        }
        requireView().findViewById<CheckedTextView>(R.id.textMore)?.isChecked = false

        // premium variant
        requireView().findViewById<ConstraintLayout>(R.id.stickyPremiumLayout)
                ?.visibility = if (!Preferences.userInfo.isSubscribed!!) View.VISIBLE else View.GONE
    }

    /**
     * When added, the add button is hidden, and the added icon, the notifications button and
     * textMore are shown. The hidden add button is also rebound to RemoveShow.
     */
    override fun updateAddButton(isAdded: Boolean) {
        if (isAdded) {
            requireView().findViewById<MaterialButton>(R.id.podcastHeaderAdd)?.visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.icPodcastAdded)?.visibility = View.VISIBLE
            requireView().findViewById<ImageButton>(R.id.icPodcastNotify)?.visibility = View.VISIBLE
            requireView().findViewById<CheckedTextView>(R.id.textMore)?.visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.podcastHeaderAdd)?.setOnClickListener {
                director.handleAction(ShowDetailsDirectorActions.RemoveShow)
            }

        } else {
            // In this branch isAdded is always false, so the button always gets ic_add,
            // add_to_my_shows and an unselected state.
            requireView().findViewById<MaterialButton>(R.id.podcastHeaderAdd)?.apply {
                this.visibility = View.VISIBLE
                this.isSelected = isAdded
                this.setIconResource(if (isAdded) R.drawable.ic_tick else R.drawable.ic_add)
                this.setText(if (isAdded) R.string.added_to_my_shows else R.string.add_to_my_shows)
            }
            requireView().findViewById<MaterialButton>(R.id.icPodcastAdded)?.visibility = View.GONE
            requireView().findViewById<ImageButton>(R.id.icPodcastNotify)?.visibility = View.GONE
            requireView().findViewById<CheckedTextView>(R.id.textMore)?.visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.podcastHeaderAdd)?.setOnClickListener {
                director.handleAction(ShowDetailsDirectorActions.AddShow)
            }
        }
    }

    /**
     * The click listener is attached even when the button is hidden. Its selected state reflects
     * autoDownloadOn.
     */
    override fun updateAutoDownloadButton(visible: Boolean, autoDownloadOn: Boolean) {
        requireView().findViewById<ImageButton>(R.id.auto_downloads_button)?.apply {
            setVisible(visible)
        }
        requireView().findViewById<ImageButton>(R.id.auto_downloads_button)?.isSelected = autoDownloadOn
        requireView().findViewById<ImageButton>(R.id.auto_downloads_button)?.setOnClickListener {
            director.handleAction(ShowDetailsDirectorActions.AutoDownloadClicked)
        }
    }

    /**
     * Delay in seconds, used by the delay call in headerCollapsedFinalState.
     */
    companion object {
        // To show Tooltip after 2 seconds
        const val TOOLTIP_DELAY = 2L
    }
}
