package media.luminary.phone.luminary.dvice.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseDVICEFragmentDirector : ViewModel() {

    val disposable = CompositeDisposable()

    override fun onCleared() {
        // Clears on final teardown as well, in case onViewDestroy was never called.
        disposable.clear()
        super.onCleared()
    }

    /**
     * Cleans up rx streams when the View which is wired up to this director is destroyed.
     */
    fun onViewDestroy() {
        // clear() keeps the composite usable, so subscriptions added after the view is recreated
        // still get tracked.
        disposable.clear()
    }

    /**
     * Adds a disposable to the CompositeDisposable which is cleaned up when the FragmentDirector is cleared
     * or destroyed.
     */
    protected fun Disposable.autoDispose() {
        disposable.add(this)
    }

    /**
     * Same as [Disposable.autoDispose], for a subscription passed in directly.
     */
    @JvmName("autoDisposeSubscription")
    protected fun autoDispose(subscription: Disposable) {
        subscription.autoDispose()
    }
}
