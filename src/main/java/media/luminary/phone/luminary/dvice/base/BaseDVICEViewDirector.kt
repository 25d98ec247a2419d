package media.luminary.phone.luminary.dvice.base

import io.reactivex.disposables.CompositeDisposable

/**
 * This is the base class for a director of inner view elements of a container fragment.
 */
abstract class BaseDVICEViewDirector {

    /**
     * Use this rather than creating a disposable in this class. It ensures there is only one disposable
     * managed by this view(per view director) so that calling clear once will terminate all subscriptions.
     */
    val disposable = CompositeDisposable()

    /**
     * Cleans up streams; this can be called by the owning fragment director.
     */
    open fun clearDirectorSubscriptions() {
        // Disposes current subscriptions but leaves the composite usable, so the director can
        // subscribe again afterwards.
        disposable.clear()
    }
}
