/*
 * Renders a featured item in two passes. Static data covers the image, exclusive badge, header,
 * title, HTML description and category; dynamic data covers the play button state and the my-shows
 * toggle. Each tap becomes a FeaturedSecondaryWidgetDirectorActions value handed to the injected
 * director, so the director must be injected before any tap or attach. updateData covers the
 * content with a skeleton placeholder, and within this class only renderDynamicData lifts it, so
 * static content stays hidden until dynamic data has been rendered.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.material.button.MaterialButton
import media.luminary.client.model.GenericWidgetModel
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.HelperRollout
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.PlayButtonStates
import media.luminary.phone.luminary.utils.makeTextResizable
import media.luminary.phone.luminary.views.widgets.BaseWidgetView
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage
import javax.inject.Inject

class FeaturedSecondaryWidgetView(context: Context, attrs: AttributeSet) :
    BaseWidgetView<FeaturedSecondaryDisplayData, FeaturedSecondaryDynamicData>(
        context,
        attrs
    ) {

    /**
     * Injected lateinit field; reading it before injection throws, and it is read by every click
     * handler and by onAttachedToWindow.
     */
    @Inject
    lateinit override var director: FeaturedSecondaryWidgetDirector

    override fun renderStaticData(staticData: FeaturedSecondaryDisplayData) {
        // The image loads at LARGE scale, since it fills the card.
        findViewById<ImageView>(R.id.featured_image).loadImage(
            staticData.image,
            scale = ImageUtils.Scale.LARGE
        )

        (findViewById<ImageView>(R.id.exclusiveIcon)).setVisible(staticData.isExclusive)
        findViewById<TextView>(R.id.featured_header).text = staticData.featuredHeader
        findViewById<TextView>(R.id.featured_title).text = staticData.title
        // The description text is set either way; its three-line "see details" truncation only
        // while this flag is off. The tap handler below is attached either way.
        findViewById<TextView>(R.id.featured_description).text =
            FormatUtils.linkifyHtml(
                FormatUtils
                    .fromHtml(
                        staticData.description,
                        findViewById(R.id.featured_description),
                        true
                    )
                    .trim()
            )
        // When the flag is on, the description keeps its full length.
        if(!HelperRollout.isEnabled(FeatureFlags.SHOW_FULL_DESCRIPTION_FOR_FEATURED_WIDGET)) {
            findViewById<TextView>(R.id.featured_description).makeTextResizable(
                3,
                context.getString(R.string.see_details).lowercase(),
                false,
                ContextCompat.getColor(context!!, R.color.link_blue),
                true
            )
        }
        // The description tap and the whole-card tap send the same SeeDetailsPressed action
        // carrying the title.
        findViewById<TextView>(R.id.featured_description).setOnClickListener {
            director.handleAction(
                FeaturedSecondaryWidgetDirectorActions.SeeDetailsPressed(
                    staticData.title
                )
            )
        }
        findViewById<TextView>(R.id.featured_category).text = staticData.category
        // The action carries the button's label as it reads at tap time, which renderPlayButton
        // sets from dynamic data, not a value captured here.
        findViewById<MaterialButton>(R.id.play_latest_episode).setOnClickListener {
            director.handleAction(
                FeaturedSecondaryWidgetDirectorActions.PlayButtonPressed(
                    (it as MaterialButton).text.toString()
                )
            )
        }
        // The root of the card is looked up by id as this widget type, so a tap anywhere outside
        // the buttons opens details.
        findViewById<FeaturedSecondaryWidgetView>(R.id.featured_secondary_main).setOnClickListener {
            director.handleAction(
                FeaturedSecondaryWidgetDirectorActions.SeeDetailsPressed(
                    staticData.title
                )
            )
        }
    }

    override fun updateData(genericWidgetModel: GenericWidgetModel) {
        // The skeleton goes up before the base class processes the new model, so stale content is
        // not shown while new data is rendered.
        setViewsAsVisible(false)
        super.updateData(genericWidgetModel)
    }

    override fun renderDynamicData(dynamicData: FeaturedSecondaryDynamicData) {
        renderPlayButton(dynamicData.playButtonState, dynamicData.playButtonText)
        // The listener is set again on every dynamic render, replacing the earlier one; the action
        // carries the button's current label.
        findViewById<MaterialButton>(R.id.add_to_my_shows).setOnClickListener {
            director.handleAction(
                FeaturedSecondaryWidgetDirectorActions.AddShowPressed(
                    (it as MaterialButton).text.toString()
                )
            )
        }
        // The selected state and icon both follow isInMyShows: true gives a selected button with a
        // checkmark, false an unselected one with the add icon.
        findViewById<MaterialButton>(R.id.add_to_my_shows).isSelected = dynamicData.isInMyShows
        findViewById<MaterialButton>(R.id.add_to_my_shows).setIconResource(if (!dynamicData.isInMyShows) R.drawable.ic_add else R.drawable.ic_checkmark)
        // The content is revealed only after the play and my-shows buttons reflect the new state.
        setViewsAsVisible(true)
    }

    private fun renderPlayButton(playButtonState: PlayButtonStates, playButtonText: String) {
        // PAUSE and BUFFERING render identically, selected with a pause icon. Any other state
        // leaves the button's label, icon and selection as they were.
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
            else -> {} // Ignore this state
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on each attach, so a view attached more than once reports display more than once.
        director.handleAction(FeaturedSecondaryWidgetDirectorActions.FeaturedWidgetOnDisplay)
    }

    /**
     * true shows the real content and false shows the skeleton placeholder over it.
     */
    override fun setViewsAsVisible(visible: Boolean) {
        if (visible) {
            findViewById<SkeletonLayout>(R.id.skeletonLayout).showOriginal()
        } else {
            findViewById<SkeletonLayout>(R.id.skeletonLayout).showSkeleton()
        }
    }

    /**
     * Always true for this widget, matching that only renderDynamicData lifts the skeleton.
     */
    override fun containsDynamicData(): Boolean = true


}
