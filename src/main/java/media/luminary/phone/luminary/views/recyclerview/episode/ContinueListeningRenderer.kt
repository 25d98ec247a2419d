/*
 * Binds an episode row's changing playback state to its views by merging four observable streams
 * of the item into one tuple stream. Each emission rewrites the time label, the play/progress
 * button and the continue-listening label. The subscription goes into the given
 * CompositeDisposable, so clearing that composite stops the updates.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.ProgressBar
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.EpisodePlayProgressButton

/**
 * An instance acts as a two-argument function, so callers invoke it directly with the item's
 * observable and display data.
 */
internal class ContinueListeningRenderer(
    val holder: AdapterDelegateLayoutContainerViewHolder<*>,
    val disposable: CompositeDisposable
) : (EpisodeListItemObservableData,
        EpisodeListItemDisplayData) -> Boolean {
    /**
     * Returns the result of CompositeDisposable.add, which is false when the composite is already
     * disposed; RxJava then disposes the new subscription at once. combineLatest emits nothing
     * until all four sources have emitted at least once, and after that it emits again on any
     * change.
     */
    override fun invoke(
        observableData: EpisodeListItemObservableData,
        episodeData: EpisodeListItemDisplayData
    ): Boolean = disposable.add(
        Observable.combineLatest(
            observableData.durationLabelText,
            observableData.progress,
            observableData.indeterminateProgress,
            observableData.isPlaying,
            ContinueListeningTupleCombiner
        ).viewHolderSubscription { (durationText, progress, isIndeterminate, isPlaying) ->
            with(holder) {
                with(itemView) {
                    findViewById<TextView>(R.id.widget_episodeItemTime).text = durationText
                    findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).itemProgress =
                        progress
                    // The indeterminate flag goes on the ProgressBar nested inside the play
                    // button, not on the button itself.
                    findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay)
                        .findViewById<ProgressBar>(R.id.progress).isIndeterminate =
                        isIndeterminate
                    // The icon shows the action the user can take: pause while playing, play
                    // otherwise.
                    if (isPlaying) {
                        findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).setPauseIcon()
                    } else {
                        findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).setPlayIcon()
                    }
                }
            }
            // This check runs on every emission, so the label follows progress as it changes. At
            // progress 0 it shows the next-episode text in purple, and once progress reaches 1 the
            // same row switches to the resume text in green.
            if (episodeData.isContinueListening) {
                holder.itemView.findViewById<TextView>(R.id.widget_episodeItemTitle).maxLines = 1
                (holder.containerView.findViewById<TextView>(R.id.continue_listening_label)).setVisible(
                    true
                )
                if (progress > 0) {
                    holder.containerView.findViewById<TextView>(R.id.continue_listening_label).text =
                        holder.context.getString(R.string.resume_episode)

                    holder.containerView.findViewById<TextView>(R.id.continue_listening_label).setTextColor(
                        holder.context.resources.getColor(R.color.light_green)
                    )
                } else {
                    holder.containerView.findViewById<TextView>(R.id.continue_listening_label).text =
                        holder.context.getString(R.string.next_episode)

                    holder.containerView.findViewById<TextView>(R.id.continue_listening_label).setTextColor(
                        holder.context.resources.getColor(R.color.light_purple)
                    )
                }
            } else {
                // Other rows get two title lines back and hide the label, which undoes the
                // one-line layout a recycled holder may keep from a continue-listening item.
                holder.itemView.findViewById<TextView>(R.id.widget_episodeItemTitle).maxLines = 2
                (holder.containerView.findViewById<TextView>(R.id.continue_listening_label)).setVisible(
                    false
                )
            }
        }
    )
}
