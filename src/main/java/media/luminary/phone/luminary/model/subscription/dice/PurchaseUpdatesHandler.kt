/*
 * Relays purchase outcomes from senders to listeners through one shared PublishSubject, scoped as
 * a singleton so both sides reach the same instance. Observers receive only outcomes sent after
 * they subscribe.
 */
package media.luminary.phone.luminary.model.subscription.dice

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchaseUpdatesHandler @Inject constructor() : IPurchaseUpdateListener,
  IPurchaseUpdateSender {

  private val messageSubject: PublishSubject<PurchaseUpdateResult> = PublishSubject.create()

  override fun sendUpdatedPurchase(result: PurchaseUpdateResult) {
    messageSubject.onNext(result)
  }

  override fun observePurchaseUpdates(): Observable<PurchaseUpdateResult> {
    return messageSubject.hide()
  }
}
