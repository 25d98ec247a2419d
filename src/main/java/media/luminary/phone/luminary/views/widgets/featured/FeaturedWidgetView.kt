/*
 * Renders a featured-content card and forwards every tap to the injected director as a
 * FeaturedWidgetDirectorActions value. Static data fills the image, badge, texts and category, and
 * sets up the description, play and card click handlers. Dynamic data then sets the play and
 * add-to-my-shows buttons. updateData switches the card to its skeleton placeholder before handing
 * the model to the base class, and only renderDynamicData switches the real content back on.
 */
package media.luminary.phone.luminary.views.widgets.featured

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import media.luminary.client.model.GenericWidgetModel
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.PlayButtonStates
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.utils.makeTextResizable
import media.luminary.phone.luminary.views.widgets.BaseWidgetView
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class FeaturedWidgetView(context: Context, attrs: AttributeSet) :
    BaseWidgetView<FeaturedDisplayData, FeaturedDynamicData>(context, attrs) {

    /**
     * This is a lateinit field, so it must be injected before any click listener fires or the view
     * is attached. Reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var director: FeaturedWidgetDirector

    override fun renderStaticData(staticData: FeaturedDisplayData) {
        findViewById<ImageView>(R.id.featured_image).loadImage(url = staticData.image, scale = ImageUtils.Scale.LARGE)
        findViewById<ImageView>(R.id.exclusiveIcon).setVisible(staticData.isExclusive)
        findViewById<TextView>(R.id.featured_header).text = staticData.featuredHeader
        findViewById<TextView>(R.id.featured_title).text = staticData.title

        // Turns the HTML description into styled text for the description TextView. The result is
        // trimmed so leading or trailing blank lines from the markup don't add empty space to the
        // card.
        val showDescription = FormatUtils.fromHtml(
            staticData.description,
            findViewById<TextView>(R.id.featured_description),
            true
        ).trim()
        findViewById<TextView>(R.id.featured_description).text = FormatUtils.linkifyHtml(showDescription)
        // Shorten the description to a few lines with a "see details" link unless the full description is rolled out
        if(!HelperRollout.isEnabled(FeatureFlags.SHOW_FULL_DESCRIPTION_FOR_FEATURED_WIDGET)) {
            findViewById<TextView>(R.id.featured_description).makeTextResizable(
                3,
                context.getString(R.string.see_details).toLowerCase(),
                false,
                ContextCompat.getColor(context!!, R.color.link_blue),
                true
            )
        }
        // Tapping the description sends the same SeeDetailsPressed action as tapping the whole
        // card, carrying the static title.
        findViewById<TextView>(R.id.featured_description).setOnClickListener {
            director.handleAction(
                FeaturedWidgetDirectorActions.SeeDetailsPressed(
                    widgetTitle = staticData.title
                )
            )
        }
        findViewById<TextView>(R.id.featured_category).text = staticData.category
        // The label is read from the button when it is clicked, not from staticData. The action
        // therefore carries whatever text renderPlayButton last set.
        findViewById<MaterialButton>(R.id.play_latest_episode).setOnClickListener {
            director.handleAction(
                FeaturedWidgetDirectorActions.PlayButtonPressed(
                    buttonText = (it as MaterialButton).text.toString(),
                )
            )
        }
        // The card root is looked up with the FeaturedWidgetView type, so featured_main must be
        // this view or a nested view of that class. If it is missing, findViewById returns null
        // and the call fails.
        findViewById<FeaturedWidgetView>(R.id.featured_main).setOnClickListener {
            director.handleAction(
                FeaturedWidgetDirectorActions.SeeDetailsPressed(
                    widgetTitle = staticData.title
                )
            )
        }
    }

    override fun updateData(genericWidgetModel: GenericWidgetModel) {
        // The skeleton must go up before super.updateData so stale content stays hidden while the
        // new model is processed. It stays up until renderDynamicData runs.
        setViewsAsVisible(visible = false)
        super.updateData(genericWidgetModel)
    }

    override fun renderDynamicData(dynamicData: FeaturedDynamicData) {
        renderPlayButton(dynamicData.playButtonState, dynamicData.playButtonText)
        // This listener is set again on every dynamic render. It reads the button text at click
        // time, so the action reports the current label.
        findViewById<MaterialButton>(R.id.add_to_my_shows).setOnClickListener {
            director.handleAction(
                FeaturedWidgetDirectorActions.AddShowPressed(
                    buttonText = (it as MaterialButton).text.toString()
                )
            )
        }
        findViewById<MaterialButton>(R.id.add_to_my_shows).isSelected = dynamicData.isInMyShows
        // The icon follows isInMyShows, the same flag as isSelected: false shows ic_add and true
        // shows ic_checkmark.
        findViewById<MaterialButton>(R.id.add_to_my_shows).setIconResource(
            when (dynamicData.isInMyShows) {
                false -> R.drawable.ic_add
                else -> R.drawable.ic_checkmark
            }
        )
        // This is the only place the real content is revealed. If dynamic data never arrives, the
        // card stays a skeleton.
        setViewsAsVisible(visible = true)
    }

    private fun renderPlayButton(playButtonState: PlayButtonStates, playButtonText: String) {
        // PAUSE and BUFFERING render the same way: the button is selected and shows the pause
        // icon. PLAY leaves it unselected with the play icon. For example, BUFFERING with the text
        // "Pause" looks exactly like PAUSE. In every state the label comes from the caller.
        when (playButtonState) {
            PlayButtonStates.PLAY -> {
                findViewById<MaterialButton>(R.id.play_latest_episode).isSelected = false
                findViewById<MaterialButton>(R.id.play_latest_episode).text = playButtonText
                findViewById<MaterialButton>(R.id.play_latest_episode).setIconResource(R.drawable.ic_play)
            }
            PlayButtonStates.PAUSE -> {
                findViewById<MaterialButton>(R.id.play_latest_episode).isSelected = true
                findViewById<MaterialButton>(R.id.play_latest_episode).text = playButtonText
                findViewById<MaterialButton>(R.id.play_latest_episode).setIconResource(R.drawable.ic_pause)
            }
            PlayButtonStates.BUFFERING -> {
                findViewById<MaterialButton>(R.id.play_latest_episode).isSelected = true
                findViewById<MaterialButton>(R.id.play_latest_episode).text = playButtonText
                findViewById<MaterialButton>(R.id.play_latest_episode).setIconResource(R.drawable.ic_pause)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This action is sent on every attach, so a view that is detached and reattached reports
        // being displayed again.
        director.handleAction(FeaturedWidgetDirectorActions.FeaturedWidgetOnDisplay)
    }

    override fun setViewsAsVisible(visible: Boolean) {
        // true shows the real children of the SkeletonLayout, and false replaces them with the
        // skeleton placeholder.
        if (visible)
            findViewById<SkeletonLayout>(R.id.skeletonLayout).showOriginal()
        else
            findViewById<SkeletonLayout>(R.id.skeletonLayout).showSkeleton()
    }

    /**
     * This is always true, because the play and my-shows buttons are filled only from
     * FeaturedDynamicData.
     */
    override fun containsDynamicData(): Boolean = true
}
