/*
 * Clears the holder's shared subscriptions when the view is recycled.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import io.reactivex.disposables.CompositeDisposable

internal class ContinueListeningDisposeAction(val disposable: CompositeDisposable) : () -> Unit {
    override fun invoke() {
        // clear() keeps the container usable, so the next bind of this holder can add to it again.
        disposable.clear()
    }
}
