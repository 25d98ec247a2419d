package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.tubb.smrv.SwipeHorizontalMenuLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.EpisodePlayProgressButton
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * Draws the row fields that do not change during a bind: title, premium badge, subtitle, artwork,
 * duration, and the swipe menu's resting state. It runs before the live renderer, and the duration
 * it sets is the scale that any progress shown on the play button is measured against.
 */
internal class ContinueListeningStaticRenderer(val holder: AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.ContinueListeningEpisode>): (EpisodeListItemDisplayData) -> Unit {
    override fun invoke(episodeListItemDisplayData: EpisodeListItemDisplayData) = with (holder.itemView) {
        findViewById<TextView>(R.id.widget_episodeItemTitle).text = episodeListItemDisplayData.title
        (findViewById<ImageView>(R.id.widget_itemPremiumLogo)).setVisible(episodeListItemDisplayData.showIsPremium)
        findViewById<TextView>(R.id.widget_episodeItemSubtitle).text = episodeListItemDisplayData.subtitle
        findViewById<ImageView>(R.id.widget_episodeItemImage).loadImage(
            url = episodeListItemDisplayData.imageUrl,
            transformation = RoundedCornersTransformation(4, 0),
            scale = ImageUtils.Scale.SMALL
        )
        findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).itemDuration = episodeListItemDisplayData.duration
        // With max set to the duration, a progress value fills in proportion, so 300 of a 600
        // duration fills half the bar.
        findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).findViewById<ProgressBar>(R.id.progress).max = episodeListItemDisplayData.duration
        // A recycled holder may still have its menu open from the previous item, so it is shut
        // instantly instead of animating on a new episode.
        findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout).closeBeginMenuWithoutAnimation()
        // with returns its last expression, so Unit makes invoke match the function type.
        Unit
    }
}
