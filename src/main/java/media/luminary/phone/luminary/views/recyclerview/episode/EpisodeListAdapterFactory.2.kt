package media.luminary.phone.luminary.views.recyclerview.episode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Repeated equal values are skipped; upstream runs on io, the lambda on the main thread. An error
 * is only logged and ends the stream.
 */
fun <T> Observable<T>.viewHolderSubscription(subscriptionLambda: (T) -> Unit): Disposable =
    this.distinctUntilChanged()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            subscriptionLambda,
            { error ->
                Timber.e(error, "Error getting subscription for episode list $error")
            }
        )
