/*
 * Binds one widget-style episode row in an adapter-delegate list. Title, subtitle, artwork,
 * premium badge and duration are set once per bind. Duration text, progress, indeterminate state
 * and play/pause state come from four live streams merged into one subscription. Each bind clears
 * the shared CompositeDisposable first, then renders static data, subscribes to the live data and
 * attaches click listeners, so a reused holder drops updates from its previous item. Recycling
 * clears the same container.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import arrow.core.Tuple4
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.utils.setOnClickListener
import media.luminary.phone.luminary.views.EpisodePlayProgressButton
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * Holds no state of its own. Per-row state lives in locals captured by the holder's callbacks
 * inside invoke, so one instance can serve every holder.
 */
internal object WidgetEpisodeListAdapterBinding :
    (AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.WidgetEpisode>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.WidgetEpisode>) {
        // There is one container per holder, shared by the bind and recycle callbacks. clear()
        // disposes the held subscriptions but leaves the container usable for the next bind.
        val disposable = CompositeDisposable()

        // combineLatest emits only after all four sources have emitted at least once, then again
        // whenever any one changes. Until then the row shows only its static data.
        val renderObservableData = { observableData: EpisodeListItemObservableData, episodeData: EpisodeListItemDisplayData ->
            val observable = Observable.combineLatest(
                observableData.durationLabelText,
                observableData.progress,
                observableData.indeterminateProgress,
                observableData.isPlaying,
                Function4 { durationLabel: String, progress: Int, indeterminate: Boolean, isPlaying: Boolean ->
                    Tuple4(durationLabel, progress, indeterminate, isPlaying)
                }
            )

            disposable.add(observable.viewHolderSubscription {
                // The tuple is destructured in the order it was built: label, progress,
                // indeterminate, playing.
                val (durationLabel, progress, indeterminate, isPlaying) = it
                holder.itemView.findViewById<TextView>(R.id.widget_episodeItemTime).text = durationLabel
                holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).itemProgress = progress
                // The ProgressBar with id progress is looked up inside the play button, not in the
                // row.
                holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay)
                    .findViewById<ProgressBar>(R.id.progress).isIndeterminate = indeterminate
                if (isPlaying) {
                    holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).setPauseIcon()
                } else {
                    holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).setPlayIcon()
                }

                // Continue-listening items show a one-line title plus a "resume"/"next" label
                if (episodeData.isContinueListening) {
                    holder.itemView.findViewById<TextView>(R.id.widget_episodeItemTitle).maxLines = 1

                    holder.containerView.findViewById<TextView>(R.id.continue_listening_label).setVisible(true)
                    // Only positive progress counts as started. For example, progress 0 shows the
                    // next-episode text in purple, while progress 30 shows the resume text in
                    // green.
                    if (progress > 0) {
                        holder.containerView.findViewById<TextView>(R.id.continue_listening_label).text =
                            holder.context.getString(R.string.resume_episode)
                        holder.containerView.findViewById<TextView>(R.id.continue_listening_label)
                            .setTextColor(holder.context.resources.getColor(R.color.light_green))
                    } else {
                        holder.containerView.findViewById<TextView>(R.id.continue_listening_label).text =
                            holder.context.getString(R.string.next_episode)
                        holder.containerView.findViewById<TextView>(R.id.continue_listening_label)
                            .setTextColor(holder.context.resources.getColor(R.color.light_purple))
                    }
                } else {
                    // Both branches set maxLines and the label's visibility, so a reused holder
                    // never keeps the previous item's layout.
                    holder.itemView.findViewById<TextView>(R.id.widget_episodeItemTitle).maxLines = 2

                    holder.containerView.findViewById<TextView>(R.id.continue_listening_label).setVisible(false)
                }
            })
        }

        // Called once per bind. None of these values are updated between binds.
        val renderStaticData = { episodeListItemDisplayData: EpisodeListItemDisplayData ->
            holder.itemView.findViewById<TextView>(R.id.widget_episodeItemTitle).text = episodeListItemDisplayData.title
            holder.itemView.findViewById<ImageView>(R.id.widget_itemPremiumLogo).setVisible(episodeListItemDisplayData.showIsPremium)
            holder.itemView.findViewById<TextView>(R.id.widget_episodeItemSubtitle).text = episodeListItemDisplayData.subtitle
            holder.itemView.findViewById<ImageView>(R.id.widget_episodeItemImage).loadImage(
                episodeListItemDisplayData.imageUrl,
                transformation = RoundedCornersTransformation(4, 0),
                scale = ImageUtils.Scale.SMALL
            )
            holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay)
                .itemDuration = episodeListItemDisplayData.duration
            holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay)
                .findViewById<ProgressBar>(R.id.progress).max = episodeListItemDisplayData.duration
        }

        // Listeners are taken from the current item on every bind, so clicks act on the item now
        // shown.
        val setOnItemClickListeners = {
            onClickListeners: EpisodeItemOnClickListeners->
            holder.itemView.setOnClickListener(onClickListeners.onItemClicked)
            holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay)
                .setOnClickListener(onClickListeners.onPlayButtonClicked)
        }

        // Stops live updates once the row leaves the screen.
        holder.onViewRecycled {
            disposable.clear()
        }

        holder.bind {
            // Needed because bind can run again on the same holder without a recycle in between.
            // Without it, the old and new subscriptions would both write into the same views.
            disposable.clear()

            renderStaticData(holder.item.episodeData)
            renderObservableData(holder.item.observableData, holder.item.episodeData)

            // Attached after rendering, using the item's own listener set.
            setOnItemClickListeners(holder.item.episodeOnClickListeners)
        }

    }
}
