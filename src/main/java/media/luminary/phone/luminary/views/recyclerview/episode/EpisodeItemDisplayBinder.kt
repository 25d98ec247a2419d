/*
 * Fills an episode row's static views from an EpisodeListItemDisplayData value: the title,
 * description, subtitle, artwork, the premium and free-episode markers, and the play button's
 * duration. It runs with the data of whichever episode the reused holder now shows. Each view is
 * set on every call, both visible and gone states included, so nothing from an earlier binding is
 * left behind. The last step snaps any open swipe menu shut.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.tubb.smrv.SwipeHorizontalMenuLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.EpisodePlayProgressButton
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

internal class EpisodeItemDisplayBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (EpisodeListItemDisplayData) -> Unit {
    override fun invoke(episodeListItemDisplayData: EpisodeListItemDisplayData) {
        holder.itemView.findViewById<TextView>(R.id.episodeItemTitle).text = episodeListItemDisplayData.title

        // The description is parsed as HTML by FormatUtils, with its TextView passed in, then
        // leading and trailing whitespace is trimmed. Turning the result into a String drops any
        // styling spans the parse produced.
        holder.itemView.findViewById<TextView>(R.id.episodeItemDescription).text = FormatUtils.fromHtml(episodeListItemDisplayData.description, holder.itemView
            .findViewById<TextView>(R.id.episodeItemDescription), false).trim().toString()

        (holder.itemView.findViewById<ImageView>(R.id.itemPremiumLogo)).setVisible(episodeListItemDisplayData.showIsPremium)

        holder.itemView.findViewById<TextView>(R.id.episodeItemSubtitle).text = episodeListItemDisplayData.subtitle
        // Artwork loads at the small image scale, with rounded corners of radius 4 and a margin of
        // 0.
        holder.itemView.findViewById<ImageView>(R.id.episodeItemImage).loadImage(episodeListItemDisplayData.imageUrl,
            transformation = RoundedCornersTransformation(4, 0),
            scale = ImageUtils.Scale.SMALL)

        // The card border is always made visible here, since nothing in this binder ever hides it.
        holder.itemView.findViewById<MaterialCardView>(R.id.itemHomeBorder).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.freeEpisodeTag).visibility = if (episodeListItemDisplayData.isFreeEpisode) View.VISIBLE else View.GONE

        holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay).itemDuration = episodeListItemDisplayData.duration
        // The inner progress bar's maximum is set to the same duration as the button, so the bar's
        // range matches the episode length.
        holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay).findViewById<ProgressBar>(R.id.progress).max = episodeListItemDisplayData.duration

        // closing the swipe menu if it is open
        holder.itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout).closeBeginMenuWithoutAnimation()
    }
}
