/*
 * Rebinds a continue-listening row whenever the adapter binds it. It clears the shared
 * subscriptions, draws the fixed episode fields, starts the live renderer and attaches click
 * handlers.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import io.reactivex.disposables.CompositeDisposable

internal class ContinueListeningBindAction(
    private val holder: AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.ContinueListeningEpisode>,
    private val disposable: CompositeDisposable,
    private val staticRenderer: ContinueListeningStaticRenderer,
    private val observableRenderer: ContinueListeningRenderer,
    private val clickBinder: ContinueListeningClickBinder
) : (List<Any>) -> Unit {

    /**
     * The payload list is ignored, so every bind, partial or not, redraws the whole row.
     */
    override fun invoke(it: List<Any>) {
        val item = holder.item
        // Drop subscriptions left over from the previously bound item
        disposable.clear()
        staticRenderer(item.episodeData)
        // This runs after the clear above, so only the current item's new subscriptions stay in
        // the shared container.
        observableRenderer(item.observableData, item.episodeData)
        clickBinder(holder.item.episodeOnClickListeners)
    }


}
