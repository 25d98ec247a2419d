/*
 * Builds each continue-listening view holder once. One CompositeDisposable is shared by the live
 * renderer, the bind action and the recycle action, so subscriptions from one bind are cleared on
 * the next bind or on recycling.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import io.reactivex.disposables.CompositeDisposable

internal fun AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.ContinueListeningEpisode>.continueListeningDelegate() {
    val disposable = CompositeDisposable()
    val observableRenderer = ContinueListeningRenderer(this, disposable)
    val staticRenderer = ContinueListeningStaticRenderer(this)
    val clickBinder = ContinueListeningClickBinder(this)

    onViewRecycled(ContinueListeningDisposeAction(disposable))

    bind(ContinueListeningBindAction(this, disposable, staticRenderer, observableRenderer, clickBinder))
}
