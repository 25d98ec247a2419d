/*
 * Turns the next purchase update from the injected listener into a one-off screen event posted to
 * LiveData. The screen observes observeViewEventData and calls startObservingPurchasesUpdates. The
 * subscription takes only the first update and maps three result kinds to events. It is added to
 * the inherited composite disposable, so it ends with the director.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener
import media.luminary.phone.luminary.model.subscription.dice.PurchaseUpdateResult
import timber.log.Timber

class AndroidSubscribersDirector @Inject constructor(private val messageSender: IPurchaseUpdateListener) : BaseDVICEFragmentDirector(),
    IAndroidSubscribersDirector {

    /**
     * Written from the Rx callback thread, so postValue is used; a new observer gets the latest
     * posted event again.
     */
    private val viewEventsLiveData = MutableLiveData<AndroidSubscribersViewEvents>()

    override fun observeViewEventData(): LiveData<AndroidSubscribersViewEvents> {
        return viewEventsLiveData
    }

    /**
     * Each call opens a fresh subscription that completes after one update, so a later purchase
     * needs another call.
     */
    override fun startObservingPurchasesUpdates() {
        val disposable = messageSender.observePurchaseUpdates()
            .take(1)
            .subscribe({
                when (it) {
                    is PurchaseUpdateResult.PurchaseSuccessful -> viewEventsLiveData.postValue(AndroidSubscribersViewEvents.PlanSwitchSucceed)
                    is PurchaseUpdateResult.UploadPurchaseTokenToZuoraError -> viewEventsLiveData.postValue(
                        AndroidSubscribersViewEvents.UploadPurchaseTokenToZuoraFailed
                    )
                    is PurchaseUpdateResult.PurchaseError -> viewEventsLiveData.postValue(AndroidSubscribersViewEvents.PurchaseFailed)
                    // A cancelled or already owned purchase changes nothing on this screen.
                    else -> Unit
                }
            }, {
                // Errors are only logged, and no view event is posted for them.
                Timber.e(it, "Error startObservingPurchasesUpdates: message=${it.message}, cause=${it.cause}")
            })
        // Register with the director's own composite disposable
        disposable.addTo(this.disposable)
    }
}
